// Stands in for ShareSDK's Platform (cn.sharesdk.framework).
package cn.sharesdk.framework;

/** A place to share to, known by its name (QQ.NAME, Wechat.NAME, ...). */
public class Platform {
    /** The action code listeners get for a share. */
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** What is sent to the platform; a customize callback may change it before sending. */
    public static class ShareParams {
        /**
         * This stub has no getImagePath, unlike ShareSDK's ShareParams, which returns the path
         * that was set.
         */
        private String text, title, titleUrl, imagePath;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }
    }
}
