/*
 * Exercises the Home screen against the local site: the banner slider, the default category's grid
 * and its images, and taps on the category strip. It also covers product taps that open a link or
 * show a toast, and the failure dialog. homeFragment finds the HomeFragment inside the navigation
 * host so tests can call loadCategory directly. Each test waits through loadedList or waitUntil
 * because loads finish on network threads.
 */
package com.calnobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnobex.app.ui.home.HomeFragment;
import com.denzcoskun.imageslider.ImageSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    private String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * The activity's primary navigation fragment is the NavHostFragment, and the primary fragment
     * of its child manager is the screen being shown.
     */
    private HomeFragment homeFragment() {
        return (HomeFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void bannersFillTheSliderAndHideTheirProgress() throws Exception {
        ImageSlider slider = activity.findViewById(R.id.home_image_slider);
        waitUntil(() -> slider.getChildCount() == 3); // the fourth banner has no image and is skipped
        assertEquals(View.GONE, activity.findViewById(R.id.banner_progress).getVisibility());
        waitUntil(() -> ((ImageView) slider.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void defaultCategoryFillsTheGridWithTitleTypeAndImageCutFromTheHtml() throws Exception {
        RecyclerView grid = loadedList(R.id.content_recy, 3);
        assertEquals("Studio Headphones", title(grid, 0));
        View row = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("headphones", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.footer_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        waitUntil(() -> ((ImageView) row.findViewById(R.id.ivPoster)).getDrawable() != null);
        // Coil must have been asked for at least one uploads PNG on the site's HTTPS address.
        assertTrue(imageUrls.stream().anyMatch(u -> u.matches("https://127\\.0\\.0\\.1:8443/wp-content/uploads/.*\\.png")));
    }

    @Test
    public void categoryStripListsTheElevenCategoriesAndATapLoadsThatCategory() throws Exception {
        RecyclerView strip = loadedList(R.id.content_cat, 11);
        loadedList(R.id.content_recy, 3);
        // Waits until Coil has requested this image URL before tapping.
        waitUntil(() -> imageUrls.contains("http://127.0.0.1:8089/wp-content/themes/storefront/assets/images/himg.png"));
        strip.scrollToPosition(4);
        waitUntil(() -> strip.findViewHolderForAdapterPosition(4) != null);
        // Position 4 of the strip loads a category with two products, the first being Trail
        // Runner.
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        RecyclerView grid = loadedList(R.id.content_recy, 2);
        assertEquals("Trail Runner", title(grid, 0));
    }

    @Test
    public void productWithoutImageMarkersStillShowsWithoutAnImage() throws Exception {
        HomeFragment home = homeFragment();
        loadedList(R.id.content_recy, 3);
        // loadCategory is called directly, skipping the strip, with a slug whose single product
        // ends up with no image.
        home.loadCategory("sunglasses");
        RecyclerView grid = loadedList(R.id.content_recy, 1);
        assertEquals("Aviator Shades", title(grid, 0));
        waitUntil(() -> ((ImageView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPoster)).getDrawable() == null);
    }

    @Test
    public void tappingAProductOpensItsLinkOrToastsWhenNoAppCanOpenIt() throws Exception {
        RecyclerView grid = loadedList(R.id.content_recy, 3);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/p/wireless-earbuds", intent.getDataString());
        // From here on, Robolectric resolves started activities, and with no handler for the link
        // startActivity fails, so the second tap must show the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Impossible to find an application for this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadShowsTheDialogWhoseButtonReloadsTheDefaultCategory() throws Exception {
        HomeFragment home = homeFragment();
        loadedList(R.id.content_recy, 3);
        // A slug the site does not serve makes the load fail, which shows the toast and the action
        // dialog.
        home.loadCategory("no_such_slug");
        waitUntil(() -> activity.actionDialog.isShowing());
        assertEquals("Something is wrong ...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        // A successful load of another category comes between the failure and the retry, so the
        // retry shows which category the button reloads: the default one with three items, not
        // shoes.
        home.loadCategory("shoes");
        loadedList(R.id.content_recy, 2);
        activity.actionDialog.findViewById(R.id.action).performClick();
        assertFalse(activity.actionDialog.isShowing());
        RecyclerView grid = loadedList(R.id.content_recy, 3);
        assertTrue(title(grid, 0).startsWith("Studio"));
    }
}
