/*
 * Checks the Blog tab against the site's sample posts: the first post's title, first text line and
 * image, and a second post without an image. It also checks that the Contact tab shows the view
 * model's message.
 */
package com.calnobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogContactTest extends AppTestBase {

    @Test
    public void blogTabListsThePostsNewestFirstWithTheirContentAndImage() throws Exception {
        openTab(R.id.navigation_blog);
        RecyclerView posts = loadedList(R.id.blog_recy, 4);
        View first = posts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Shoe care tips", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Keep them dry.", ((TextView) first.findViewById(R.id.tvDescription)).getText().toString().trim().split("\n")[0]);
        // The expected image URL comes from the adapter's own data, so the check is that Coil was
        // asked for exactly that URL.
        String image = ((BlogAdapter) posts.getAdapter()).data.get(0).getEmbedded().getWpfeaturedmedia().get(0).getSourceUrl();
        waitUntil(() -> ((ImageView) first.findViewById(R.id.ivPoster)).getDrawable() != null);
        assertTrue(imageUrls.contains(image));
        posts.scrollToPosition(1);
        // Scrolling only requests a layout; position 1's view holder exists once the looper has
        // run that layout.
        waitUntil(() -> posts.findViewHolderForAdapterPosition(1) != null);
        View noImage = posts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Store hours", ((TextView) noImage.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(((ImageView) noImage.findViewById(R.id.ivPoster)).getDrawable());
        // The loader is hidden once the SUCCESS status has been handled.
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void contactTabShowsTheContactMessage() {
        openTab(R.id.navigation_contact);
        assertEquals("This is Contact", ((TextView) activity.findViewById(R.id.text_contact)).getText().toString());
    }
}
