/*
 * Drives the Shop tab: the category grid in three columns, and a tap that opens a category's
 * two-column product grid whose items open links. It also covers a product without an image and a
 * failed load whose dialog button retries. openCategory reaches the detail screen by navigating
 * with a type argument directly, so tests can pick any slug, including one the site does not
 * serve.
 */
package com.calnobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestBase {

    @Test
    public void shopTabListsCategoriesInThreeColumnsAndATapOpensThatCategorysProducts() throws Exception {
        openTab(R.id.navigation_shop);
        // Eleven categories, with Shoes at position 4, the same category that the Home strip loads
        // from that position.
        RecyclerView categories = loadedList(R.id.shop_recy, 11);
        assertEquals(3, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        assertEquals("Shoes", ((TextView) categories.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvName)).getText().toString());
        categories.findViewHolderForAdapterPosition(4).itemView.performClick();
        RecyclerView products = loadedList(R.id.product_recy, 2);
        assertEquals(2, ((GridLayoutManager) products.getLayoutManager()).getSpanCount());
        TextView title = products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Trail Runner", title.getText().toString());

        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/p/canvas-sneaker", intent.getDataString());
    }

    private void openCategory(String type) throws Exception {
        openTab(R.id.navigation_shop);
        // Waits for the category list before navigating, so the shop screen is fully set up first.
        loadedList(R.id.shop_recy, 11);
        Bundle args = new Bundle();
        args.putString("type", type);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The detail screen takes its category slug from the type argument.
        host.getNavController().navigate(R.id.action_navigation_shop_to_shopDetailFragment, args);
    }

    @Test
    public void productWithoutImageMarkersStillShowsWithoutAnImage() throws Exception {
        openCategory("sunglasses");
        RecyclerView products = loadedList(R.id.product_recy, 1);
        View row = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aviator Shades", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        waitUntil(() -> ((ImageView) row.findViewById(R.id.ivPoster)).getDrawable() == null);
    }

    @Test
    public void failedLoadShowsTheDialogWhoseButtonReloadsTheSameCategory() throws Exception {
        openCategory("no_such_slug");
        waitUntil(() -> activity.actionDialog.isShowing());
        assertEquals("Something is wrong ...", ShadowToast.getTextOfLatestToast());
        // The toast count taken before the tap lets the wait tell the retry's own failure apart
        // from the first one.
        int toasts = ShadowToast.shownToastCount();
        activity.actionDialog.findViewById(R.id.action).performClick();
        // The same bad slug fails again, so a pass means one new toast and the dialog showing
        // again.
        waitUntil(() -> activity.actionDialog.isShowing() && ShadowToast.shownToastCount() == toasts + 1);
        // The loader must not be left visible after the repeated failure.
        assertTrue(activity.findViewById(R.id.loader).getVisibility() != android.view.View.VISIBLE);
    }
}
