// Stands in for NewbieGuide's GuidePage (com.app.hubert.guide).
package com.app.hubert.guide.model;

/** One page of a guide: a layout and the ids in it that close the page. */
public class GuidePage {
    private int layoutRes;
    private int[] dismissViewIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... dismissViewIds) {
        this.layoutRes = layoutRes;
        this.dismissViewIds = dismissViewIds;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getDismissViewIds() {
        return dismissViewIds;
    }
}
