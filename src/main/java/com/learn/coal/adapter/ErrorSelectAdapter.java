/*
 * Lists count options as strings and shows each with "次" appended. The row whose text equals the
 * logged-in user's getWrongRule value from GlobalState gets a tinted background and a visible
 * select image. Every other row is reset to white with the image gone.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.binding.ReceiverItemBaseBinding;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.app.GlobalState;

public class ErrorSelectAdapter extends CommBindAdapter<String, ReceiverItemBaseBinding> {

    public ErrorSelectAdapter(Context context, int layoutResID, List<String> strings) {
        super(context, layoutResID, strings);
    }


    @Override
    protected void convert(ReceiverItemBaseBinding binding, int pos, String item) {
        binding.textView.setText(item+"次");
        // The rule value is turned into a string and compared as text, so a rule of 3 matches only
        // the item "3", not "03".
        binding.rootLayout.setBackgroundColor(TextUtils.equals(GlobalState.userInfo.getWrongRule()+"",item.toString())? Color.parseColor("#334c77ff"):Color.WHITE);
        binding.selectImg.setVisibility(TextUtils.equals(GlobalState.userInfo.getWrongRule()+"",item.toString())? View.VISIBLE:View.GONE);
    }
}
