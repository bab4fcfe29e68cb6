/*
 * Converts between the request and response beans and the wire. getGetSendData and getPostSendData
 * turn the parameter bean into query pairs or a JSON body through one shared Gson. After a reply
 * arrives, the getResponseData overloads convert the raw JSON payload in place into the requested
 * type. getPath only builds the full address for the log.
 */
package library.tools.retrofithttp.httpTools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import library.app.ApiUrls;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a RequestBean's parameter bean into a query map or a JSON body, and a ResponseBean's
 * payload into the type the caller asked for.
 */
public class HttpDataTools {
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    /**
     * Empty or "null" numbers in answers read as 0 (GsonEmptyAdapter).
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().setLenient()
            .registerTypeAdapter(Integer.class, new GsonEmptyAdapter.IntegerDefault0Adapter())
            .registerTypeAdapter(int.class, new GsonEmptyAdapter.IntegerDefault0Adapter())
            .registerTypeAdapter(Long.class, new GsonEmptyAdapter.LongDefault0Adapter())
            .registerTypeAdapter(long.class, new GsonEmptyAdapter.LongDefault0Adapter())
            .registerTypeAdapter(Double.class, new GsonEmptyAdapter.DoubleDefault0Adapter())
            .registerTypeAdapter(double.class, new GsonEmptyAdapter.DoubleDefault0Adapter())
            .create();

    /**
     * The full address a path resolves to (logged only).
     */
    public static String getPath(String path) {
        // Trims and drops one leading slash: " /user/info" becomes baseUrl + "user/info".
        String url = ApiUrls.baseUrl + (path == null ? "" : path.trim().replaceFirst("^/", ""));
        LogUtils.d("请求地址-------->" + url);
        return url;
    }

    /**
     * Query parameters: one entry per non-null field of the parameter bean (enums by name, nested
     * values as JSON text). Primitive fields are always sent. Empty without a bean.
     */
    public static Map<String, String> getGetSendData(RequestBean bean) {
        // LinkedHashMap keeps the bean's field order in the query.
        Map<String, String> map = new LinkedHashMap<>();
        // bean itself must not be null; only its parameter bean may be.
        if (bean.getBsrqBean() != null) {
            // Gson leaves null fields out by default, which is why only non-null ones appear; the
            // parameter bean must serialize to a JSON object.
            for (Map.Entry<String, JsonElement> e : gson.toJsonTree(bean.getBsrqBean()).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                // Primitives give their text, 3 becomes "3" and true becomes "true"; arrays and
                // objects keep their JSON, such as {"a":1}.
                map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return map;
    }

    /**
     * JSON body of the parameter bean (null fields left out), "{}" without a bean.
     */
    public static RequestBody getPostSendData(RequestBean bean) {
        // HTML escaping is off in the shared Gson, so characters such as "<" and "=" stay literal
        // in the body.
        String json = bean.getBsrqBean() == null ? "{}" : gson.toJson(bean.getBsrqBean());
        LogUtils.d("请求参数-------->" + json);
        return RequestBody.create(JSON, json);
    }

    /**
     * Converts the payload in place into an object of clazz.
     */
    public static void getResponseData(ResponseBean bean, Class clazz) {
        JsonElement raw = bean.getRawData();
        // A missing payload becomes null data rather than a Gson error; the int, long and double
        // adapters read empty numbers as 0.
        bean.setData(raw == null ? null : gson.fromJson(raw, clazz));
    }

    /**
     * Converts the payload in place: a parameterized type (List of X) gives that type; no type
     * gives the payload's JSON text; any other type leaves Gson's plain tree (Map, List, Double,
     * String), which QuestiongSelectVm reads as a Map.
     */
    public static void getResponseData(ResponseBean bean, Type type) {
        JsonElement raw = bean.getRawData();
        if (raw == null) {
            bean.setData(null);
        } else if (type == null) {
            bean.setData(raw.toString());
        } else {
            // With Object.class numbers come back as Double, so 5 reads as 5.0.
            bean.setData(gson.fromJson(raw, type instanceof ParameterizedType ? type : Object.class));
        }
    }
}
