/*
 * Attaches the current login token to each outgoing request.
 */
package library.tools.retrofithttp.inerceptor;

import android.text.TextUtils;

import java.io.IOException;

import library.app.GlobalState;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token as header "token" to every request. GlobalState.token is read per
 * request, because login, password change and the splash screen replace it after the client is
 * built. Before login there is no token and no header.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = GlobalState.token;
        if (!TextUtils.isEmpty(token)) {
            // header replaces an existing "token" header rather than adding a second one; OkHttp
            // requests are immutable, so a new one is built.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
