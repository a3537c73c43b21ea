/*
 * On a tap on a shop product row, reads the product at the position stored at bind time from the
 * adapter's current data and sends its product link to the adapter's listener.
 */
package app.shop;

import android.view.View;

public final class ShopProductClickListener implements View.OnClickListener {
    public final View view;
    public final ShopProductAdapter adapter;
    public final int position;

    public ShopProductClickListener(View view, ShopProductAdapter adapter, int position) {
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(adapter.data.get(position).getAcf().getProductLink());
    }
}
