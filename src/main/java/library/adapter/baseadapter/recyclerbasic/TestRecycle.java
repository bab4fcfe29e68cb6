/*
 * Single-layout adapter for TestVModel items that takes its layout id and shared list through the
 * constructor and reads each item by position when binding.
 */
package library.adapter.baseadapter.recyclerbasic;

import android.content.Context;

import java.util.List;

import library.viewmodel.TestVModel;

public class TestRecycle extends BasicRecycleAdapter<TestVModel> {

    public TestRecycle(Context context, int resId, List<TestVModel> mData) {
        super(context, resId, mData);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder h, int p) {
        TestVModel m = mData.get(p);
    }
}
