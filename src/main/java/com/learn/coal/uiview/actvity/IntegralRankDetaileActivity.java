/*
 * Paged list of integral records for one user or department, shown in a ScanVideoPlayView.
 * handleIntent reads the query fields, initData sets up the adapter and title, and initListeners
 * makes the first request. requestRankData builds a GET request from those fields and pageIndex
 * and hands it to RxRetrofitClient with an IntegralRankResponseCallback. The loading flag,
 * recordList and pageIndex are package-visible state shared with that callback and with
 * IntegralRankRefreshListener.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.view.View;

import com.base.scanlistlibrary.base.PullRefreshListener;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.learn.coal.R;
import com.learn.coal.bean.IntegraRecoderEntity;
import com.learn.coal.bean.IntegralRequestBean;
import com.learn.coal.uiview.fragment.tabrecordchild.IntegraRecoderItemAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.requbean.RequestBean;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.CommonBaseActivity;

public class IntegralRankDetaileActivity extends CommonBaseActivity{
    private int recordType;
    private int rankFlag;
    private int userId;
    private int mineId;
    private String departmentTitle;
    private String startDate;

    List<IntegraRecoderEntity> recordList=new ArrayList<>();
    int pageIndex=0;
    /**
     * requestRankData does nothing while loading is true, so two requests overlap only when a
     * refresh clears it while a later page loads.
     */
    boolean loading;

    public ScanVideoPlayView scanView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_goods;
    }

    @Override
    protected void initListeners() {
        requestRankData();
    }

    final void requestRankData(){
        // Sets loading before the request starts, so further calls do nothing until something
        // clears the flag.
        if(!loading){
            loading=true;
            RequestBean requestBean = new RequestBean();
            IntegralRequestBean bsrqBean=new IntegralRequestBean();
            bsrqBean.setMineId(mineId);
            bsrqBean.setUserId(userId);
            bsrqBean.setPageIndex(pageIndex);
            bsrqBean.setStartDate(startDate);
            bsrqBean.setRecoderType(recordType);
            bsrqBean.setFlag(rankFlag);
            // The department title is sent only for rankFlag other than 0; rankFlag 0 is the
            // personal view.
            if(rankFlag!=0){
                bsrqBean.setDepartment(departmentTitle);
            }
            requestBean.setPath("/1000/app/10");
            requestBean.setRequestMethod("GET");
            requestBean.setBsrqBean(bsrqBean);
            RxRetrofitClient.getClient().execute(requestBean,listType,new IntegralRankResponseCallback(this, context, false));
        }
    }


    @Override
    protected void initData() {
        IntegraRecoderItemAdapter adapter = new IntegraRecoderItemAdapter(this, new ArrayList<>(), R.layout.integral_recoder_item_layout,rankFlag);
        scanView.setOnRefreshDataListener(refreshListener);
        scanView.setupAdapter(adapter, 1, R.layout.fragment_item_no_data, null, false);
        // The view starts on recordList, which is empty until results arrive.
        scanView.setNewData(recordList);
        if(rankFlag==0){
            setTitle("个人积分获取记录");
        }else{
            setTitle("部门积分获取详情");
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Missing int extras default to 0, so a bare intent queries rankFlag 0, the personal view.
        recordType=intent.getIntExtra("integralRankRecoderType",0);
        rankFlag=intent.getIntExtra("integralRankFlag",0);
        userId=intent.getIntExtra("integralRankUserId",0);
        departmentTitle=intent.getStringExtra("integralRankDepartTitle");
        mineId=intent.getIntExtra("integralRankMineId",0);
        startDate=intent.getStringExtra("integralRankStartDate");
    }

    @Override
    protected void bindViews(View view) {
        scanView= findViewById(R.id.scan_view_goods);
    }

    PullRefreshListener refreshListener = new IntegralRankRefreshListener(this);

    /**
     * Built during field initialization, before any lifecycle method runs, so requestRankData
     * always has a list type.
     */
    private Type listType = new IntegralRankTypeToken(this).getType();
}
