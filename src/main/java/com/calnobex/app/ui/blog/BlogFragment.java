/*
 * Lists the site's posts in a vertical list. onCreateView gets a BlogViewModel through
 * RepositoryViewModelFactory with a new BlogRepository and starts a load, and onAction, run by the
 * action dialog's button, starts another. Each load observes what getPosts returns, and the status
 * drives the screen: LOADING shows the shared loader, and SUCCESS installs a fresh BlogAdapter and
 * hides the loader. ERROR hides the loader, shows a toast and opens the action dialog with this
 * fragment as its callback.
 */
package com.calnobex.app.ui.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogAdapter;
import app.blog.model.BlogModelItemList;
import app.blog2.BlogRepository;
import app.blog2.BlogUrlListener;
import app.blog2.BlogViewModel;
import app.resource.Resource;
import app.ui.base.BaseFragment;
import client.common.util.ext.ToastUtils;
import client.shared.lifecycle.factory.RepositoryViewModelFactory;
import com.calnobex.app.MainActivity;
import com.calnobex.app.R;

/** The site's posts, newest first; as the retry callback it loads them again. */
public final class BlogFragment extends BaseFragment implements MainActivity.ActionCallback {
    public BlogViewModel blogViewModel;
    public RecyclerView blogRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(new BlogRepository());
        // The provider is keyed on this fragment's own ViewModelStore, so once a BlogViewModel is
        // stored, later calls return it and the factory with its new repository is not used.
        blogViewModel = new ViewModelProvider(getViewModelStore(), factory).get(BlogViewModel.class);
        View root = inflater.inflate(R.layout.fragment_blog, container, false);
        blogRecycler = root.findViewById(R.id.blog_recy);
        blogRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        loadPosts();
        return root;
    }

    @Override
    public void onAction() {
        loadPosts();
    }

    public final void loadPosts() {
        // Each call adds an observer bound to the view's lifecycle; observers from earlier calls
        // stay attached until the view is destroyed.
        blogViewModel.getPosts().observe(getViewLifecycleOwner(), new Observer<Resource<BlogModelItemList>>() {
            @Override
            public void onChanged(Resource<BlogModelItemList> resource) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Each success replaces the whole list with a new adapter rather than
                        // updating the old one.
                        blogRecycler.setAdapter(new BlogAdapter(requireActivity(), resource.getData(), new BlogUrlListener()));
                        hideLoader();
                        break;
                    case ERROR:
                        hideLoader();
                        ToastUtils.toast(BlogFragment.this, "Something is wrong ...");
                        showActionDialog(BlogFragment.this);
                        break;
                    case LOADING:
                        showLoader();
                        break;
                }
            }
        });
    }
}
