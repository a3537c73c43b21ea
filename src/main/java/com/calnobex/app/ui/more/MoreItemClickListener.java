package com.calnobex.app.ui.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calnobex.app.R;

import d.h.b.e_2;

import client.common.util.ext.ToastUtils;

import g.r.d_2;

/**
 * One listener per row of the More screen. The index picks the action, and host must be a
 * MoreFragment.
 */
public final class MoreItemClickListener implements View.OnClickListener {

    public final int index;

    public final Object itemView;

    public final Object host;

    @Override
    public final void onClick(View it) {
        int position = this.index;
        // An index outside 0 to 5 does nothing.
        switch(position) {
            case 0:
                // All four rows use one navigation action, and only the "type" argument (1 to 4)
                // tells them apart.
                e_2.u((MoreFragment) this.host).d(R.id.action_navigation_more_to_aboutTermsPolicyFragment, e_2.d(new g.d_2[]{new g.d_2("type", 1)}), null);
                return;
            case 1:
                e_2.u((MoreFragment) this.host).d(R.id.action_navigation_more_to_aboutTermsPolicyFragment, e_2.d(new g.d_2[]{new g.d_2("type", 2)}), null);
                return;
            case 2:
                e_2.u((MoreFragment) this.host).d(R.id.action_navigation_more_to_aboutTermsPolicyFragment, e_2.d(new g.d_2[]{new g.d_2("type", 3)}), null);
                return;
            case 3:
                e_2.u((MoreFragment) this.host).d(R.id.action_navigation_more_to_aboutTermsPolicyFragment, e_2.d(new g.d_2[]{new g.d_2("type", 4)}), null);
                return;
            case 4:
                MoreFragment fragment = (MoreFragment) this.host;
                Context context = fragment.m();
                // With no context the package part becomes the text "null".
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + (context != null ? context.getPackageName() : null)));

                try {
                    fragment.t0(intent);
                    return;
                } catch (ActivityNotFoundException exception) {
                    ToastUtils.toast(fragment, "Impossible to find an application for the market", 0, 2);
                    return;
                }

            case 5:
                fragment = (MoreFragment) this.host;
                try {
                    Intent sharingIntent = new Intent("android.intent.action.SEND");
                    sharingIntent.setType("text/plain");
                    String shareBody = "Let me recommend you this application";
                    String shareSub = "";
                    context = fragment.m();
                    sharingIntent.putExtra("android.intent.extra.SUBJECT", fragment.v().getString(R.string.app_name));
                    // The package name is appended after the store URL, and shareSub adds nothing.
                    sharingIntent.putExtra("android.intent.extra.TEXT", d_2.r("\n" + shareBody + "\n\nhttps://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null) + shareSub));

                    fragment.t0(Intent.createChooser(sharingIntent, "choose one"));
                    return;
                } catch (Exception exception) {
                    ToastUtils.toast(fragment, "Error !", 0, 2);
                    return;
                }
        }
    }

    public MoreItemClickListener(final int index, final Object itemView, final Object host) {
        this.index = index;
        this.itemView = itemView;
        this.host = host;
    }
}
