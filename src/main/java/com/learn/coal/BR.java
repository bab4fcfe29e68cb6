/*
 * Constant ids, one per bindable property or layout variable name; bindings compare a variable id
 * against them, as BlocSelectBindingImpl does with vm. _all, which is 0, stands for every property
 * at once in change notifications.
 */
package com.learn.coal;

/**
 * Binding variable and property ids, as the data-binding compiler would generate them. The values are
 * fixed: DataBinderMapperImpl's InnerBrLookup and the ids in the models and bindings use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int birthday = 1;
    public static final int technicalTitle = 2;
    public static final int idCard = 3;
    public static final int sex = 4;
    public static final int mobile = 5;
    public static final int count = 6;
    public static final int factionTime = 7;
    public static final int autograph = 8;
    public static final int staffNum = 9;
    public static final int reamName = 10;
    public static final int userAddress = 11;
    public static final int politicsStatus = 12;
    public static final int entryTime = 13;
    public static final int workingAge = 14;
    /**
     * BlocSelectBindingImpl.setVariable takes its view model only under this id, 15, and refuses
     * any other id.
     */
    public static final int vm = 15;
    public static final int userPost = 16;
    public static final int honoursAwards = 17;
    public static final int model = 18;
    public static final int educationalBackground = 19;
    public static final int department = 20;
    public static final int username = 21;
}
