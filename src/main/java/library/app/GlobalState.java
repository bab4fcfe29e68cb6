/*
 * Fields are plain statics with no locking or persistence: a new process starts from the
 * initializers below, and only userInfo and counts are reloaded by AppContext. UpdateServer fills
 * UpdateInfo from the version answer.
 */
package library.app;

import com.learn.coal.model.CountModel;
import com.learn.coal.model.IntegralConEntity;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.model.QuestionwBean;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.model.StudyTypeMode;
import com.learn.coal.model.SystemImgModel;
import com.learn.coal.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

import library.tools.viewwidget.autoviewpager.AutoScrollViewPager;

/**
 * App-wide state shared by the screens. AppContext restores the stored user and letter count and
 * the screen size at start-up; the rest is filled as requests answer. The models and lists that
 * screens read without a null check start non-null.
 */
public class GlobalState {
    public static String token;
    /**
     * Starts as an empty model so screens can read it before AppContext replaces it with whatever
     * SpManager returns.
     */
    public static UserInfoModel userInfo = new UserInfoModel();
    /** Unread letter count of the mailbox (event 20014 tells it changed). */
    public static CountModel counts = new CountModel();
    /** Name and logo of the user's mine, shown in the tab title bars. */
    public static SystemImgModel systemImages = new SystemImgModel();
    /** Null until loaded; the home tab keeps its default titles while it is null. */
    public static List<NewsTypeMode> newsTypes;
    /** Question categories of the ranking and record pages. */
    public static List<Rank12Model> rankList = new ArrayList<>();
    public static List<IntegralConEntity> integralConditions = new ArrayList<>();
    /**
     * No initializer, so null until assigned; readers must check.
     */
    public static List<StudyTypeMode> studyTypes;
    /** The chosen question bank, or null. */
    public static QuestionwBean currentQuestion;
    public static float fontScale = 1.0f;
    /** True while the daily question is opened from the home tab. */
    public static boolean reviewMode;
    /** Screen height in px. */
    public static int screenHeight;
    /** Screen width in px. */
    public static int screenWidth;
    /** Duration in ms of one page change of the home banner. */
    public static int bannerScrollDuration = 800;
    /** Scroll direction of the home banner (AutoScrollViewPager.LEFT or RIGHT). */
    public static int bannerDirection = AutoScrollViewPager.RIGHT;
    /** OSS settings for suggestion photos; no credentials are configured in the app. */
    public static String storageAccessKey = "";
    public static String storageSecretKey = "";
    public static String storageBucket = "";

    /**
     * State of the app update: written when an update is found, read by the main screen's update
     * dialog.
     */
    public static class UpdateInfo {
        /**
         * Set by UpdateServer from the server's isNeed flag; event 20012 is posted only when it is
         * true.
         */
        public static boolean hasUpdate;
        public static boolean isDownloading;
        public static boolean isForceUpdate;
        public static String updateContent;
        /**
         * Copied unchanged from the server's packageUrl, so it may be null when the answer carries
         * none.
         */
        public static String updatePackageUrl;
    }

    /**
     * Category codes of the two home news sections.
     */
    public static class TypeKeys {
        /**
         * No initializer: both are null until assigned.
         */
        public static String factionType;
        public static String newsInfoType;
    }

    /**
     * Keys of the share maps that ShareTools reads.
     */
    public static class ShareKeys {
        /**
         * Constants, unlike the other fields, so a put and a get always use the same string.
         */
        public static final String urlKey = "url";
        public static final String titleKey = "title";
        public static final String textKey = "text";
        public static final String commentKey = "comment";
        public static final String imagePathKey = "imagePath";
    }
}
