/*
 * Holds a logo URL string and a name string through plain getters and setters; both are null until
 * set.
 */
package com.learn.coal.model;

public class CorrImgModel {

    private String coLogoUrl;
    private String coName;

    public String getCoLogoUrl() {
        return coLogoUrl;
    }

    public void setCoLogoUrl(String coLogoUrl) {
        this.coLogoUrl = coLogoUrl;
    }

    public String getCoName() {
        return coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }
}
