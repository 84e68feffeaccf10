/*
 * Creates CategoryAdapter objects for Dagger's Factory interface. The constructor and create store
 * an activity provider and a category-list provider, and get resolves both on every call before
 * passing them to newInstance.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel;

public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider;

    public CategoryAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider) {
        this.contextProvider = contextProvider;
        this.singleCategoryProvider = singleCategoryProvider;
    }

    @Override
    public CategoryAdapter get() {
        return newInstance(contextProvider.get(), singleCategoryProvider.get());
    }

    public static CategoryAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider) {
        return new CategoryAdapter_Factory(contextProvider, singleCategoryProvider);
    }

    /**
     * newInstance skips the providers entirely, so a caller that already holds the activity and
     * list can build an adapter without a factory instance.
     */
    public static CategoryAdapter newInstance(Activity context,
            ArrayList<CategoryResponseModel> singleCategory) {
        return new CategoryAdapter(context, singleCategory);
    }
}
