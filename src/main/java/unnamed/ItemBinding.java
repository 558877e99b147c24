/*
 * Data-binding base for a layout holding a LinearLayout container, an ImageView and two TextViews,
 * plus a bindable viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @Bindable
    public ItemViewModel viewModel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icon,
                       TextView title, TextView subtitle) {
        // The binding component, root view and local field count go to ViewDataBinding; the four
        // views are kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Left abstract for a concrete binding to implement.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

}
