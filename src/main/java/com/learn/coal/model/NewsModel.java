/*
 * Holds one news item. Every field has a getter, and only the praise flag has a setter, so it is
 * the one value that can change after loading. Unfilled ints default to 0 and the flag to false,
 * so an unfilled isTop reads as the value that its own note marks as pinned.
 */
package com.learn.coal.model;

/**
 * A news item of the lists and the news detail.
 */
public class NewsModel {
    private String id;//新闻id (passed on as the "webDesId" String extra)
    private String title;//标题
    private String createTime;//发布时间 "yyyy-MM-dd HH:mm:ss"
    private String categoryName;//分类名称
    private int isTop;//0 置顶
    private String coverImgUrl;//封面图
    private String detailUrl;//详情页
    private String shareUrl;//分享页
    private String videoUrl;//视频
    private int readCount;//阅读数
    private boolean parise;//当前用户是否已点赞

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getReadCount() {
        return readCount;
    }

    public boolean isParise() {
        return parise;
    }

    /**
     * Changes only this object's flag; readCount stays as loaded.
     */
    public void setParise(boolean parise) {
        this.parise = parise;
    }
}
