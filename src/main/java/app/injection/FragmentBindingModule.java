/*
 * Component type for views that declares no members, only the ViewComponent and GeneratedComponent
 * types.
 */
package app.injection;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentBindingModule implements ViewComponent, GeneratedComponent {
}
