/*
 * Handles a tap on one row of the more screen, with the action picked by the fixed index given at
 * construction. Indexes 0 to 3 navigate with the same navigation action and pass a "type" argument
 * from 1 to 4. Index 4 opens this app's store entry through an ACTION_VIEW intent, and index 5
 * sends a plain-text share through a chooser. Any other index does nothing. All navigation and
 * intents run through the host fragment, so it must still be attached when the tap arrives.
 */
package com.calnobex.app.ui.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calnobex.app.R;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import client.common.util.ext.ToastUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class MoreItemClickListener implements View.OnClickListener {

    /**
     * Decides which case of onClick runs, and the view passed to onClick is not used to choose.
     */
    public final int index;

    public final View itemView;

    public final MoreFragment host;

    @Override
    public final void onClick(View view) {
        int position = this.index;
        switch(position) {
            case 0:
                // Cases 0 to 3 differ only in the "type" value in the bundle, which is the index
                // plus one, and they pass null navigation options.
                NavHostFragment.findNavController(this.host).navigate(R.id.action_navigation_more_to_aboutTermsPolicyFragment, BundleKt.bundleOf(new Pair<>("type", 1)), null);
                return;
            case 1:
                NavHostFragment.findNavController(this.host).navigate(R.id.action_navigation_more_to_aboutTermsPolicyFragment, BundleKt.bundleOf(new Pair<>("type", 2)), null);
                return;
            case 2:
                NavHostFragment.findNavController(this.host).navigate(R.id.action_navigation_more_to_aboutTermsPolicyFragment, BundleKt.bundleOf(new Pair<>("type", 3)), null);
                return;
            case 3:
                NavHostFragment.findNavController(this.host).navigate(R.id.action_navigation_more_to_aboutTermsPolicyFragment, BundleKt.bundleOf(new Pair<>("type", 4)), null);
                return;
            case 4:
                MoreFragment fragment = this.host;
                Context context = fragment.getContext();
                // The URI uses the host context's package name, so it points at this app's own
                // store entry.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (context != null ? context.getPackageName() : null)));

                try {
                    fragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException exception) {
                    ToastUtils.toast(fragment, "Impossible to find an application for the market");
                    return;
                }

            case 5:
                fragment = this.host;
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Let me recommend you this application";
                    String shareSub = "";
                    context = fragment.getContext();
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
                    // trimIndent drops the blank first line made by the leading newline. The text
                    // is then the recommendation, a blank line and the store link for this
                    // package.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n" + shareBody + "\n\nhttps://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null) + shareSub));

                    fragment.startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    return;
                } catch (Exception exception) {
                    ToastUtils.toast(fragment, "Error !");
                    return;
                }
        }
    }

    public MoreItemClickListener(final int index, final View itemView, final MoreFragment host) {
        this.index = index;
        this.itemView = itemView;
        this.host = host;
    }
}
