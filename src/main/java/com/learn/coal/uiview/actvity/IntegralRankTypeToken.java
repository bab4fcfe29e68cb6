/*
 * Gson type token that captures the generic type List<IntegraRecoderEntity> for parsing the
 * integral rank records.
 */
package com.learn.coal.uiview.actvity;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.bean.IntegraRecoderEntity;

import java.util.List;

class IntegralRankTypeToken extends TypeToken<List<IntegraRecoderEntity>> {
    final IntegralRankDetaileActivity activity;

    IntegralRankTypeToken(IntegralRankDetaileActivity activity) {
        this.activity = activity;
    }
}
