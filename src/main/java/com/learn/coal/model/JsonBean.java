/*
 * Holds one province and its cities, and each city holds its area names as plain strings. Only
 * getters exist, so the fields are filled from outside; getPickerViewText returns the province
 * name for display.
 */
package com.learn.coal.model;

import java.util.List;

/**
 * A province of the assets' province.json: {"name": .., "city": [{"name": .., "area": [..]}]}.
 */
public class JsonBean {
    private String name;//省份名称
    private List<CityBean> city;//城市

    /** The text the options picker shows. */
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /** A city with its areas. */
    public static class CityBean {
        private String name;//城市名称
        private List<String> area;//区县

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
