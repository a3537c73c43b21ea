/*
 * Builds the home screen from a horizontal category strip, a two-column product grid, a banner
 * slider and a footer. onCreateView makes HomeViewModel through a factory that wraps a new
 * HomeModel, binds the views, fills the strip from AppConfig.categories, then starts loadBanners
 * and loadCategory for the default category. Tapping a category calls loadCategory with its slug,
 * and each successful product load swaps in a new grid adapter. A product error hides the loader,
 * shows a toast and opens an action dialog with this fragment as its callback, and onAction
 * repeats both first loads. The view fields are only set in onCreateView, so both load methods
 * need it to have run first.
 */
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
import app.products.model.ProductList;
import app.resource.Resource;
import app.ui.base.BaseFragment;
import app.home2.HomeLinkListener;
import app.home2.HomeModel;
import app.home2.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeFragment extends BaseFragment implements MainActivity.ActionCallback {
    /**
     * Set in onCreateView and shared by loadBanners and loadCategory, which both read their data
     * from it.
     */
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

        // A new HomeModel is made on each view creation, but the factory only uses it when the
        // store has no HomeViewModel yet.
        homeRepository = new HomeModel();
        viewModelFactory = new RepositoryViewModelFactory(homeRepository);

        // Reuses the view model kept in this fragment's store or creates it with the factory
        ViewModelStore store = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key has the same form as the default key that ViewModelProvider builds for
        // get(Class), so get(Class) elsewhere returns this same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        homeViewModel = new ViewModelProvider(store, viewModelFactory).get(key, HomeViewModel.class);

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

        // The local recyclerView is reused: first for the category strip, then for the product
        // grid with two columns per row.
        RecyclerView recyclerView = homeRecyMainCat;
        FragmentActivity activity = this.requireActivity();
        // The category strip is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView = homeRecyMain;
        activity = this.requireActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        FragmentActivity context = this.requireActivity();

        ArrayList<HomeCatModel> itemList = AppConfig.categories;

        // The click listener passes the tapped category's slug straight to loadCategory, so the
        // grid reloads for that category.
        HomeHorizontalAdapter mAdapter = new HomeHorizontalAdapter(context, itemList, new HomeHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String slug) {
                loadCategory(slug);
            }
        });
        homeRecyMainCat.setAdapter(mAdapter);

        // Both loads start at view creation, and their observers are bound to the view lifecycle
        // owner, so updates stop once the view is destroyed.
        loadBanners();
        loadCategory(AppConfig.defaultCategory);

        return root;
    }

    /**
     * Runs when the action dialog from a product error calls back, and retries the banner load and
     * the default category load.
     */
    @Override
    public void onAction() {

        loadBanners();
        loadCategory(AppConfig.defaultCategory);
    }


    /**
     * Each call observes the banners from the view model again and turns each SUCCESS result into
     * slider images. A SUCCESS result with null data still sets an empty image list and hides the
     * progress bar.
     */
    public final void loadBanners() {

        homeViewModel.getBanners().observe(getViewLifecycleOwner(), new Observer<Resource<BannersModelList>>() {

            @Override
            public void onChanged(Resource<BannersModelList> resource) {
                if (resource != null) {
                    // Only SUCCESS fills the slider and hides the progress bar. ERROR only
                    // toasts, and any other status is ignored, so the progress bar stays visible.
                    switch (resource.getStatus()) {
                        case SUCCESS:

                            // For example, three banners where one has an empty featured media
                            // list give two slides, each scaled with FIT.
                            final ArrayList<SlideModel> bannerImages = new ArrayList<>();
                            BannersModelList banners = resource.getData();
                            if (banners != null) {
                                Iterator<BannersModelItem> iterator = banners.iterator();
                                while (iterator.hasNext()) {
                                    BannersModelItem element = iterator.next();
                                    // A banner with no featured media entry is skipped,
                                    // and only the first one's URL is shown.
                                    if (element.getEmbedded() == null || element.getEmbedded().getWpfeaturedmedia() == null
                                            || element.getEmbedded().getWpfeaturedmedia().isEmpty()) {
                                        continue;
                                    }
                                    final SlideModel bannerItem = new SlideModel(element.getEmbedded().getWpfeaturedmedia()
                                            .get(0).getSourceUrl(), ScaleTypes.FIT);
                                    bannerImages.add(bannerItem);
                                }
                            }

                            imageSlider.setImageList(bannerImages);

                            bannerProgress.setVisibility(View.GONE);
                            break;

                        case ERROR:
                            ToastUtils.toast(HomeFragment.this, "Error ");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Each call starts observing the product result for the given slug. LOADING shows the loader,
     * SUCCESS puts a new adapter on the grid, and ERROR hides the loader, shows a toast and opens
     * the action dialog.
     */
    public final void loadCategory(String slug) {
        homeViewModel.getProduct(slug).observe(HomeFragment.this.getViewLifecycleOwner(), new Observer<Resource<ProductList>>() {

            @Override
            public void onChanged(Resource<ProductList> resource) {
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS:
                            FragmentActivity context = HomeFragment.this.requireActivity();
                            ProductList itemList = resource.getData();
                            // A SUCCESS result must carry data, and null data throws here before
                            // any view changes.
                            if (itemList == null) {
                                throw new NullPointerException();
                            }

                            // The link listener gets this fragment and the whole result, so taps
                            // on grid items can act on the loaded products.
                            HomeVerticalAdapter mAdapter = new HomeVerticalAdapter(context, itemList, new HomeLinkListener(HomeFragment.this, resource));

                            homeRecyMain.setAdapter(mAdapter);
                            // The footer only becomes visible after the first successful product
                            // load.
                            footerHome.setVisibility(View.VISIBLE);

                            HomeFragment.this.hideLoader();
                            break;
                        case ERROR:

                            HomeFragment.this.hideLoader();
                            ToastUtils.toast(HomeFragment.this, "Something is wrong ...");
                            // This fragment is passed as the ActionCallback, so acting on the
                            // dialog leads to onAction and reloads both sections.
                            HomeFragment.this.showActionDialog(HomeFragment.this);
                            break;
                        case LOADING:
                            // LOADING only shows the loader. SUCCESS and ERROR hide it.
                            HomeFragment.this.showLoader();
                            break;
                    }
                }
            }
        });
    }
}
