/*
 * Callback for node changes at a list index and for results paired with an activity binding.
 */
package app.util;

import java.util.ArrayList;

public interface Listener {
    void onNodeChanged(Node node, int index, ArrayList list, Node otherNode);

    void onResult(databinding.ActivityMainBinding handler, Object value);
}
