package app.home2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.banners.model.BannersModelList;
import app.network.ApiClient;
import app.products.model.ProductList;
import app.resource.Resource;
import app.resource.ResourceContinuation;

/** Loads the banners and a category's products from the site. */
public final class HomeViewModel extends ViewModel {
    public final HomeModel repository;

    public HomeViewModel(HomeModel repository) {
        this.repository = repository;
    }

    public final LiveData<Resource<BannersModelList>> getBanners() {
        return ResourceContinuation.load(continuation -> ApiClient.Companion.getService().fetchBanners(continuation));
    }

    /** slug is a product post type of the site, one of AppConfig's category slugs. */
    public final LiveData<Resource<ProductList>> getProduct(String slug) {
        return ResourceContinuation.load(continuation -> ApiClient.Companion.getService().fetchByEndpoint(slug, continuation));
    }
}
