/*
 * Runtime exception whose message comes either straight from a string or from a result code mapped
 * by getApiExceptionMessage.
 */
package library.tools.retrofithttp.exception;

/**
 * 功能：网络超时异常封装
 */
public class HttpTimeException extends RuntimeException {

    public static final int NO_DATA = 2;//服务器无数据


    public HttpTimeException(int resultCode){
        this(getApiExceptionMessage(resultCode));
    }

    public HttpTimeException(String detailMessage){
        super(detailMessage);
    }

    /**
     * 转换错误数据
     */
    private static String getApiExceptionMessage(int code){
        String message = "";
        // NO_DATA (2) maps to the no-data message; any other code gives "error".
        switch (code) {
            case NO_DATA:

                message = "无数据";

                break;
            default:
                message = "error";

        }
        return message;
    }
}
