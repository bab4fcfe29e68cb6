/*
 * Gson fills code, msg and data from the body. value is transient, so Gson neither reads nor
 * writes it, and it is the only slot setData and getData use, which keeps the raw JSON and the
 * converted object apart.
 */
package library.requbean;

import com.google.gson.JsonElement;

/**
 * The server's answer {"code":..,"msg":..,"data":..}, parsed from the whole HTTP body. The payload
 * is kept as parsed JSON (numbers exact) until HttpDataTools.getResponseData turns it into the
 * object that getData returns.
 */
public class ResponseBean {
    private int code;
    private String msg;
    private JsonElement data;
    private transient Object value;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The converted payload, or null before conversion and when the server sent none.
     */
    public Object getData() {
        return value;
    }

    public void setData(Object data) {
        this.value = data;
    }

    /**
     * The payload as parsed from the body, or null when absent or JSON null.
     */
    public JsonElement getRawData() {
        return data == null || data.isJsonNull() ? null : data;
    }

    @Override
    public String toString() {
        // Prints the converted value once it exists, otherwise the raw JSON.
        return "ResponseBean{code=" + code + ", msg=" + msg + ", data=" + (value != null ? value : data) + "}";
    }
}
