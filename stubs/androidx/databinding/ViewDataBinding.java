// Stand-in for androidx.databinding.ViewDataBinding, the base of generated bindings in the data
// binding runtime (not served): only the constructor that bindings call and the root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
