/*
 * Persists app state in three private SharedPreferences files: "login" for the login token,
 * profile strings and JSON lists, "app" for the first-run flag, JSON maps and the per-user current
 * question, and "samePerson" for cached detail values. The three handles are opened once when the
 * class loads, through AppContext.getInstance(), so that instance must exist before any member is
 * touched. Objects are stored as Gson JSON strings and decoded back on read. Most writes use
 * commit(), which writes synchronously on the calling thread. The KEY constants name the entries,
 * and each clear method wipes one whole file.
 */
package library.tools.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.learn.coal.model.CountModel;
import com.learn.coal.model.QuestionwBean;
import com.learn.coal.model.UserInfoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.app.AppContext;
import library.app.GlobalState;
import library.tools.commontools.LogUtils;

/**
 * describe: 此类负责存储本地的变量
 */
public class SpManager {
    private static final SharedPreferences spLogin = AppContext.getInstance().getSharedPreferences("login", Context.MODE_PRIVATE);
    private static final SharedPreferences spApp = AppContext.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE);
    private static final SharedPreferences spSamePerson = AppContext.getInstance().getSharedPreferences("samePerson", Context.MODE_PRIVATE);

    /**
     * 设置登录信息
     */
    public static void setLString(String key, String value) {
        // The fallback applies only when the stored nickname exists but is empty: getLString
        // returns 匿名 for a missing key, so the test fails then. Example: stored nickname "" and
        // value "" stores the phone entry instead; with no nickname stored yet, an empty value is
        // saved as is.
        if (TextUtils.equals(key, KEY.nickname) && TextUtils.isEmpty(getLString(KEY.nickname))) {
            if (TextUtils.isEmpty(value)) {
                value = getLString(KEY.phone);
            }
        }
        // commit() writes synchronously; its success flag is not passed back to the caller.
        spLogin.edit().putString(key, value).commit();
    }

    public static void setLfloat(String key, float value) {
        spLogin.edit().putFloat(key, value).commit();
    }

    public static void setLInt(String key, int value) {
        spLogin.edit().putInt(key, value).commit();
    }

    /**
     * 解析登录信息
     */
    public static String getLString(String key) {
        if (spLogin == null) {
            return "";
        }
        // Only nickname has a non-empty default, so callers get 匿名 rather than "" when it was
        // never saved.
        if (TextUtils.equals(key, KEY.nickname)) {
            return spLogin.getString(key, "匿名");
        }
        return spLogin.getString(key, "");
    }

    public static float getLfloat(String key) {
        return spLogin.getFloat(key, 0.0f);
    }

    public static int getLInt(String key) {
        return spLogin.getInt(key, 0);
    }

    /**
     * 保存或获取List数组的方法
     */
    public static <T> boolean putListData(String tag, List<T> datalist) {
        // Stores the list as one JSON string in the login file, so clearLoginInfo also removes it;
        // returns true only if serialisation and the commit call finished without throwing.
        boolean status = false;
        Editor editor = spLogin.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        try {
            String strJson = gson.toJson(datalist);
            LogUtils.d("********************-->\n********************-->\n********************-->\n********************-->" + strJson);
            editor.putString(tag, strJson).commit();
            status = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 读取List数组
     */
    public static <T> List<T> getListData(String tag, Type type) {
        // type must carry the element type, for example from a Gson TypeToken, because T is
        // erased; a missing or empty entry yields a new empty list, while a Gson parse error
        // propagates to the caller.
        List<T> datalist = new ArrayList<T>();
        String strJson = spLogin.getString(tag, "");
        if (TextUtils.isEmpty(strJson)) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, type);
        return datalist;
    }

    /**
     * 获取HashMap数据
     */
    public static <V> HashMap<String, V> getHashMapData(String tag, Class<V> clazz) {
        // Reads from the app file, unlike the list helpers: the root must be a JSON object, and
        // each member value is decoded with clazz and put under its member name, so keys come back
        // as strings. A missing entry yields an empty map.
        HashMap<String, V> datamap = new HashMap<String, V>();
        String strJson = spApp.getString(tag, "");
        if (TextUtils.isEmpty(strJson)) {
            return datamap;
        }
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(strJson);
        JsonObject obj = el.getAsJsonObject();
        for (Map.Entry<String, JsonElement> item : obj.entrySet()) {
            JsonElement itemEl = item.getValue();
            String hashKey = item.getKey();
            V value = gson.fromJson(itemEl, clazz);
            datamap.put(hashKey, value);
        }
        return datamap;
    }

    /**
     * 保存HashMap数据
     **/
    public static <K, V> boolean putHashMapData(String tag, Map<K, V> datamap) {
        // Gson writes map keys as JSON member names, so getHashMapData hands them back as String
        // keys whatever K was.
        boolean status = false;
        Editor editor = spApp.edit();
        Gson gson = new Gson();
        try {
            String strJson = gson.toJson(datamap);
            LogUtils.d("********************-->\n********************-->\n********************-->\n********************-->" + strJson);
            editor.putString(tag, strJson).commit();
            status = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 清除登录信息
     */
    public static void clearLoginInfo() {
        // Also drops the token, so isLogin() turns false afterwards, plus every list saved through
        // putListData.
        spLogin.edit().clear().commit();
    }

    /**
     * 设置SharePreferences
     */
    public static void setAppString(String key, String value) {
        spApp.edit().putString(key, value).commit();
    }

    /**
     * 获取SharePreferences
     */
    public static String getAppString(String key) {
        return spApp.getString(key, "");
    }

    /**
     * 清除SharePreferences
     */
    public static void clearAppInfo() {
        spApp.edit().clear().commit();
    }

    /**
     * <h1>以下信息为缓存一下经常用到的详情信息</h1>
     */
    public static void setSPInt(String key, int value) {
        spSamePerson.edit().putInt(key, value).commit();
    }

    public static int getSPInt(String key) {
        return spSamePerson.getInt(key, 0);
    }

    public static void setSPString(String key, String value) {
        spSamePerson.edit().putString(key, value).commit();
    }

    public static String getSPString(String key) {
        return spSamePerson.getString(key, "");
    }

    public static void setSPBoolean(String key, boolean value) {
        spSamePerson.edit().putBoolean(key, value).commit();
    }

    public static boolean getSPBoolean(String key) {
        return spSamePerson.getBoolean(key, false);
    }

    public static void clearSamePersonInfo() {
        spSamePerson.edit().clear().commit();
    }

    /**
     * 获取信息
     */
    public static UserInfoModel getUserInfo() {
        // A missing entry, or a JSON string that throws while parsing, yields a fresh, empty
        // UserInfoModel.
        UserInfoModel userInfoModel = new UserInfoModel();
        if (spLogin == null) {
            return userInfoModel;
        }
        String userInfo = spLogin.getString(KEY.userInfo, "");
        if (TextUtils.isEmpty(userInfo)) {
            return userInfoModel;
        }
        try {
            userInfoModel = new GsonBuilder().create().fromJson(userInfo, UserInfoModel.class);
        } catch (Exception e) {
        }
        return userInfoModel;
    }

    public static void setIsFirstIn() {
        // Stores false under isFirstIn in the app file; isFirstIn() reads true until this runs,
        // and clearLoginInfo leaves the flag alone.
        spApp.edit().putBoolean(KEY.isFirstIn, false).commit();
    }

    public static boolean isFirstIn() {
        return spApp.getBoolean(KEY.isFirstIn, true);
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        // Logged in means a non-empty token; getLString returns "" for a missing token, so a fresh
        // install reads false.
        return !TextUtils.isEmpty(getLString(KEY.token));
    }

    /**
     * 统计信息
     */
    public static CountModel getCount() {
        CountModel countModel = new CountModel();
        if (spLogin == null) {
            return countModel;
        }
        String json = spLogin.getString(KEY.count, "");
        if (TextUtils.isEmpty(json)) {
            return countModel;
        } else {
            // Unlike getUserInfo, a parse failure here is not caught and reaches the caller.
            return new GsonBuilder().create().fromJson(json, CountModel.class);
        }
    }

    /**
     * 获取刷题页面当前的题目
     */
    public static QuestionwBean getSelectQuestionwBean() {
        // The key is select_question plus the current user id, e.g. user 42 reads
        // select_question42, so each user keeps a separate question; GlobalState.userInfo must be
        // set. Returns null when nothing is stored or parsing throws.
        String json = spApp.getString(KEY.selectQuestiong + GlobalState.userInfo.getUserId(), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            QuestionwBean question = null;
            try {
                question = gson.fromJson(json, QuestionwBean.class);
            } catch (Exception e) {
            }
            return question;
        }
        return null;
    }

    public static void saveSelectQuestionwBean(QuestionwBean questionwBean) {
        Gson gson = new Gson();
        String json = gson.toJson(questionwBean);
        // apply() saves asynchronously, unlike the commit() used elsewhere, so the call returns
        // before the write reaches disk.
        spApp.edit().putString(KEY.selectQuestiong + GlobalState.userInfo.getUserId(), json).apply();
    }

    /**
     * 所需的key变量名
     */
    public static class KEY {
        /**
         * 登录信息
         */
        public static final String token = "token";
        /**
         * These values are the stored entry names; changing one makes data saved under the old
         * name unreachable.
         */
        public static final String mineId = "mineId";
        public static final String phone = "phone";
        public static final String nickname = "nickname";
        public static final String headimgurl = "headimgurl";
        public static final String userId = "userId";//当前id。
        public static final String fontSize = "fontSize";
        public static final String startimage = "kd_statimg";//开屏图片地址
        /**
         * 判断是否第一次进入app
         */
        public static final String isFirstIn = "isFirstIn";
        /**
         * 用户详情和状态返回类
         */
        public static final String userInfo = "userInfo";
        public static final String count = "count";
        // 刷题页面当前的题目
        public static final String selectQuestiong = "select_question";
    }

}
