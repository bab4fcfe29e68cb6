/*
 * Key values for a WebView page request: boxed Long ids desId and newsId, a boxed Long taskType,
 * and an int flag that defaults to 0.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * Describe: WebView页面 key值Bean
 */
public class WebViewRequestBean extends BaseRequestBean{
    private  Long desId;
    private  int  flag;
    private  Long newsId;//新闻条目id
    /**
     * A Long like the ids, so it may be null, and unboxing a null value throws.
     */
    private  Long  taskType;

    public Long getDesId() {
        return desId;
    }

    public int getFlag() {
        return flag;
    }

    public Long getNewsId() {
        return newsId;
    }

    public Long getTaskType() {
        return taskType;
    }

    public void setDesId(Long desId) {
        this.desId = desId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public void setTaskType(Long taskType) {
        this.taskType = taskType;
    }
}
