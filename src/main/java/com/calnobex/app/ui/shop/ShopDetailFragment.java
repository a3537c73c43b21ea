/*
 * Shows the products of one shop category in a two-column grid. onCreateView sets up the view
 * model and layout, then calls loadProducts when the arguments hold a "type" string, and onAction
 * repeats that same lookup. loadProducts observes the view model's result for that type and maps
 * each status to the loader, an error toast with a dialog, or a new adapter.
 */
package com.calnobex.app.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopProductAdapter;
import app.products.model.ProductList;
import app.resource.Resource;
import app.resource.Status;
import app.ui.base.BaseFragment;
import app.home2.HomeModel;
import app.home2.HomeViewModel;
import app.home2.HomeLinkListener;
import client.common.util.ext.ToastUtils;
import com.calnobex.app.MainActivity;
import com.calnobex.app.R;
import client.shared.lifecycle.factory.RepositoryViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailFragment extends BaseFragment implements MainActivity.ActionCallback {
    public HomeModel repository;
    public HomeViewModel homeViewModel;
    public RepositoryViewModelFactory viewModelFactory;
    public RecyclerView productRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.repository = new HomeModel();
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(this.repository);
        this.viewModelFactory = factory;
        // ViewModelProvider returns the HomeViewModel already held in this fragment's store if
        // there is one, so the fresh HomeModel and factory are only used the first time.
        this.homeViewModel = new ViewModelProvider(getViewModelStore(), factory).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        this.productRecycler = root.findViewById(R.id.product_recy);
        this.productRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        Bundle bundle = getArguments();
        // With no arguments or no "type" string, nothing is loaded and the grid stays empty;
        // ShopFragment puts the tapped category's slug under this key.
        if (bundle != null) {
            String type = bundle.getString("type");
            if (type != null) {
                loadProducts(type);
            }
        }
        return root;
    }

    @Override
    public void onAction() {
        // Reloads with the same "type" argument as onCreateView, and does nothing when it is
        // absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
            if (type != null) {
                loadProducts(type);
            }
        }
    }

    public final void loadProducts(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The observer is bound to the view's lifecycle, so it stops getting updates once the view
        // is destroyed; each call registers one more observer.
        homeViewModel.getProduct(type).observe(getViewLifecycleOwner(), new Observer<Resource<ProductList>>() {
            @Override
            public final void onChanged(Resource<ProductList> resource) {
                // A null resource is ignored, and any status other than SUCCESS, ERROR or LOADING
                // changes nothing.
                if (resource != null) {
                    Status status = resource.getStatus();
                    if (status != Status.SUCCESS) {
                        if (status == Status.ERROR) {
                            ShopDetailFragment.this.hideLoader();
                            ToastUtils.toast(ShopDetailFragment.this, "Something is wrong ...");
                            // This fragment is passed as the dialog's action callback, and its
                            // onAction reloads the same type.
                            ShopDetailFragment.this.showActionDialog(ShopDetailFragment.this);
                        } else if (status == Status.LOADING) {
                            ShopDetailFragment.this.showLoader();
                        }
                    } else {
                        FragmentActivity activity = ShopDetailFragment.this.requireActivity();
                        ProductList data = resource.getData();
                        // A success without data throws instead of showing an empty grid.
                        if (data == null) {
                            throw new NullPointerException();
                        }
                        // Each success swaps in a new adapter, and the link listener receives this
                        // fragment along with the whole resource.
                        ShopProductAdapter shopProductAdapter = new ShopProductAdapter(activity, data, new HomeLinkListener(ShopDetailFragment.this, resource));
                        productRecycler.setAdapter(shopProductAdapter);
                        ShopDetailFragment.this.hideLoader();
                    }
                }
            }
        });
    }
}
