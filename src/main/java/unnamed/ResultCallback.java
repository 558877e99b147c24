package unnamed;

/**
 * A presenter callback that is told the result code of a request.
 */
public interface ResultCallback extends PresenterCallback {
    void onResult(int code);
}
