/*
 * Drives the More tab: the first four rows open the page fragment with the matching title, and the
 * fifth opens the store listing or shows a toast when no market app exists. The sixth row opens a
 * share chooser, and the credit line carries one tappable link. tapRow opens the tab, clicks a row
 * and idles the looper so the navigation finishes before the assertions run.
 */
package com.calnobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTestBase {

    private void tapRow(int id) {
        openTab(R.id.navigation_more);
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOneToFourOpenTheirPage() {
        // Rows and titles pair by index: item_1 is About and item_4 is Disclaimer.
        int[] rows = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4};
        String[] titles = {"About", "Terms & conditions", "Privacy policy", "Disclaimer"};
        for (int i = 0; i < 4; i++) {
            tapRow(rows[i]);
            assertEquals(titles[i], text(R.id.page_title));
            // Only the length is checked, so any body longer than 20 characters passes.
            assertTrue(text(R.id.page_text).length() > 20);
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rateRowOpensTheStoreListing() {
        tapRow(R.id.item_5);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.calnobex.app", intent.getDataString());
    }

    @Test
    public void rateRowWithoutAMarketAppToasts() {
        // With activity checking on, the market intent finds no handler, so the row falls back to
        // the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapRow(R.id.item_5);
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRowOpensAChooserRecommendingTheApp() {
        tapRow(R.id.item_6);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Calnobex", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calnobex.app"));
    }

    @Test
    public void creditLineIsHtmlWithATappableLink() {
        openTab(R.id.navigation_more);
        TextView credit = activity.findViewById(R.id.developed_by);
        assertTrue(credit.getText().toString().startsWith("Designed & developed by"));
        // One URLSpan together with a LinkMovementMethod is what makes the link tappable.
        URLSpan[] links = ((Spanned) credit.getText()).getSpans(0, credit.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertTrue(credit.getMovementMethod() instanceof LinkMovementMethod);
    }
}
