/*
 * Gson TypeToken subclass whose getType() yields List<NewsTypeMode> with its generic argument
 * kept.
 */
package com.learn.coal.manager;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.model.NewsTypeMode;

import java.util.List;

class NewsTypeListToken extends TypeToken<List<NewsTypeMode>> {
    NewsTypeListToken(AppDataManager appDataManager) {
    }
}
