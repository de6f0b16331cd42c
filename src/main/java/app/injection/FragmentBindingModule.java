package app.injection;

import components.ViewComponent;

import generated.GeneratedComponent;

/**
 * Has no members. It exists only to present the view and generated component interfaces.
 */
public final class FragmentBindingModule implements ViewComponent, GeneratedComponent {
}
