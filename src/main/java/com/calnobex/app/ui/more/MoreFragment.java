/*
 * Inflates the more screen and gets or creates MoreViewModel in this fragment's store. It shows a
 * credit line parsed from HTML with clickable links. It gives each of six row layouts a
 * MoreItemClickListener with indexes 0 to 5 and this fragment as host, and that listener does all
 * the work on a tap.
 */
package com.calnobex.app.ui.more;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnobex.app.R;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.BaseFragment;
import client.mobile.app.ui.more.MoreViewModel;

public final class MoreFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view model kept in this fragment's store or creates it with the default factory
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = MoreViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        new ViewModelProvider(store, factory).get(key, MoreViewModel.class);

        View root = inflater.inflate(R.layout.fragment_more, container, false);
        // Each item id is cast to LinearLayout, so a view of another type under these ids makes
        // the cast throw ClassCastException.
        View view = root.findViewById(R.id.item_1);
        LinearLayout item1 = (LinearLayout)view;
        view = root.findViewById(R.id.item_2);
        LinearLayout item2 = (LinearLayout)view;
        view = root.findViewById(R.id.item_3);
        LinearLayout item3 = (LinearLayout)view;
        view = root.findViewById(R.id.item_4);
        LinearLayout item4 = (LinearLayout)view;
        view = root.findViewById(R.id.item_5);
        LinearLayout item5 = (LinearLayout)view;
        view = root.findViewById(R.id.item_6);
        LinearLayout item6 = (LinearLayout)view;
        View developedByView = root.findViewById(R.id.developed_by);
        TextView developedByTxtView = (TextView)developedByView;
        // The credit line comes from the design_and_develop_by string, passed to fromHtml with flag 0.
        developedByTxtView.setText(HtmlCompat.fromHtml(this.getResources().getString(R.string.design_and_develop_by), 0));
        // Without LinkMovementMethod, the link spans from fromHtml would show but would not react
        // to taps.
        developedByTxtView.setMovementMethod(LinkMovementMethod.getInstance());

        // The index picks the action in MoreItemClickListener.onClick. Indexes 0 to 3 open the
        // about, terms and policy screen with type 1 to 4, index 4 opens the store page, and index
        // 5 opens a share chooser.
        item1.setOnClickListener(new MoreItemClickListener(0, item1, this));

        item2.setOnClickListener(new MoreItemClickListener(1, item2, this));

        item3.setOnClickListener(new MoreItemClickListener(2, item3, this));

        item4.setOnClickListener(new MoreItemClickListener(3, item4, this));

        item5.setOnClickListener(new MoreItemClickListener(4, item5, this));

        item6.setOnClickListener(new MoreItemClickListener(5, item6, this));

        return root;
    }
}
