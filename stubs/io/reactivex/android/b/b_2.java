// Stands in for the obfuscated RxAndroid io.reactivex.android.schedulers.AndroidSchedulers (io.reactivex.android.b.b_2).
package io.reactivex.android.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * {@link #a()} is AndroidSchedulers.mainThread(), used by observeOn before the UI callbacks.
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
