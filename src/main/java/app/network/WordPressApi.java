package app.network;

import app.blog.model.BlogModelItemList;
import app.banners.model.BannersModelList;
import app.products.model.ProductList;

import g.k.d_2;

import j.m0.f_2;
import j.m0.s;

public interface WordPressApi {
    @f_2("wp/v2/banners?_embed")
    Object fetchBanners(d_2<? super BannersModelList> continuation);

    /**
     * {endpoint} is filled from str; per_page=100 returns at most 100 items per request, ordered
     * ascending.
     */
    @f_2("wp/v2/{endpoint}?per_page=100&order=asc")
    Object fetchByEndpoint(@s("endpoint") String str, d_2<? super ProductList> continuation);

    @f_2("wp/v2/posts?per_page=100&order=desc&_embed")
    Object fetchPosts(d_2<? super BlogModelItemList> continuation);
}
