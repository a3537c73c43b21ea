package app.blog2;

import app.blog.BlogAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for blog items; receives the clicked item's URL.
 */
public final class BlogUrlListener implements BlogAdapter.OnItemClickListener {
    // Only checks the URL; a click triggers no further action.
    @Override
    public void onItemClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
