/*
 * Holds the views of one inflated layout whose root is a LinearLayout, so callers reach the icon,
 * title, subtitle and two RecyclerViews as fields. The constructor stores its arguments by role,
 * and getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ManageFragmentBinding implements ViewBindingRoot {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in a different order from the fields; each one is matched to its field by
     * name in the body.
     */
    public ManageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull RecyclerView list, @NonNull LinearLayout optionParent, @NonNull TextView subtitle, @NonNull RecyclerView secondList) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
        this.secondList = secondList;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout received as rootView, which is the top view of this
        // layout.
        return this.rootView;
    }
}
