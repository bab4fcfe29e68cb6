// Stands in for the obfuscated RxJava 2 io.reactivex.functions.BiFunction that the first commit names c.a.c.c_2.
package c.a.c;

import io.reactivex.functions.BiFunction;

/**
 * Two-argument function, accepted wherever RxJava takes a BiFunction (zipWith).
 */
public interface c_2<T1, T2, R> extends BiFunction<T1, T2, R> {
}
