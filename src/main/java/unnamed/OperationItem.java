package unnamed;

import android.content.Context;
import android.view.View;

import com.hikvision.hikconnect.playui.base.page.WindowMode;

/**
 * A button of the play page's operation bar, built for a PlayComponent: it makes its view, names
 * the view's id, handles a click and updates the view for the selected window.
 */
public abstract class OperationItem {

    public OperationItem(PlayComponent component) {
    }

    public abstract int getViewId(int position);

    public abstract void onClick(int position, View view, PlayWindowInfo windowInfo);

    public abstract View createView(Context context, int position);

    public abstract void updateView(int position, View view, PlayWindowInfo windowInfo, WindowMode windowMode);
}
