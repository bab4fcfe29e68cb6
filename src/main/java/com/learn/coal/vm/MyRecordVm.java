/*
 * Drives a record screen: it fetches a points config list and hands the parsed entries to a
 * caller's CallBack, builds the tab fragments once into a FragmentTabFragmentAdapter tied to the
 * binding's tab group, and shows a year-month picker that is built on first use. A chosen date is
 * written to the public static selectTime, selectMounth and selectYear fields, shown in the month
 * label, and then announced by posting an EventModel on the default EventBus. The statics are
 * shared by every instance and keep their last values between screens.
 */
package com.learn.coal.vm;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.learn.coal.R;
import com.learn.coal.binding.AbstractRecordBinding;
import com.learn.coal.adapter.FragmentTabFragmentAdapter;
import com.learn.coal.model.CommonConfigEntity;
import com.learn.coal.uiview.fragment.tabrecordchild.RankingListChildTab;
import com.learn.coal.uiview.fragment.tabrecordchild.RecordChildTab;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;
import library.viewmodel.EventModel;

import org.greenrobot.eventbus.EventBus;

public class MyRecordVm extends BaseVModel<AbstractRecordBinding> {

    private TimePickerView pvTime;
    /**
     * Static, so every instance sees the same value; it stays empty until the first date is
     * picked.
     */
    public static String selectTime = "";
    public static String selectMounth = "";
    /**
     * Holds Date.getYear(), which counts years since 1900, so a pick in 2024 is stored as 124.
     */
    public static int selectYear = 0;
    public FragmentTabFragmentAdapter tabAdapter;

    public List<Fragment> fragments;
    public int mark;

    public MyRecordVm() {
        // With "yyyy-MM", a date in March 2024 becomes "2024-03" in selectTime.
        format = new SimpleDateFormat("yyyy-MM");
        fragments = new ArrayList<>();
    }

    public SimpleDateFormat format;

    /***
     *  获取 积分 配置的的列表
     */
    public void getIntegralConfig(final CallBack callBack) {
        RequestBean bean = new RequestBean();
        bean.setPath("/1000/app/6");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int errCode, String errMsg) {
                callBack.onError();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d("responseBean---->" + responseBean.toString());
                // A null data field is answered with onError.
                if (responseBean.getData() != null) {
                    // The data is cast to a String and parsed as a JSON array, one
                    // CommonConfigEntity per element, and the resulting list reaches the callback
                    // as an Object.
                    List<CommonConfigEntity> configs = getObjectList((String) responseBean.getData(), CommonConfigEntity.class);
                    LogUtils.d(" lentity list " + configs);
                    callBack.onSuccess(configs);
                } else {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Parses json as a JSON array and converts each element with Gson into cls. On any exception
     * (text that is not an array, bad JSON, a null string) the stack trace is printed and the
     * items converted so far are returned, so the result may be partial or empty but is never
     * null.
     */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonParser parser;
        try {
            Gson gson = new Gson();
            parser = new JsonParser();
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                list.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds only while tabAdapter is null, so the tab set is fixed by the first call and a later
     * isMine value has no effect. The fragment order is the record tab at 0, ranking tab 0 at 1,
     * and ranking tab 1 at 2, which is added only when isMine is true.
     */
    public void setTabAdapter(FragmentManager fragmentManager, boolean isMine) {
        if (tabAdapter == null) {
            fragments.add(new RecordChildTab());
            fragments.add(RankingListChildTab.newInstance(0));
            if (isMine)
                fragments.add(RankingListChildTab.newInstance(1));

            // Needs the binding to be set before this call, because the adapter ties the fragments
            // to the R.id.tab_content container and to bind.tabGroup.
            tabAdapter = new FragmentTabFragmentAdapter(fragmentManager, fragments, R.id.tab_content,
                    bind.tabGroup);
            tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabFragmentAdapter.OnRgsExtraCheckedChangedListener() {
                @Override
                public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                    System.out.println("Extra---- " + index + " checked!!! ");
                }

            });
        }
    }

    /***
     *  时间 选择 控件
     */
    public void showTimeSelect() {

        // The picker is built once and reused, so its range, labels and styling are fixed at first
        // use. The end of the range is the time of that first build.
        if (pvTime == null) {
            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so (1900, 1, 1) is 1 February 1900, the earliest
            // selectable date.
            calendar.set(1900, 1, 1);
            Calendar endDate = Calendar.getInstance();

            //时间选择器
            com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectTime = format.format(date);
                    // getMonth is zero-based, so 1 is added. It is padded to two digits: month 3
                    // becomes "03" and 11 stays "11".
                    int month = date.getMonth() + 1;
                    selectMounth = month > 9 ? month + "" : "0" + month;
                    selectYear = date.getYear();
                    bind.selectMonth.setText(selectMounth + "月");
                    EventModel eventModel = new EventModel();
                    // The event is posted only after the statics and the label are updated, so
                    // receivers read the new selection.
                    eventModel.eventType = 20016;
                    EventBus.getDefault().post(eventModel);
                }
            })
                    .setTitleText("请选择时间")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setRangDate(calendar, endDate);

            builder.setTitleColor(Color.parseColor("#505050"));
            builder.setContentTextSize(12).setTitleSize(14);
            // Only the first two flags are true, so the picker shows year and month wheels and
            // hides day and time.
            builder.setType(new boolean[]{true, true, false, false, false, false});
            builder.setSubCalSize(16);
            builder.setSubmitColor(Color.BLACK);
            builder.setCancelColor(Color.BLACK);
            builder.setLabel("年", "月", "日", "时", "分", "秒");
            pvTime = builder.build();

        }

        // Every show resets the wheels to the current time rather than to the last selection.
        pvTime.setDate(Calendar.getInstance());//控件的默认显示时间为系统当前时间
        pvTime.show();
    }

    /**
     * getIntegralConfig calls onSuccess with the parsed List<CommonConfigEntity>. It calls onError
     * for a transport error or for a null data field.
     */
    public interface CallBack {

        /**
         * 请求成功
         */
        void onSuccess(Object data);

        /**
         * 请求失败
         */
        void onError();
    }

}
