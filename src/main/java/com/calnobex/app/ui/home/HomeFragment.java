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

import c.a.g0;

import com.denzcoskun.imageslider.ImageSlider;
import com.calnobex.app.MainActivity;
import com.calnobex.app.R;

import d.n.d0;
import d.n.e0;
import d.n.f0;
import d.n.y;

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
import app.home2.GetBannersContinuation;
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
        f0 store = f();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // getCanonicalName() returns null for local and anonymous classes, and the store key needs
        // a stable name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // One instance is kept per class name in this fragment's store, so later views of the same
        // fragment get the same view model.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        d0 viewModel = store.a.get(key);
        if (HomeViewModel.class.isInstance(viewModel)) {
            // A reused instance is also passed to the factory when the factory is of this type.
            if ((Object) viewModelFactory instanceof e0.e_2) {
                ((e0.e_2) (Object) viewModelFactory).b(viewModel);
            }
        } else {
            viewModel = (Object) viewModelFactory instanceof e0.c_2
                    ? ((e0.c_2) (Object) viewModelFactory).c(key, HomeViewModel.class)
                    : viewModelFactory.a(HomeViewModel.class);
            // Whatever the key held before is replaced, and that previous entry gets a() before it
            // is dropped.
            d0 previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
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
        d.l.b.e_2 activity = this.i0();
        // Orientation 0 is horizontal, not reversed, for the category strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        recyclerView = homeRecyMain;
        activity = this.i0();
        // The product list is a grid of two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        d.l.b.e_2 context = this.i0();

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
    public void refreshHome() {

        loadBanners();
        loadCategory(AppConfig.defaultCategory);
    }


    public final void loadBanners() {

        d.h.b.e_2.H(g0.b_3, 0L, new GetBannersContinuation(homeViewModel, null), 2).d(B(), new y() {

            @Override
            public void a(Object it) {
                Resource itt = (Resource) it;
                if (itt != null) {
                    // Only ordinal 0 fills the slider and hides the progress bar. Ordinal 1 only
                    // toasts, and any other status is ignored, so the progress bar stays visible.
                    switch (itt.getStatus().ordinal()) {
                        case 0:

                            final ArrayList<f.c.a.h.a> bannerImages = new ArrayList<>();
                            List temp = (BannersModelList) itt.getData();
                            // Null data yields an empty list, which still replaces the slider's
                            // images.
                            if (temp != null) {
                                Iterator iterator = ((Iterable) temp).iterator();
                                while (iterator.hasNext()) {
                                    BannersModelItem element = (BannersModelItem) iterator.next();
                                    // Every banner must have at least one featured media entry,
                                    // and only the first one's URL is shown.
                                    final f.c.a.h.a bannerItem = new f.c.a.h.a(((WpFeaturedmedia) element.getEmbedded().getWpFeaturedmedia()
                                            .get(0)).getSourceUrl(), f.c.a.f.b.FIT);
                                    bannerImages.add(bannerItem);
                                }
                            }

                            imageSlider.setImageList(bannerImages);

                            bannerProgress.setVisibility(View.GONE);
                            break;

                        case 1:
                            ToastUtils.toast(HomeFragment.this, "Error ", 0, 2);
                            break;
                    }
                }
            }
        });
    }

    public final void loadCategory(String s) {
        homeViewModel.getProduct(s).d(HomeFragment.this.B(), new y() {

            @Override
            public void a(Object it) {
                Resource itt = (Resource) it;
                if (itt != null) {
                    switch (itt.getStatus().ordinal()) {
                        case 0:
                            d.l.b.e_2 context = HomeFragment.this.i0();
                            Object data = itt.getData();
                            // Success with null data is treated as an error and throws.
                            if (data == null) {
                                throw new NullPointerException();
                            }
                            ProductList itemList = (ProductList) data;

                            // Each success builds a fresh adapter, dropping the previous grid
                            // contents.
                            HomeVerticalAdapter mAdapter = new HomeVerticalAdapter(context, itemList, new HomeLinkListener(this, itt));

                            homeRecyMain.setAdapter(mAdapter);
                            // The footer appears only once a category has loaded.
                            footerHome.setVisibility(View.VISIBLE);

                            HomeFragment.this.hideLoader();
                            break;
                        case 1:

                            HomeFragment.this.hideLoader();
                            ToastUtils.toast(HomeFragment.this, "Something is wrong ...", 0, 2);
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
