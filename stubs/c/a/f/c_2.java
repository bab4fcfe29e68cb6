// Stands in for the obfuscated RxJava 2 io.reactivex.observers.DisposableObserver that the first commit names c.a.f.c_2.
package c.a.f;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer base of HttpSubscriber; subclasses implement onNext, onError and onComplete.
 */
public abstract class c_2<T> extends DisposableObserver<T> {
}
