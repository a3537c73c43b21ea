/*
 * Forwards a tap on a home category row to HomeHorizontalAdapter's listener with that row's slug,
 * using the item fixed when the row was bound.
 */
package app.home;

import android.view.View;

import app.home.model.HomeCatModel;

public final class HomeClickListener implements View.OnClickListener {
    public final View view;
    public final HomeHorizontalAdapter adapter;
    public final HomeCatModel item;

    public HomeClickListener(View view, HomeHorizontalAdapter adapter, HomeCatModel item) {
        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(item.getSlug());
    }
}
