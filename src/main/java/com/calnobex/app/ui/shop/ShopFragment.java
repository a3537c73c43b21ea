/*
 * Shows the categories from AppConfig.categories in a three-column grid and opens the detail
 * screen when one is tapped. The tapped category's slug travels in the navigation bundle under
 * "type", the key ShopDetailFragment reads to decide what to load.
 */
package com.calnobex.app.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopCategoryAdapter;
import app.config.AppConfig;
import app.ui.base.BaseFragment;
import com.calnobex.app.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ShopFragment extends BaseFragment {
    public RecyclerView categoryRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if a null inflater is passed in.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_shop, container, false);
        this.categoryRecycler = root.findViewById(R.id.shop_recy);
        this.categoryRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        FragmentActivity activity = requireActivity();
        ShopCategoryAdapter shopCategoryAdapter = new ShopCategoryAdapter(activity, AppConfig.categories, new ShopCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String slug) {
                Intrinsics.checkNotNullParameter(slug, "slug");
                // Passing null NavOptions leaves the transition to whatever the navigation action
                // defines.
                NavHostFragment.findNavController(ShopFragment.this)
                        .navigate(R.id.action_navigation_shop_to_shopDetailFragment,
                                BundleKt.bundleOf(new Pair<>("type", slug)), null);
            }
        });
        this.categoryRecycler.setAdapter(shopCategoryAdapter);
        return root;
    }
}
