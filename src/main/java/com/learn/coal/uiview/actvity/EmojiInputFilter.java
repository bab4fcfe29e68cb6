/*
 * Input filter for a MasterEmailActivity text field that rejects any inserted text containing an
 * emoji-range character and shows a toast instead.
 */
package com.learn.coal.uiview.actvity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import library.tools.ToastUtil;

class EmojiInputFilter implements InputFilter {

    final MasterEmailActivity activity;
    Pattern emojiPattern;

    EmojiInputFilter(MasterEmailActivity activity) {
        this.activity = activity;
        emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches over the whole source, not just start to end, and returning "" drops the entire
        // insertion; null keeps it unchanged.
        Matcher matcher = emojiPattern.matcher(source);
        if(matcher.find()) {
            ToastUtil.showShort("不支持输入表情");
            return "";
        }
        return null;
    }
}
