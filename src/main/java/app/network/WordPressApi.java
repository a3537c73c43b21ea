/*
 * Retrofit declarations for the WordPress REST endpoints, with relative paths resolved against
 * AppConfig.apiBaseUrl. Each method takes a Kotlin Continuation and returns Object, the compiled
 * form of a suspend function.
 */
package app.network;

import app.blog.model.BlogModelItemList;
import app.banners.model.BannersModelList;
import app.products.model.ProductList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WordPressApi {
    @GET("wp/v2/banners?_embed")
    Object fetchBanners(Continuation<? super BannersModelList> continuation);

    /**
     * {endpoint} is filled from endpoint; per_page=100 returns at most 100 items per request, ordered
     * ascending.
     */
    @GET("wp/v2/{endpoint}?per_page=100&order=asc")
    Object fetchByEndpoint(@Path("endpoint") String endpoint, Continuation<? super ProductList> continuation);

    /**
     * Unlike fetchByEndpoint, posts come newest first, and _embed asks WordPress to include linked
     * resources in each item.
     */
    @GET("wp/v2/posts?per_page=100&order=desc&_embed")
    Object fetchPosts(Continuation<? super BlogModelItemList> continuation);
}
