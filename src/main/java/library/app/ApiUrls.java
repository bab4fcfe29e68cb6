package library.app;

/**
 * Addresses of the app's server, which runs on this machine. The root comes from the system
 * property coal.baseUrl (default http://127.0.0.1:8089/). RxRetrofitClient reads baseUrl once,
 * when its singleton is built, so a new address must be assigned (baseUrl and webUrl) before the
 * first request.
 */
public class ApiUrls {
    /**
     * Server root, ending in "/"; request paths resolve against it.
     */
    public static String baseUrl = System.getProperty("coal.baseUrl", "http://127.0.0.1:8089/").replaceFirst("/*$", "/");
    /**
     * Static files of the server (images, article pages, logo.png, the APK).
     */
    public static String webUrl = baseUrl + "static/";
}
