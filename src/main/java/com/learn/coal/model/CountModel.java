/*
 * Bindable counter that keeps the raw count text and shows it truncated to an int, capped at 99+.
 */
package com.learn.coal.model;

import android.databinding.Bindable;

import com.learn.coal.BR;

import library.model.BaseModel;

/**
 * 计数器模型
 * notifyPropertyChanged 下标 6
 */
public class CountModel extends BaseModel {
    private String count;//保存计数字符串

    /**
     * Parses as a float and truncates: '12.9' shows '12' and '150' shows '99+'; null or unparsable
     * text is caught and shows '0'.
     */
    @Bindable
    public String getCount() {
        int c =0;
        try {
            c = (int)Float.parseFloat(count);
        }catch (Exception e){}
        if(c>99){
            return "99+";
        }
        return c+"";
    }

    public void setCount(String count) {
        this.count = count;
        // Tells data binding to re-read getCount, so bound views refresh after each set.
        notifyPropertyChanged(BR.count);
    }
}
