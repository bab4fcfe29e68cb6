/*
 * A plain mutable holder: path and bsrqBean start null, and the setters store values as given,
 * with no check of the method string.
 */
package library.requbean;

import library.requbean.basebean.BaseRequestBean;

/**
 * One request for RxRetrofitClient: the path (relative to ApiUrls.baseUrl, may hold a query), the
 * request method and the parameter bean.
 */
public class RequestBean {
    private String path;
    /**
     * One of GET, POST, PUT, PUT_POST, DELETE, METHOD_DELETE_POST. Callers that set none are
     * create or submit calls (login, answers, letters), so the default is POST.
     */
    private String requestMethod = "POST";
    private BaseRequestBean bsrqBean;

    public String getPath() {
        return path;
    }

    /**
     * Joined to ApiUrls.baseUrl; UpdateServer passes a path with a leading slash and its query
     * already in it.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public BaseRequestBean getBsrqBean() {
        return bsrqBean;
    }

    public void setBsrqBean(BaseRequestBean bsrqBean) {
        this.bsrqBean = bsrqBean;
    }
}
