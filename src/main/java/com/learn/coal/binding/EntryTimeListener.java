/*
 * Two-way binding callback for the entry time view of the owning binding. Each change is read back
 * as a string and given to the model's entry time setter, and it is dropped when the binding holds
 * no model.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.learn.coal.model.UserInfoModel;

class EntryTimeListener implements InverseBindingListener {
    final UserInfoBinding binding;

    EntryTimeListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited entry time back into the model
        
        String newValue = TextViewBindingAdapter.getTextString(binding.entryTimeText);
        // Taken from the binding at each call rather than kept in this listener.
        UserInfoModel userInfoModel = binding.userInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        userInfoModelJavaLangObjectNull = (userInfoModel) == (null);



        if (!userInfoModelJavaLangObjectNull) {


            userInfoModel.setEntryTime(newValue);
        }
    }
}
