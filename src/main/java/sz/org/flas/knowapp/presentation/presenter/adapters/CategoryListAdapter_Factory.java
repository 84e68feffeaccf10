/*
 * Produces CategoryListAdapter objects through Dagger's Factory interface, taking the same two
 * inputs as the category adapter factory: an activity and a list of CategoryResponseModel. get
 * queries both providers each time it runs and forwards the values to newInstance, so nothing is
 * memoised here.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel;

public final class CategoryListAdapter_Factory implements Factory<CategoryListAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider;

    public CategoryListAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider) {
        this.contextProvider = contextProvider;
        this.singleCategoryProvider = singleCategoryProvider;
    }

    @Override
    public CategoryListAdapter get() {
        return newInstance(contextProvider.get(), singleCategoryProvider.get());
    }

    public static CategoryListAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<CategoryResponseModel>> singleCategoryProvider) {
        return new CategoryListAdapter_Factory(contextProvider, singleCategoryProvider);
    }

    /**
     * Static entry point that takes resolved values instead of providers; get uses it, and it can
     * also be called directly.
     */
    public static CategoryListAdapter newInstance(Activity context,
            ArrayList<CategoryResponseModel> singleCategory) {
        return new CategoryListAdapter(context, singleCategory);
    }
}
