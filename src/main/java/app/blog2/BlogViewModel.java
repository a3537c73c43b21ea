/*
 * A view model that exposes the blog post list as observable LiveData fetched from the WordPress
 * API.
 */
package app.blog2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.blog.model.BlogModelItemList;
import app.network.ApiClient;
import app.resource.Resource;
import app.resource.ResourceContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class BlogViewModel extends ViewModel {
    public final BlogRepository repository;

    public BlogViewModel(BlogRepository blogRepository) {
        Intrinsics.checkNotNullParameter(blogRepository, "blogRepository");
        this.repository = blogRepository;
    }

    /** The site's posts, newest first. */
    public final LiveData<Resource<BlogModelItemList>> getPosts() {
        // Each call passes a new lambda to ResourceContinuation.load, and that lambda calls
        // fetchPosts on the lazily built shared service; the repository field is not read here.
        return ResourceContinuation.load(continuation -> ApiClient.Companion.getService().fetchPosts(continuation));
    }
}
