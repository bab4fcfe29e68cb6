// Stands in for the obfuscated RxJava 2 io.reactivex.functions.Function that the first commit names c.a.c.o.
package c.a.c;

import io.reactivex.functions.Function;

/**
 * One-argument function, accepted wherever RxJava takes a Function (retryWhen, flatMap).
 */
public interface o<T, R> extends Function<T, R> {
}
