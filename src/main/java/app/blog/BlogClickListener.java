/*
 * Forwards a tap on a blog row to the adapter's OnItemClickListener, always passing the fixed
 * string "Data" whichever row was tapped.
 */
package app.blog;

import android.view.View;

public final class BlogClickListener implements View.OnClickListener {
    public final View view;
    public final BlogAdapter adapter;

    public BlogClickListener(View view, BlogAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick("Data");
    }

}
