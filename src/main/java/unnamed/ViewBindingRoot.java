package unnamed;

import android.view.View;

/**
 * A binding of a layout's views, with the layout's root.
 */
public interface ViewBindingRoot {
    View getRoot();
}
