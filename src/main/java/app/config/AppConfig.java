package app.config;

import app.home.model.HomeCatModel;

import java.util.ArrayList;

public final class AppConfig {
    public static final ArrayList<HomeCatModel> categories;

    /**
     * Reassigned in the static block below; the value must end in "/", or ApiClient rejects it
     * when building Retrofit.
     */
    public static String apiBaseUrl = "https://www.storefront.example/wp-json/";
    public static final String carProducts = "car_products";
    /**
     * Matches the "headphones" slug of the first category entry.
     */
    public static String defaultCategory = "headphones";
    public static final String electronic = "electronic";
    public static final String gymSupplies = "gym_supplies";
    public static final AppConfig instance = null;
    public static final String favoritePicks = "sam_favorite";
    public static final String shoes = "shoes";
    public static final String smartWatches = "smart_watches";
    public static final String sunglasses = "sunglasses";
    public static final String themeUrl;
    public static final String tvVideo = "tv_video";
    public static final String teeShirt = "tee_shirt";
    public static final String computerAccessories = "computer_accessories";

    static {
        apiBaseUrl = f.b.a.a.a.n("https://www.storefront.example", "/wp-json/");
        // themeUrl is a final field, so it must be assigned before the list below reads it for
        // image URLs.
        themeUrl = f.b.a.a.a.n("https://www.storefront.example", "/wp-content/themes/storefront");
        // Each entry holds a label, an image URL under themeUrl and a slug; the slugs are the
        // constants declared above.
        ArrayList<HomeCatModel> arrayList = new ArrayList<>();
        arrayList.add(new HomeCatModel("Headphones", f.b.a.a.a.n(themeUrl, "/assets/images/himg.png"), "headphones"));
        arrayList.add(new HomeCatModel("Gym Supplies", f.b.a.a.a.n(themeUrl, "/assets/images/gimg.png"), gymSupplies));
        arrayList.add(new HomeCatModel("Car Products", f.b.a.a.a.n(themeUrl, "/assets/images/cimg.png"), carProducts));
        arrayList.add(new HomeCatModel("Sport", f.b.a.a.a.n(themeUrl, "/assets/images/timg.png"), tvVideo));
        arrayList.add(new HomeCatModel("Shoes", f.b.a.a.a.n(themeUrl, "/assets/images/shimg.png"), shoes));
        arrayList.add(new HomeCatModel("Tee Shirt", f.b.a.a.a.n(themeUrl, "/assets/images/tsimg.png"), teeShirt));
        arrayList.add(new HomeCatModel("Sunglasses", f.b.a.a.a.n(themeUrl, "/assets/images/suimg.png"), sunglasses));
        arrayList.add(new HomeCatModel("Smart Watches", f.b.a.a.a.n(themeUrl, "/assets/images/imgw.png"), smartWatches));
        arrayList.add(new HomeCatModel("Electronic", f.b.a.a.a.n(themeUrl, "/assets/images/elimg.png"), electronic));
        arrayList.add(new HomeCatModel("PC Gaming", f.b.a.a.a.n(themeUrl, "/assets/images/coimg.png"), computerAccessories));
        arrayList.add(new HomeCatModel("Sam Favorite", f.b.a.a.a.n(themeUrl, "/assets/images/rfimg.png"), favoritePicks));
        categories = arrayList;
    }
}
