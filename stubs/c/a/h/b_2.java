// Stands in for the obfuscated RxJava 2 io.reactivex.schedulers.Schedulers that the first commit names c.a.h.b_2.
package c.a.h;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler factory: {@link #b()} is Schedulers.io(), used by subscribeOn for network calls.
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
