package unnamed;

/**
 * A callback that a CallbackPresenter holds.
 */
public interface PresenterCallback {
}
