/*
 * Handles clicks from the home and shop product adapters by opening the clicked URL with an
 * ACTION_VIEW intent started from the given fragment's activity.
 */
package app.home2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.home.HomeVerticalAdapter;
import app.resource.Resource;

import app.shop.ShopProductAdapter;

import client.common.util.ext.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLinkListener implements HomeVerticalAdapter.OnItemClickListener, ShopProductAdapter.OnItemClickListener {
    public final Fragment fragment;

    /**
     * The Resource argument is accepted but not kept.
     */
    public HomeLinkListener(Fragment fragment, Resource resource) {
        this.fragment = fragment;
    }

    // Opens the clicked link in an external viewer.
    @Override
    public void onItemClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            // Only the case where no installed app can handle the URI is caught, and it shows a
            // toast instead.
            fragment.requireActivity().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            ToastUtils.toast(fragment, "Impossible to find an application for this link");
        }
    }
}
