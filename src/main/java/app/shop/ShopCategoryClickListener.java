/*
 * Forwards a tap on a shop category row to ShopCategoryAdapter's listener with the slug of the
 * item captured when the row was bound.
 */
package app.shop;

import android.view.View;

import app.home.model.HomeCatModel;

public final class ShopCategoryClickListener implements View.OnClickListener {
    public final View view;
    public final ShopCategoryAdapter adapter;
    public final HomeCatModel item;

    public ShopCategoryClickListener(View view, ShopCategoryAdapter adapter, HomeCatModel item) {
        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(item.getSlug());
    }
}
