/*
 * Goods-item click listener tied to its fragment; it declares no methods of its own.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

class VoteGoodItemAdapterCallback implements VoteGoodsItemAdapter.ItemClickListener {
    final VoteGoodItemFragment fragment;

    VoteGoodItemAdapterCallback(VoteGoodItemFragment fragment) {
        this.fragment = fragment;
    }
}
