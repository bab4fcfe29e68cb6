/*
 * Shows one ranking page. It has two modes: a category ranking when flag is 0, and a points
 * ranking otherwise. The points ranking keeps per-month cached responses. getData is the single
 * entry point, and setIsTimes and the reload button call it again. Each request ends in
 * setRankDataFunction, which rebuilds the rows of the shared listData and fills the user's own
 * summary card through setMyInfo. Finally it refreshes the adapter. getAdapter must have run
 * before the first response arrives, because the adapter is used without a null check there.
 * doShare opens a popup whose buttons send a screenshot of the page to one share platform.
 */
package com.learn.coal.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.learn.coal.R;
import com.learn.coal.binding.RankingListBinding;
import com.learn.coal.adapter.RankingListAdapter;
import com.learn.coal.bean.RankingListBean;
import com.learn.coal.model.RankingListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.adapter.baseadaptercallback.IMultiItemsSupply;
import library.app.GlobalState;
import library.app.ScoreMode;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ShareTools;
import library.tools.ToastUtil;
import library.tools.commontools.CommUtil;
import library.tools.commontools.LogUtils;
import library.tools.commontools.NetworkUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.ShareSelectPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class RankingListItemVm extends BaseVModel<RankingListBinding> {

    /**
     * listData is the list the adapter displays. listDataTime and listDataAv hold the rows last
     * built for the times sort and the average sort, and their contents are copied into listData.
     */
    private List<RankingListModel.StatisticsBean> listData = new ArrayList<>();
    private List<RankingListModel.StatisticsBean> listDataTime = new ArrayList<>();
    private List<RankingListModel.StatisticsBean> listDataAv = new ArrayList<>();
    private RankingListAdapter adapter;
    /**
     * Selects the sort mode. It picks ScoreMode.TIMES or ScoreMode.AVERAGE for requests, the row
     * list that gets rebuilt, and the figures the summary card shows.
     */
    private boolean isTimes = true;
    private int recoderType;

    private ShareSelectPopupWindow shareSelectPopupWindow;

    public int flag;//0题库积分，1，积分
    RankingListAdapter.RankingListCallBack callBack;
    /**
     * Last points-ranking responses of the times sort (integral flag 0) and of the average sort,
     * reused instead of a new request.
     */
    private ResponseBean timesResponse;
    private ResponseBean averageResponse;
    /**
     * The current user's own statistics from the last response for each sort. setIsTimes shows
     * them straight away, before the new response arrives.
     */
    private RankingListModel.StatisticsBean statisticsBeanTime;
    private RankingListModel.StatisticsBean statisticsBeanAv;
    /**
     * Row counts of the cached responses, counting the title marker row. A cache entry is reused
     * only when its count is above 1, so a response with no ranking rows is always fetched again.
     */
    private int timesRowCount;
    private int averageRowCount;
    /** The date the cached responses were asked for. */
    private String cachedDate;
    public static int sharedIndex;
    public String categoryOneType;
    public String categoryTwoType;

    /**
     * Creates the adapter only on the first call. Later calls only replace the callback that the
     * summary card uses. The flag, record type and start date are later pushed to the existing
     * adapter by getData and getIntegralRankData.
     */
    public ListAdapter getAdapter(RankingListAdapter.RankingListCallBack rankingListCallBack) {
        this.callBack = rankingListCallBack;
        if (adapter == null) {
            // The adapter keeps a reference to listData. setRankDataFunction clears and refills
            // that same list, so a notifyDataSetChanged call is enough to redraw.
            adapter = new RankingListAdapter(mContext, isTimes, flag, listData, new IMultiItemsSupply<RankingListModel.StatisticsBean>() {

                @Override
                public int getLayoutId(int position, RankingListModel.StatisticsBean item) {
                    if (item.isTitle()) {
                        return R.layout.rankinglistchilditemtitle;
                    }
                    return R.layout.rankingchildlistitem;
                }

                @Override
                public int getViewTypeCount() {
                    return 2;
                }

                // The title marker rows use view type 1 and ranking rows use type 2, which matches
                // the two layouts above and the count of 2.
                @Override
                public int getItemViewType(int position, RankingListModel.StatisticsBean item) {
                    if (item.isTitle()) {
                        return 1;
                    } else {
                        return 2;
                    }
                }

            }, recoderType, MyRecordVm.selectTime + "-01 00:00:00", rankingListCallBack);
        }
        return adapter;
    }

    /**
     * Stores flag and recoderType first, because the request builders and setMyInfo read them from
     * the fields. The category arguments are used only on the flag 0 path.
     */
    public void getData(String categoryOneType, String categoryTwoType, int flag, int recoderType) {
        this.flag = flag;
        this.recoderType = recoderType;
        // The adapter may not exist yet if data is requested before getAdapter. In that case it
        // picks up the values when it is built.
        if (adapter != null) {
            adapter.updateFlag(flag);
            adapter.updateRecoderType(recoderType);
        }
        if (flag == 0) {
            getRankData(categoryOneType, categoryTwoType);
        } else {
            getIntegralRankData();
        }
    }

    /**
     * Points ranking. If a cached response for the current integral flag and month holds at least
     * one entry, it is shown without a network request.
     */
    private void getIntegralRankData() {
        final RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        RankingListBean rankingListBean = new RankingListBean();
        rankingListBean.setRecoderType(recoderType);
        // The month in MyRecordVm.selectTime gets a day and time appended. For example, a
        // selectTime of "2023-04" would become "2023-04-01 00:00:00".
        rankingListBean.setDate(MyRecordVm.selectTime + "-01 00:00:00");
        if (adapter != null)
            adapter.updateStartDate(rankingListBean.getDate());
        rankingListBean.setSort(isTimes ? ScoreMode.TIMES : ScoreMode.AVERAGE);
        // Switching to another month drops both cached responses. A cache entry therefore only
        // ever serves the month it was fetched for.
        if (!rankingListBean.getDate().equals(cachedDate)) {
            timesResponse = averageResponse = null;
            cachedDate = rankingListBean.getDate();
        }
        requestBean.setPath("/1000/app/8");
        requestBean.setBsrqBean(rankingListBean);
        // The cache slot is chosen by the request's integral flag, which this method does not set.
        // The same slot is written in setRankDataFunction.
        if (rankingListBean.getIntegralFlag() == 0) {
            if (timesResponse != null && timesRowCount > 1) {
                setRankDataFunction(timesResponse, requestBean, null, null);
                return;
            }
        } else {
            if (averageResponse != null && averageRowCount > 1) {
                setRankDataFunction(averageResponse, requestBean, null, null);
                return;
            }
        }
        RxRetrofitClient.getClient().execute(requestBean, RankingListModel.class, new HttpRequestListener(mContext, false) {

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                setRankDataFunction(responseBean, requestBean, null, null);
            }
        });
    }


    private void getRankData(final String categoryOne, final String categoryTwo) {
        this.categoryOneType = categoryOne;
        this.categoryTwoType = categoryTwo;
        final RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        RankingListBean rankingListBean = new RankingListBean();
        rankingListBean.setCategoryOne(categoryOne);
        // For these two first-level categories the second category is left off the request, even
        // if the caller passes one.
        if (!TextUtils.equals("COMPUTER_TEST", categoryOne) && !TextUtils.equals("WRITTEN_TEST", categoryOne)) {
            rankingListBean.setCategoryTwo(categoryTwo);
        }
        rankingListBean.setDate(MyRecordVm.selectTime + "-01 00:00:00");
        rankingListBean.setSort(isTimes ? ScoreMode.TIMES : ScoreMode.AVERAGE);
        requestBean.setPath("/question/questionrankstatistics/app/rankingList");
        requestBean.setBsrqBean(rankingListBean);
        RxRetrofitClient.getClient().execute(requestBean, RankingListModel.class, new HttpRequestListener(mContext, false) {

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                setRankDataFunction(responseBean, requestBean, categoryOne, categoryTwo);
            }
        });
    }


    private void setMyInfo(final RankingListModel.StatisticsBean userStatistics) {
        // The avatar drawable is found by name. The user's head image value is appended to a fixed
        // prefix.
        int imgresid = CommUtil.getImageIdByName("pic_a_head_gir" + GlobalState.userInfo.getHeadImg());
        bind.avatarImage.setImageResource(imgresid);
        bind.nameText.setText(GlobalState.userInfo.getReamName());
        bind.postText.setText("" + GlobalState.userInfo.getDepartment() + "-" + GlobalState.userInfo.getUserPost());
        bind.tabContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures the statistics shown when it was set. Without a rank
                // it only toasts; with one it stamps the current user id before handing the entry
                // to the callback.
                if (userStatistics == null) {
                    ToastUtil.showShort("暂无排名");
                } else if (callBack != null) {
                    userStatistics.setUserId((int) GlobalState.userInfo.getUserId());
                    callBack.onSelect(isTimes, userStatistics, MyRecordVm.selectTime);
                }
            }
        });

        if (userStatistics == null) {
            bind.rankImage.setImageResource(R.mipmap.ordinary);
            bind.rankText.setText("暂无排名");
            bind.scoreText.setText("—");
            bind.secondText.setText("--");
        } else {
            // Ranks 1 to 3 get their own medal image. Any other rank falls back to the ordinary
            // image.
            switch (userStatistics.getRankNumber()) {
                case 1:
                    bind.rankImage.setImageResource(R.mipmap.the_first);
                    break;
                case 2:
                    bind.rankImage.setImageResource(R.mipmap.proxime_accessit);
                    break;
                case 3:
                    bind.rankImage.setImageResource(R.mipmap.third);
                    break;
                default:
                    bind.rankImage.setImageResource(R.mipmap.ordinary);
                    break;
            }
            bind.rankText.setText("第" + userStatistics.getRankNumber() + "名");
            if (flag == 0) {
                // In the category ranking the two text fields swap with the sort. The sorted
                // figure goes in the main field and the other in the second field. The average
                // score is shown divided by 10.
                bind.scoreText.setText(isTimes ? userStatistics.getExtractingTimes() + "次" : userStatistics.getAverageScore() / 10L + "分");
                bind.secondText.setText(isTimes ? userStatistics.getAverageScore() / 10L + "分" : userStatistics.getExtractingTimes() + "次");
            } else {
                // Points ranking. The times sort shows personal points and hides the second field.
                // The other sort shows the department total and keeps the field's space with
                // INVISIBLE.
                if (isTimes) {
                    bind.scoreText.setText(userStatistics.getRankIntegralNumber() + "分");
                    bind.secondText.setVisibility(View.GONE);
                } else {
                    bind.scoreText.setText("部门总分" + " " + userStatistics.getRankIntegralNumber() + "分");
                    bind.secondText.setVisibility(View.INVISIBLE);
                }
            }

        }

    }

    /**
     * Rebuilds the rows for the current sort. The order is top entries, one empty title marker,
     * then bottom entries. It also caches the response, updates the summary card and the empty
     * state, and redraws. Cached and fresh responses take the same path. The category arguments
     * are null for the points ranking.
     */
    private void setRankDataFunction(ResponseBean responseBean, RequestBean requestBean, String categoryOneIn, String categoryTwoIn) {
        RankingListModel rankingListModel = (RankingListModel) responseBean.getData();
        listData.clear();
        if (isTimes) {
            listDataTime.clear();
            listDataTime.addAll(rankingListModel.getFirstStatistics());
            // The marker row has only the title flag set. getLayoutId and getItemViewType use that
            // flag to draw it with the title layout.
            RankingListModel.StatisticsBean statisticsBean = new RankingListModel.StatisticsBean();
            statisticsBean.setTitle(true);
            listDataTime.add(statisticsBean);
            // Bottom entries are numbered down to 1. For example, three entries get lastPos 3, 2
            // and 1. The numbering is written into the response objects, so a reused cached
            // response is renumbered the same way.
            for (int i = 0; i < rankingListModel.getLastStatistics().size(); i++) {
                rankingListModel.getLastStatistics().get(i).setLastPos(rankingListModel.getLastStatistics().size() - i);
            }
            listDataTime.addAll(rankingListModel.getLastStatistics());
            // The marker row guarantees at least one row. The first row is tagged with the current
            // sort mode.
            if (listDataTime.size() > 0) {
                listDataTime.get(0).setTimes(true);
            }
            listData.addAll(listDataTime);
            statisticsBeanTime = rankingListModel.getUserStatistics();
            setMyInfo(rankingListModel.getUserStatistics());
        } else {
            listDataAv.clear();
            listDataAv.addAll(rankingListModel.getFirstStatistics());
            RankingListModel.StatisticsBean statisticsBean = new RankingListModel.StatisticsBean();
            statisticsBean.setTitle(true);
            listDataAv.add(statisticsBean);
            for (int i = 0; i < rankingListModel.getLastStatistics().size(); i++) {
                rankingListModel.getLastStatistics().get(i).setLastPos(rankingListModel.getLastStatistics().size() - i);
            }
            listDataAv.addAll(rankingListModel.getLastStatistics());
            if (listDataAv.size() > 0) {
                listDataAv.get(0).setTimes(false);
            }
            listData.addAll(listDataAv);
            statisticsBeanAv = rankingListModel.getUserStatistics();
            setMyInfo(rankingListModel.getUserStatistics());
        }
        // Stores the response and its row count under the request's integral flag.
        // getIntegralRankData later reads the slot with the same test.
        if (((RankingListBean) requestBean.getBsrqBean()).getIntegralFlag() == 0) {
            timesResponse = responseBean;
            timesRowCount = listData.size();
        } else {
            averageRowCount = listData.size();
            averageResponse = responseBean;
        }


        // setEmpty runs before the redraw, so the list or the empty layout is already visible when
        // the rows refresh.
        setEmpty(categoryOneIn, categoryTwoIn);
        adapter.notifyDataSetChanged();
    }

    /**
     * Refetches for the new sort with the stored categories, flag and record type. It then shows
     * the last known user statistics for that sort, which may be null before its first response.
     */
    public void setIsTimes(boolean isTimes) {
        this.isTimes = isTimes;
        LogUtils.d("排行榜 categoryOneType " + categoryOneType + "  categoryTwoType " + categoryTwoType);
        getData(categoryOneType, categoryTwoType, flag, recoderType);
        setMyInfo(isTimes ? statisticsBeanTime : statisticsBeanAv);
    }

    /**
     * Every share action builds the same title and text from webShareZJTitle with an empty URL.
     * They differ only in the platform name and the numeric argument, and each passes a screenshot
     * of the scroll view as the image.
     */
    public void wxFrindShare(View view) {
        String title = mContext.getString(R.string.webShareZJTitle);
        Map<String, String> params = new HashMap<>();
        params.put(GlobalState.ShareKeys.urlKey, "");
        params.put(GlobalState.ShareKeys.titleKey, title);
        params.put(GlobalState.ShareKeys.textKey, title);

        ShareTools.showShares(mContext, false, WechatMoments.NAME, false, params, ShareTools.getScreenBitmap((Activity) mContext,bind.scrollView), 2);
        // The popup field is set in doShare. These handlers are reached through that popup's
        // listener.
        shareSelectPopupWindow.dismiss();
    }


    public void wxShare(View view) {
        String title = mContext.getString(R.string.webShareZJTitle);
        Map<String, String> params = new HashMap<>();
        params.put(GlobalState.ShareKeys.urlKey, "");
        params.put(GlobalState.ShareKeys.titleKey, title);
        params.put(GlobalState.ShareKeys.textKey, title);
        ShareTools.showShares(mContext, false, Wechat.NAME, false, params, ShareTools.getScreenBitmap((Activity) mContext,bind.scrollView), 1);
        shareSelectPopupWindow.dismiss();

    }


    public void qQShare(View view) {
        String title = mContext.getString(R.string.webShareZJTitle);
        Map<String, String> params = new HashMap<>();
        params.put(GlobalState.ShareKeys.urlKey, "");
        params.put(GlobalState.ShareKeys.titleKey, title);
        params.put(GlobalState.ShareKeys.textKey, title);
        ShareTools.showShares(mContext, false, QQ.NAME, false, params, ShareTools.getScreenBitmap((Activity) mContext,bind.scrollView), 4);
        shareSelectPopupWindow.dismiss();
    }


    public void qQzShare(View view) {
        String title = mContext.getString(R.string.webShareZJTitle);
        Map<String, String> params = new HashMap<>();
        params.put(GlobalState.ShareKeys.urlKey, "");
        params.put(GlobalState.ShareKeys.titleKey, title);
        params.put(GlobalState.ShareKeys.textKey, title);
        ShareTools.showShares(mContext, false, QZone.NAME, false, params, ShareTools.getScreenBitmap((Activity) mContext,bind.scrollView), 5);
        shareSelectPopupWindow.dismiss();
    }

    /**
     * Without a network connection only a toast is shown and no popup opens.
     */
    public void doShare() {
//做分享操作
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtil.showShort(R.string.noNet);
            return;
        }
        // The popup is built once and then reused. Its listener sends each button id to the
        // matching share method, and other ids do nothing.
        if (shareSelectPopupWindow == null) {
            shareSelectPopupWindow = new ShareSelectPopupWindow(mContext, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.QQShare:
                            qQShare(v);
                            break;
                        case R.id.QQzShare:
                            qQzShare(v);
                            break;
                        case R.id.wxFrindShare:
                            wxFrindShare(v);
                            break;
                        case R.id.wxShare:
                            wxShare(v);
                            break;
                    }
                }
            });
        }
        shareSelectPopupWindow.showAtLocation(bind.getRoot(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * listData always contains the title marker. A size of exactly 1 therefore means no ranking
     * rows, so the empty layout is shown. Anything larger shows the list.
     */
    public void setEmpty(final String categoryOne, final String categoryTwo) {
            bind.rankingList.setVisibility(listData.size()>1?View.VISIBLE:View.GONE);
            bind.emptyLayout.emptyLayout.setVisibility(listData.size()==1?View.VISIBLE:View.GONE);
            bind.emptyLayout.reloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reload button repeats the last request with the categories passed in
                    // here, and with flag and recoderType as they are when it is clicked.
                    getData(categoryOne,categoryTwo,flag,recoderType);
                }
            });
    }


}
