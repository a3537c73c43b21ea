package app.home2;

import android.content.Intent;
import android.net.Uri;

import app.home.HomeVerticalAdapter;
import app.resource.Resource;

import com.calnobex.app.ui.home.HomeFragment$ResourceObserver;

import g.m.b.e_2;

public final class HomeLinkListener implements HomeVerticalAdapter.OnItemClickListener {
    public final HomeFragment$ResourceObserver fragment;

    public HomeLinkListener(HomeFragment$ResourceObserver observer, Resource resource) {
        this.fragment = observer;
    }

    // Opens the clicked link in an external viewer.
    @Override
    public void onItemClick(String str) {
        e_2.f(str, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        HomeFragment$ResourceObserver observer = this.fragment;
        // startActivity throws ActivityNotFoundException if no installed app can handle the URL.
        observer.this$0.i0().startActivity(intent);
    }
}
