package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class PluginHooks {
    /** Hands an undeliverable error to RxJava's global error handler. */
    public static void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }
}
