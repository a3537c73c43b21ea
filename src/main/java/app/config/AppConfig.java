/*
 * Holds the app's static configuration: the site root read once from the app.siteUrl system
 * property, the REST API and theme URLs built from it, the category keys, and the home screen's
 * category list. The static block runs when AppConfig is first initialized, so the property must
 * be set before that happens.
 */
package app.config;

import app.home.model.HomeCatModel;

import java.util.ArrayList;

public final class AppConfig {
    public static final ArrayList<HomeCatModel> categories;

    /**
     * The static block replaces this literal. ApiClient reads this field only once, when its
     * Retrofit instance is first built, so later changes have no effect there. ApiClient also
     * rejects a value that does not end in a slash.
     */
    public static String apiBaseUrl = "https://www.storefront.example/wp-json/";
    public static final String carProducts = "car_products";
    public static String defaultCategory = "headphones";
    public static final String electronic = "electronic";
    public static final String gymSupplies = "gym_supplies";
    public static final String favoritePicks = "sam_favorite";
    public static final String shoes = "shoes";
    public static final String smartWatches = "smart_watches";
    public static final String sunglasses = "sunglasses";
    public static final String themeUrl;
    public static final String tvVideo = "tv_video";
    public static final String teeShirt = "tee_shirt";
    public static final String computerAccessories = "computer_accessories";

    static {
        // The site root; the start and the tests point it at a local site with -Dapp.siteUrl=...
        String siteUrl = System.getProperty("app.siteUrl", "https://www.storefront.example");
        // For a site root R, the API base is R followed by /wp-json/, which ends in the slash
        // ApiClient requires.
        apiBaseUrl = siteUrl + "/wp-json/";
        themeUrl = siteUrl + "/wp-content/themes/storefront";
        // List order is display order. Each entry pairs a label, an image under themeUrl and a key
        // from the constants above; Headphones instead uses a literal key equal to
        // defaultCategory's initial value.
        ArrayList<HomeCatModel> arrayList = new ArrayList<>();
        arrayList.add(new HomeCatModel("Headphones", themeUrl + "/assets/images/himg.png", "headphones"));
        arrayList.add(new HomeCatModel("Gym Supplies", themeUrl + "/assets/images/gimg.png", gymSupplies));
        arrayList.add(new HomeCatModel("Car Products", themeUrl + "/assets/images/cimg.png", carProducts));
        arrayList.add(new HomeCatModel("Sport", themeUrl + "/assets/images/timg.png", tvVideo));
        arrayList.add(new HomeCatModel("Shoes", themeUrl + "/assets/images/shimg.png", shoes));
        arrayList.add(new HomeCatModel("Tee Shirt", themeUrl + "/assets/images/tsimg.png", teeShirt));
        arrayList.add(new HomeCatModel("Sunglasses", themeUrl + "/assets/images/suimg.png", sunglasses));
        arrayList.add(new HomeCatModel("Smart Watches", themeUrl + "/assets/images/imgw.png", smartWatches));
        arrayList.add(new HomeCatModel("Electronic", themeUrl + "/assets/images/elimg.png", electronic));
        arrayList.add(new HomeCatModel("PC Gaming", themeUrl + "/assets/images/coimg.png", computerAccessories));
        arrayList.add(new HomeCatModel("Sam Favorite", themeUrl + "/assets/images/rfimg.png", favoritePicks));
        categories = arrayList;
    }
}
