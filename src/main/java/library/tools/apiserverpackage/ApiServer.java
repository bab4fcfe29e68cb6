/*
 * Declares the HTTP calls RxRetrofitClient makes, one per verb, each returning the server's
 * ResponseBean as an Observable. Retrofit tells same-named overloads apart by whether the caller
 * passes a query map or a JSON RequestBody. A DELETE with a body needs the general @HTTP form,
 * since @DELETE does not accept @Body.
 */
package library.tools.apiserverpackage;

import java.util.Map;

import io.reactivex.Observable;
import library.requbean.ResponseBean;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit interface behind RxRetrofitClient. The url is the RequestBean path, resolved against
 * ApiUrls.baseUrl (it may hold its own query). A Map sends the parameters as a query
 * (HttpDataTools.getGetSendData), a RequestBody sends them as a JSON body (getPostSendData).
 */
public interface ApiServer {

    @GET
    Observable<ResponseBean> get(@Url String url, @QueryMap Map<String, String> query);

    @POST
    Observable<ResponseBean> post(@Url String url, @Body RequestBody body);

    /**
     * "PUT": parameters in the query, empty body.
     */
    @PUT
    Observable<ResponseBean> put(@Url String url, @QueryMap Map<String, String> query);

    /**
     * "PUT_POST": a PUT with a JSON body.
     */
    @PUT
    Observable<ResponseBean> put(@Url String url, @Body RequestBody body);

    @DELETE
    Observable<ResponseBean> delete(@Url String url, @QueryMap Map<String, String> query);

    /**
     * "METHOD_DELETE_POST": a DELETE with a JSON body.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBean> delete(@Url String url, @Body RequestBody body);
}
