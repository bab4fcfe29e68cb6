/*
 * Gson TypeToken that captures List<NewsTypeMode>, so a JSON array can be parsed into a typed list
 * of news types.
 */
package com.learn.coal.uiview.fragment;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.model.NewsTypeMode;

import java.util.List;

class NewsTypeListToken extends TypeToken<List<NewsTypeMode>>{
    final TabNewFragment fragment;
    NewsTypeListToken(TabNewFragment owner){this.fragment=owner;}
}
