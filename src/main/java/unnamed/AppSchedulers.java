package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers the app runs background work on. */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
}
