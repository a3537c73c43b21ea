/*
 * Lets ViewModelProvider create HomeViewModel or BlogViewModel from one untyped repository object,
 * casting that object to the repository type the requested view model takes and rejecting every
 * other class.
 */
package client.shared.lifecycle.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.blog2.BlogRepository;
import app.blog2.BlogViewModel;
import app.home2.HomeModel;
import app.home2.HomeViewModel;

/** Builds a view model from the repository it is given. */
public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
    public final Object repository;

    public RepositoryViewModelFactory(Object repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The checks run in order, so a request for a supertype such as ViewModel itself gets a
        // HomeViewModel; a repository of the wrong type throws ClassCastException at the cast.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel((HomeModel) repository);
        }
        if (modelClass.isAssignableFrom(BlogViewModel.class)) {
            return (T) new BlogViewModel((BlogRepository) repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
