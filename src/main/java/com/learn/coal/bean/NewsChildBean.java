/*
 * Query fields for the news lists; all three are write-only here, so the object only carries
 * values out.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 新闻列表/新闻分类 查询参数. Unset Strings are left out of the query; selectMineId is always
 * sent (0 = the user's own mine).
 */
public class NewsChildBean extends BaseRequestBean {
    private String type;//一级分类 parentCode
    private String category;//二级分类 categoryCode
    /**
     * Stays 0 when setSelectMineId is never called.
     */
    private int selectMineId;//选中的煤矿id

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSelectMineId(int selectMineId) {
        this.selectMineId = selectMineId;
    }
}
