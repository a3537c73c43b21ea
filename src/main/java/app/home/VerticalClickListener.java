/*
 * On a tap on a home product row, looks up the product at the position stored at bind time in the
 * adapter's current data and passes its product link to the adapter's listener.
 */
package app.home;

import android.view.View;

public final class VerticalClickListener implements View.OnClickListener {
    public final View view;
    public final HomeVerticalAdapter adapter;
    public final int position;

    public VerticalClickListener(View view, HomeVerticalAdapter adapter, int position) {
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(
                adapter.data.get(position).getAcf().getProductLink()
        );
    }
}
