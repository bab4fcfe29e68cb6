/*
 * Plain holder for one video record: a local file path, its network address, an ID-card number, a
 * phone number and an upload status, with no logic beyond getters and setters.
 */
package com.learn.coal.model;

public class VedioModel {
    /**
     * A boxed Long, so it stays null when the no-argument constructor is used.
     */
    private Long id;

    /**
     * 文件地址
     */
    private String path;
    /**
     * 网络地址
     */
    private String url;
    /**
     * 身份证号
     */
    private String idNbr;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 上传状态
     */
    private int stata;
    /**
     * The argument order is id, url, idNbr, path, phone, stata, which differs from the field
     * order. Swapping url and path at a call site still compiles but fills the wrong fields.
     */
    public VedioModel(Long id, String url, String idNbr, String path, String phone,
            int stata) {
        this.id = id;
        this.path = path;
        this.url = url;
        this.idNbr = idNbr;
        this.phone = phone;
        this.stata = stata;
    }
    public VedioModel() {
    }

    public Long getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }
    public String getUrl() {
        return this.url;
    }
    public String getIdNbr() {
        return this.idNbr;
    }
    public String getPhone() {
        return this.phone;
    }
    public int getStata() {
        return this.stata;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setStata(int stata) {
        this.stata = stata;
    }
}
