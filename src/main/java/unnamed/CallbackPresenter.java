package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the callbacks waiting for a request and the request's state (0 when none runs).
 */
public class CallbackPresenter {
    public interface View {
        void hideLoading();
    }

    public final View view;
    public final List<PresenterCallback> callbacks = new ArrayList<>();
    public int state;

    public CallbackPresenter(View view) {
        this.view = view;
    }
}
