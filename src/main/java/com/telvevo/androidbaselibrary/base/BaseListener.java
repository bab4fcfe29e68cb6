package com.telvevo.androidbaselibrary.base;

//所有的Listener
public interface BaseListener {
}
