/*
 * Serializable holder for one configuration entry with an id, a title, a remark, a type and an
 * open value, read and written only through getters and setters.
 */
package com.learn.coal.model;

import java.io.Serializable;

/**
 * 系统通用配置实体类
 */

public class CommonConfigEntity implements Serializable {
    /**
     * Fixed at 1L, so the stream identity does not change as long as this constant is kept;
     * getSerialVersionUID returns the same value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so an unset id is null, and unboxing getId() into a long would throw
     * NullPointerException.
     */
    private Long id;
    private String configTitle;
    /**
     * An int that defaults to 0, not a text value.
     */
    private int configRemark;
    private int configType;

    private int open;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfigTitle() {
        return configTitle;
    }

    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    public int getConfigRemark() {
        return configRemark;
    }

    public void setConfigRemark(int configRemark) {
        this.configRemark = configRemark;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
