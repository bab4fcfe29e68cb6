/*
 * Guards a text field of PublicSuggestionActivity. One pattern is compiled at construction, and
 * each insertion is then either rejected with a toast or let through unchanged.
 */
package com.learn.coal.uiview.actvity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import library.tools.ToastUtil;

/**
 * 表情过滤
 */
class SuggestionEmojiInputFilter implements InputFilter {

    Pattern emojiPattern;//表情正则表达式
    final PublicSuggestionActivity activity;

    SuggestionEmojiInputFilter(PublicSuggestionActivity activity) {
        this.activity = activity;
        // Covers U+1F000 to U+1F7FF via surrogate pairs, plus U+2600 to U+27FF. The case flags
        // have no effect on these ranges.
        String patternStr = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
        emojiPattern = Pattern.compile(patternStr,
                Pattern.UNICODE_CASE
                        | Pattern.CASE_INSENSITIVE);
    }

    /**
     * If any character of the inserted text matches, the whole insertion is dropped by returning
     * "". Returning null keeps the input as typed.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //Input的可以匹配表情
        if (emojiPattern.matcher(source).find()) {
            // Reached when find matches anywhere in source, so a single matching character among
            // plain text rejects the whole paste, and the toast shows for each rejected insertion.
            ToastUtil.showShort("不支持输入表情");
            return "";
        }
        return null;
    }
}
