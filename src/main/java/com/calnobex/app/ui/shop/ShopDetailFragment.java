package com.calnobex.app.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopProductAdapter;
import app.products.model.ProductList;
import app.resource.Resource;
import app.ui.base.BaseFragment;
import app.home2.HomeModel;
import app.home2.HomeViewModel;
import app.home2.HomeLinkListener;
import client.common.util.ext.ToastUtils;
import com.calnobex.app.MainActivity;
import com.calnobex.app.R;
import client.shared.lifecycle.factory.RepositoryViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the products of the one category named by the "type" argument, two per row; as the retry
 * callback it reloads that same category.
 */
public final class ShopDetailFragment extends BaseFragment implements MainActivity.ActionCallback {
    public HomeModel repository;
    public HomeViewModel homeViewModel;
    public RepositoryViewModelFactory viewModelFactory;
    public RecyclerView productRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A fresh repository and factory are built on every view creation, but the provider
        // returns any HomeViewModel already in this fragment's store, so they only take effect the
        // first time.
        this.repository = new HomeModel();
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(this.repository);
        this.viewModelFactory = factory;
        ViewModel viewModel = new ViewModelProvider(getViewModelStore(), factory).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this,h\u2026omeViewModel::class.java)");
        this.homeViewModel = (HomeViewModel) viewModel;
        View root = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        View vRecy = root.findViewById(R.id.product_recy);
        Intrinsics.checkNotNullExpressionValue(vRecy, "root.findViewById(R.id.product_recy)");
        this.productRecycler = (RecyclerView) vRecy;
        RecyclerView recyclerView = this.productRecycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product_recy");
            throw null;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // With no arguments or no "type" key nothing is requested: the grid stays empty and no
        // loader or error appears.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String str = bundle.getString("type");
            if (str != null) {
                Intrinsics.checkNotNullExpressionValue(str, "it");
                loadProducts(str);
            }
        }
        return root;
    }

    /**
     * Reached from the error dialog; re-reads the same "type", so a retry always asks for the
     * category first shown.
     */
    @Override
    public void onAction() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String str = bundle.getString("type");
            if (str != null) {
                Intrinsics.checkNotNullExpressionValue(str, "it");
                loadProducts(str);
            }
        }
    }

    /**
     * Must only run while the fragment has a view, because getViewLifecycleOwner throws otherwise.
     * Each call adds another observer, and each one is removed when the view is destroyed.
     */
    public final void loadProducts(String type) {
        Intrinsics.checkNotNullParameter(type, "s");
        HomeViewModel homeViewModel2 = this.homeViewModel;
        if (homeViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        homeViewModel2.getProduct(type).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Resource t = (Resource) obj;
                if (t != null) {
                    // Branches on the status enum's declaration order (0 success, 1 error, 2
                    // loading); reordering that enum silently swaps these branches. Any other
                    // ordinal is ignored.
                    int ordinal = t.getStatus().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            ShopDetailFragment.this.hideLoader();
                            // The loader is hidden before the toast and dialog, so a failed
                            // request never leaves it spinning; passing this fragment makes a
                            // retry call onAction.
                            ToastUtils.toast(ShopDetailFragment.this, "Something is wrong ...", 0, 2);
                            ShopDetailFragment shopDetailFragment = ShopDetailFragment.this;
                            shopDetailFragment.showActionDialog(shopDetailFragment);
                        } else if (ordinal == 2) {
                            ShopDetailFragment.this.showLoader();
                        }
                    } else {
                        ShopDetailFragment shopDetailFragment2 = ShopDetailFragment.this;
                        FragmentActivity activity = shopDetailFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // A success status must carry a ProductList; null data here throws instead
                        // of showing an empty grid.
                        Object data = t.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Each success builds a new adapter, replacing the previous list wholesale
                        // rather than merging.
                        ShopProductAdapter shopProductAdapter = new ShopProductAdapter(activity, (ProductList) data, new HomeLinkListener(ShopDetailFragment.this, t));
                        RecyclerView recyclerView = ShopDetailFragment.this.productRecycler;
                        if (recyclerView != null) {
                            recyclerView.setAdapter(shopProductAdapter);
                            // The loader stays up until the adapter is in place.
                            ShopDetailFragment.this.hideLoader();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("product_recy");
                        throw null;
                    }
                }
            }
        });
    }
}
