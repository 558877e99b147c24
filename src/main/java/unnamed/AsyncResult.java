package unnamed;

/**
 * An asynchronous result.
 */
public final class AsyncResult {
    /** Marks a receiver of asynchronous results; it declares no method of its own. */
    public interface Listener {
    }
}
