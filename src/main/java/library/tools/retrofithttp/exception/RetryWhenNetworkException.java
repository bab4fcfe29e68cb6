/*
 * Serves as the handler for Observable.retryWhen: network-type failures (refused connection,
 * socket or general timeout) are retried after a growing delay, up to count times. Any other
 * error, or the error that follows the last retry, is passed on.
 */
package library.tools.retrofithttp.exception;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/*******************************************************************************
 * Description: 处理网络异常的方法，只有无网络的情况下，才会对请求重连,给其它错误直接报错
 ******************************************************************************/
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, Observable<?>> {
    //重试次数
    private int count = 3;
    //延迟
    private long delay = 3000;
    //叠加延迟
    private long increaseDelay = 3000;

    public RetryWhenNetworkException() {
    }

    public RetryWhenNetworkException(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        // range(1, count + 1) numbers the errors from 1 to count+1; zip pairs each error with its
        // index and completes after count+1 errors.
        return observable.zipWith(Observable.range(1, count + 1), new BiFunction<Throwable, Integer, Wrapper>() {
            @Override
            public Wrapper apply(Throwable throwable, Integer integer) {
                return new Wrapper(throwable, integer);
            }
        }).flatMap(new Function<Wrapper, Observable<?>>() {
            @Override
            public Observable<?> apply(Wrapper wrapper) {
                // Only indices 1 to count retry. With the defaults (3, 3000, 3000) the waits are
                // 3000, 6000 and 9000 ms, and the fourth network error is rethrown. A count of 0
                // rethrows the first error.
                if ((wrapper.throwable instanceof ConnectException
                        || wrapper.throwable instanceof SocketTimeoutException
                        || wrapper.throwable instanceof TimeoutException)
                        && wrapper.index < count + 1) { //如果超出重试次数也抛出错误，否则默认是会进入onCompleted
                    // A timer emission tells retryWhen to resubscribe to the source.
                    return Observable.timer(delay + (wrapper.index - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(wrapper.throwable);
            }
        });
    }

    private class Wrapper {
        private int index;
        private Throwable throwable;

        public Wrapper(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
