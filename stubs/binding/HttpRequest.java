package binding;

import android.view.View;

/**
 * androidx.viewbinding.ViewBinding under the readable name the code gives it (the viewbinding
 * artifact is not served): getRoot = the binding's root view.
 */
public interface HttpRequest {
    View getRoot();
}
