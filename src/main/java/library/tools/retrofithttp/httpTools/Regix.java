/*
 * Builds a query-string fragment from a request bean by reflection. It reads the fields declared
 * on the bean's runtime class, skips requestType, bsrqBean and url, and appends each non-null
 * value as "&name=value" with the value trimmed.
 */
package library.tools.retrofithttp.httpTools;

import android.text.TextUtils;

import java.lang.reflect.Field;

import library.requbean.RequestBean;
import library.requbean.basebean.BaseRequestBean;

public class Regix<T> {
    public Regix() {

    }

    /**
     * For fields page=1 and name=" a ", this returns "&page=1&name=a", starting with "&". Fields
     * inherited from superclasses are not read. It returns "" when the bean or all its values are
     * null. If reflection fails partway, the pairs built so far are returned.
     */
    public String getUrlParams(RequestBean bean) {
        BaseRequestBean bsrqBean = bean.getBsrqBean();
        StringBuilder sBuilder = new StringBuilder();
        if (bsrqBean != null) {
            try {
                Field[] fields = bsrqBean.getClass().getDeclaredFields();

                for (Field f : fields) {
                    boolean include = true;
                    Object o = null;
                    String name = f.getName();
                    if (TextUtils.isEmpty(name)) include = false;
                    // 剔除 requestType , bsrqBean
                    // 剔除 .url
                    if ("requestType".equals(name) || "bsrqBean".equals(name) || "url".equals(name))
                        include = false;
                    if (include) {
                        f.setAccessible(true);
                        o = f.get(bsrqBean);
                        if (o != null) {
                            sBuilder.append("&");
                            sBuilder.append(name + "=");
                            sBuilder.append(o.toString().trim());
                        }
                    }
                    if (o != null) o = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sBuilder.toString();
    }

}
