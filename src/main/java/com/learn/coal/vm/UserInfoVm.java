/*
 * Lets the user change single profile fields and push each change to the server. Each popup or
 * picker callback fills one field of a new UserInfoBean, stores a code in mark and calls
 * changeUserInfo. On success, changeUserInfo reads mark to copy that field into
 * GlobalState.userInfo, then caches the whole object as JSON. The address picker needs
 * MSG_LOAD_DATA sent to mHandler first: that runs initJsonData, which fills three parallel lists
 * from province.json and answers with MSG_LOAD_SUCCESS to set isLoaded. The head-image popup and
 * its success branch both index headList, which initHeaderImg fills.
 */
package com.learn.coal.vm;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.learn.coal.binding.UserInfoBaseBinding;
import com.learn.coal.bean.UserInfoBean;
import com.learn.coal.model.JsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import library.app.AppContext;
import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.CommUtil;
import library.tools.commontools.GetJsonDataUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.HeaderImgPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

import org.json.JSONArray;

/**
 * Function:    用户信息
 */
public class UserInfoVm extends BaseVModel<UserInfoBaseBinding> implements AdapterView.OnItemClickListener{
    /**
     * Codes are 1 head image, 2 address, 3 entry time, 4 politics status, 5 educational background
     * and 6 birthday. The value is read when a response arrives, not when the request is sent, so
     * it holds whatever the latest selection wrote.
     */
    private int mark;//用于标记哪个更新提交成功
    /**
     * Drawable ids of the six head images; index i holds pic_a_head_gir(i+1), and a server headImg
     * value maps to index headImg - 1.
     */
    private List<Integer> headList = new ArrayList<>();
    private HeaderImgPopupWindow popupWindow;
    private Gson gson = new GsonBuilder().create();

    private OptionsPickerView pvOptions;
    private OptionsPickerView zzmmOptions;
    /**
     * Parallel lists: options2Items.get(i) holds the city names of province options1Items.get(i),
     * and options3Items.get(i).get(c) holds the areas of city c in that province. The three-level
     * picker relies on these indices lining up.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Filled with its three choices the first time showZzMm builds its picker.
     */
    private ArrayList<String> optionsZzmm = new ArrayList<>();

    private TimePickerView pvTime;
    /**
     * Public so the owner can send it to mHandler to start loading the address data.
     */
    public static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Sent by parseData on a parse error; handleMessage has no case for it, so it is dropped.
     */
    private static final int MSG_LOAD_FAILED = 0x0003;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // initJsonData is handed to AppContext's execute rather than run here; it
                    // reports back by sending MSG_LOAD_SUCCESS to this handler.
                    AppContext.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            initJsonData();
                        }
                    });
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

            }
        }
    };
    /**
     * Set on the main thread once the worker has filled the three address lists.
     */
    private boolean isLoaded;

    /**
     * 销毁
     */
    public void destroy(){
        if(mHandler != null){
            // A null token removes every queued message and callback; a load already passed to
            // execute is not stopped and may still send MSG_LOAD_SUCCESS.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    public void initHeaderImg(){
        // Appends on each call. It must run before showImgPop and before a head-image update
        // succeeds, because both read headList by index.
        for (int i = 0; i < 6; i ++){
            headList.add(CommUtil.getImageIdByName("pic_a_head_gir" + (i + 1)));
        }
    }
//修改用户信息的提交
private void changeUserInfo(final UserInfoBean userInfoBean){
    RequestBean requestBean = new RequestBean();
    requestBean.setPath("/user/app/userInfo");
    requestBean.setRequestMethod("PUT_POST");
    requestBean.setBsrqBean(userInfoBean);
    // Local state changes only on success; onError is empty, so a failed request leaves
    // GlobalState.userInfo and the cached copy as they were.
    RxRetrofitClient.getClient().execute(requestBean, null,
            new HttpRequestListener(mContext, true) {
                @Override
                public void onSuccess(ResponseBean responseBean) {
                    ToastUtil.showShort("修改成功");
                    switch (mark){
                        case 1:
                            // Example: picking the third image gives headImg 3, so headList.get(2)
                            // supplies the drawable id that is both stored under headimgurl and
                            // shown.
                            int headImg = userInfoBean.getHeadImg();
                            SpManager.setLInt("headimgurl",headList.get(headImg - 1));
                            bind.headImage.setImageResource(headList.get(headImg - 1));
                            GlobalState.userInfo.setHeadImg(headImg);
                            break;
                        case 2:
                            GlobalState.userInfo.setUserAddress(userInfoBean.getUserAddress());
                            break;
                        case 3:
                            GlobalState.userInfo.setEntryTime(userInfoBean.getEntryTime());
                            break;
                        case 4:
                            GlobalState.userInfo.setPoliticsStatus(userInfoBean.getPoliticsStatus());
                            break;
                        case 5:
                            GlobalState.userInfo.setEducationalBackground(userInfoBean.getEducationalBackground());
                            break;
                        case 6:
                            GlobalState.userInfo.setBirthday(userInfoBean.getBirthday());
                            break;
                    }
                    // Every branch falls through to here, so the stored userInfo JSON mirrors
                    // GlobalState.userInfo after the one field changes. A mark outside 1 to 6
                    // still rewrites it unchanged.
                    SpManager.setLString("userInfo",gson.toJson(GlobalState.userInfo));
                }

                @Override
                public void onError(int netCode, String message) {
                }
            });
}
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before the request goes out, so it is gone whether or not the update
        // succeeds.
        popupWindow.dismiss();
        UserInfoBean userInfoBean = new UserInfoBean();
        // Popup positions start at 0 but the server value starts at 1; the success branch
        // subtracts 1 again to index headList.
        userInfoBean.setHeadImg(position + 1);
        mark = 1;
        changeUserInfo(userInfoBean);
    }
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    private String getTimeReq(Date date) {
        // Both time-picker results are sent to the server in this date-and-time form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    /**
     * 解析数据 并组装 省市区
     */
    private void initJsonData() {//解析数据

        // GetJsonDataUtil reads the asset into one string; parseData then turns it into one
        // JsonBean per array element.
        String JsonData = new GetJsonDataUtil().getJson(mContext,"province.json");//获取assets目录下的json文件数据

        // If parsing fails part way, the entries parsed so far come back and the load carries on
        // with them.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保持三个选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // Example: a city with no areas gets [""], so the third column still has one
                    // row, and an address built from it ends in a trailing space.
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Sent after the loop even when parseData failed, so isLoaded becomes true with whatever
        // data was built, possibly none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each element is turned into a JSONObject string and given to Gson on its own.
            // optJSONObject returns null for a non-object element, and the exception from calling
            // toString on it ends the loop through the catch.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED) ;
        }
        return detail;
    }
    /**
     * 底部对话框显示
     */
    public void showImgPop(){
        // Built once and then reused. It gets this object as its item-click listener, so a tap on
        // an image lands in onItemClick.
        if(popupWindow == null){
            popupWindow = new HeaderImgPopupWindow(mContext,this,headList);
        }
        popupWindow.showAtLocation(bind.getRoot(), Gravity.BOTTOM,0,0);
    }
    /**
     * 弹出城市选择对话框
     */
    public void showPickerView() {// 弹出选择器
        // Until MSG_LOAD_SUCCESS has arrived, the call does nothing and shows the user no message.
        if (!isLoaded) {
            return;
        }
        if(pvOptions == null){
            OptionsPickerBuilder pvBuilder =  new OptionsPickerBuilder(
                    mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1,int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String address = options1Items.get(options1).getPickerViewText() + " "
                            + options2Items.get(options1).get(options2) + " "
                            + options3Items.get(options1).get(options2).get(options3);
                    // Example: selections (0, 1, 0) give province 0's picker text, its city 1 and
                    // that city's area 0, joined by single spaces.
                    mark = 2;
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setUserAddress(address);
                    changeUserInfo(userInfoBean);
                }
            }
            );
            pvBuilder.setTitleText("城市选择");//标题
            pvBuilder.setCancelText("取消");
            pvBuilder.setSubmitText("确定");
            pvBuilder.setTitleColor(Color.parseColor("#6a6a6a"));
            pvBuilder.setContentTextSize(14);
            pvBuilder.setTitleSize(14);
            pvBuilder.setSubCalSize(16);
            pvBuilder.setSubmitColor(Color.parseColor("#464646"));
            pvBuilder.setCancelColor(Color.parseColor("#464646"));
            pvOptions = pvBuilder.build();
            // The picker is built and given the lists only on the first call, which comes after
            // initJsonData has replaced options1Items and filled the other two.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }
    /**
     * 弹出时间选择器
     */
    public void showTimeSelect(final int type){//时间选择器
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so dates run from 1 January 1900 up to the moment this method runs.
        startDate.set(1900,0,1);
        Calendar endDate = Calendar.getInstance();
        String title = "";
        // Only types 0 and 1 get a title. Any other value leaves the title empty and is treated as
        // a birthday in the callback.
        switch (type){
            case 0:
                title = "入职时间";
                break;
            case 1:
                title = "生日";
                break;

        }
        // Unlike the two option pickers, a new time picker is built on every call, and it starts
        // at the current date.
        TimePickerBuilder timeBuilder =  new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                        UserInfoBean userInfoBean = new UserInfoBean();
                        if(type == 0){
                            mark = 3;
                            userInfoBean.setEntryTime(getTimeReq(date));
                        }else {
                            mark = 6;
                            userInfoBean.setBirthday(getTimeReq(date));
                        }
                        changeUserInfo(userInfoBean);
                    }
                });
            timeBuilder.setTitleText(title);//标题
            timeBuilder.setCancelText("取消");
            timeBuilder.setSubmitText("确定");
            timeBuilder.setRangDate(startDate,endDate);
            timeBuilder.setTitleColor(Color.parseColor("#6a6a6a"));
            timeBuilder.setContentTextSize(14);
            timeBuilder.setTitleSize(14);
            timeBuilder.setSubCalSize(16);
            timeBuilder.setSubmitColor(Color.parseColor("#464646"));
            timeBuilder.setCancelColor(Color.parseColor("#464646"));
            timeBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            pvTime = timeBuilder.build();
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
    }
    /**
     * 弹出政治面貌选择
     */
    public void showZzMm() {// 弹出选择器
        if(zzmmOptions == null){
            OptionsPickerBuilder pvBuilder =  new OptionsPickerBuilder(
                    mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1,int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String politicsStatus = optionsZzmm.get(options1);
                    // Only the first column's index is used; the other two positions are ignored.
                    mark = 4;
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setPoliticsStatus(politicsStatus);
                    changeUserInfo(userInfoBean);
                }
            }
            );
            pvBuilder.setTitleText("政治面貌");//标题
            pvBuilder.setCancelText("取消");
            pvBuilder.setSubmitText("确定");
            pvBuilder.setTitleColor(Color.parseColor("#6a6a6a"));
            pvBuilder.setContentTextSize(14);
            pvBuilder.setTitleSize(14);
            pvBuilder.setSubCalSize(16);
            pvBuilder.setSubmitColor(Color.parseColor("#464646"));
            pvBuilder.setCancelColor(Color.parseColor("#464646"));
            zzmmOptions = pvBuilder.build();
            // These adds sit inside the null check, so the three choices are added only once.
            optionsZzmm.add("党员");
            optionsZzmm.add("团员");
            optionsZzmm.add("群众");
            zzmmOptions.setPicker(optionsZzmm);
        }
        zzmmOptions.show();
    }
}
