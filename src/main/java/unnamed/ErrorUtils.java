package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class ErrorUtils {
    /** Rethrows errors that must not be delivered (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
