package com.calnobex.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.calnobex.app.MainActivity;
import com.calnobex.app.R;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import client.common.util.ext.ToastUtils;
import client.shared.lifecycle.factory.RepositoryViewModelFactory;

import app.config.AppConfig;
import app.home.HomeHorizontalAdapter;
import app.home.HomeVerticalAdapter;
import app.home.model.HomeCatModel;
import app.banners.model.BannersModelItem;
import app.banners.model.BannersModelList;
import app.banners.model.WpFeaturedmedia;
import app.products.model.ProductList;
import app.resource.Resource;
import app.ui.base.BaseFragment;
import app.home2.HomeLinkListener;
import app.home2.HomeModel;
import app.home2.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Home screen with a banner slider, a horizontal category strip and a two-column product grid; it
 * implements MainActivity.ActionCallback so it can be handed to the action dialog shown when
 * loading fails.
 */
public final class HomeFragment extends BaseFragment implements MainActivity.ActionCallback {
    public HomeViewModel homeViewModel;

    public RepositoryViewModelFactory viewModelFactory;

    public HomeModel homeRepository;

    public RecyclerView homeRecyMain;
    public RecyclerView homeRecyMainCat;
    public ImageSlider imageSlider;
    public ProgressBar bannerProgress;
    public LinearLayout footerHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        homeRepository = new HomeModel();
        viewModelFactory = new RepositoryViewModelFactory(homeRepository);

        // Reuses the view model kept in this fragment's store or creates it with the factory
        ViewModelStore store = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // getCanonicalName() returns null for local and anonymous classes, and the store key needs
        // a stable name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // One instance is kept per class name in this fragment's store, so later views of the same
        // fragment get the same view model.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = new ViewModelProvider(store, viewModelFactory).get(key, HomeViewModel.class);
        homeViewModel = (HomeViewModel) viewModel;

        View root = inflater.inflate(R.layout.fragment_home, container, false);

        View recyMain = root.findViewById(R.id.content_recy);
        homeRecyMain = (RecyclerView) recyMain;

        View recyMainCat = root.findViewById(R.id.content_cat);
        homeRecyMainCat = (RecyclerView) recyMainCat;

        View imgSlider = root.findViewById(R.id.home_image_slider);
        imageSlider = (ImageSlider) imgSlider;

        View bannerProg = root.findViewById(R.id.banner_progress);
        bannerProgress = (ProgressBar) bannerProg;

        View footer = root.findViewById(R.id.footer_home);
        footerHome = (LinearLayout) footer;

        RecyclerView recyclerView = homeRecyMainCat;
        FragmentActivity activity = this.requireActivity();
        // Orientation 0 is horizontal, not reversed, for the category strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        recyclerView = homeRecyMain;
        activity = this.requireActivity();
        // The product list is a grid of two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        FragmentActivity context = this.requireActivity();

        ArrayList<HomeCatModel> itemList = AppConfig.categories;

        HomeHorizontalAdapter mAdapter = new HomeHorizontalAdapter(context, itemList, new HomeHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String slug) {
                // A tap loads that slug and replaces the grid's adapter.
                loadCategory(slug);
            }
        });
        homeRecyMainCat.setAdapter(mAdapter);

        // Every view creation starts both loads, always with the default category.
        loadBanners();
        loadCategory(AppConfig.defaultCategory);

        return root;
    }

    @Override
    public void onAction() {

        loadBanners();
        loadCategory(AppConfig.defaultCategory);
    }


    public final void loadBanners() {

        homeViewModel.getBanners().observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object it) {
                Resource itt = (Resource) it;
                if (itt != null) {
                    // Only ordinal 0 fills the slider and hides the progress bar. Ordinal 1 only
                    // toasts, and any other status is ignored, so the progress bar stays visible.
                    switch (itt.getStatus().ordinal()) {
                        case 0:

                            final ArrayList<SlideModel> bannerImages = new ArrayList<>();
                            List temp = (BannersModelList) itt.getData();
                            // Null data yields an empty list, which still replaces the slider's
                            // images.
                            if (temp != null) {
                                Iterator iterator = ((Iterable) temp).iterator();
                                while (iterator.hasNext()) {
                                    BannersModelItem element = (BannersModelItem) iterator.next();
                                    // A banner with no featured media entry is skipped,
                                    // and only the first one's URL is shown.
                                    if (element.getEmbedded() == null || element.getEmbedded().getWpfeaturedmedia() == null
                                            || element.getEmbedded().getWpfeaturedmedia().isEmpty()) {
                                        continue;
                                    }
                                    final SlideModel bannerItem = new SlideModel(((WpFeaturedmedia) element.getEmbedded().getWpfeaturedmedia()
                                            .get(0)).getSourceUrl(), ScaleTypes.FIT);
                                    bannerImages.add(bannerItem);
                                }
                            }

                            imageSlider.setImageList(bannerImages);

                            bannerProgress.setVisibility(View.GONE);
                            break;

                        case 1:
                            ToastUtils.toast(HomeFragment.this, "Error ");
                            break;
                    }
                }
            }
        });
    }

    public final void loadCategory(String s) {
        homeViewModel.getProduct(s).observe(HomeFragment.this.getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object it) {
                Resource itt = (Resource) it;
                if (itt != null) {
                    switch (itt.getStatus().ordinal()) {
                        case 0:
                            FragmentActivity context = HomeFragment.this.requireActivity();
                            Object data = itt.getData();
                            // Success with null data is treated as an error and throws.
                            if (data == null) {
                                throw new NullPointerException();
                            }
                            ProductList itemList = (ProductList) data;

                            // Each success builds a fresh adapter, dropping the previous grid
                            // contents.
                            HomeVerticalAdapter mAdapter = new HomeVerticalAdapter(context, itemList, new HomeLinkListener(HomeFragment.this, itt));

                            homeRecyMain.setAdapter(mAdapter);
                            // The footer appears only once a category has loaded.
                            footerHome.setVisibility(View.VISIBLE);

                            HomeFragment.this.hideLoader();
                            break;
                        case 1:

                            HomeFragment.this.hideLoader();
                            ToastUtils.toast(HomeFragment.this, "Something is wrong ...");
                            // The dialog gets this fragment as its callback.
                            HomeFragment.this.showActionDialog(HomeFragment.this);
                            break;
                        case 2:
                            // Ordinal 2 only shows the loader. Ordinals 0 and 1 hide it.
                            HomeFragment.this.showLoader();
                            break;
                    }
                }
            }
        });
    }
}
