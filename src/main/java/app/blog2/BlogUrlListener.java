package app.blog2;

import app.blog.BlogAdapter;

import g.m.b.e_2;

/**
 * Click handler for blog items; receives the clicked item's URL.
 */
public final class BlogUrlListener implements BlogAdapter.OnItemClickListener {
    // Only checks the URL; a click triggers no further action.
    @Override
    public void onItemClick(String str) {
        e_2.f(str, "url");
    }
}
