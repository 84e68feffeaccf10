package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel;

/**
 * Supplies DevelopmentStageAdapter from an Activity and a list of development changes. Providers
 * are only called in get(), so each call builds a new adapter from their current values.
 */
public final class DevelopmentStageAdapter_Factory implements Factory<DevelopmentStageAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<DevelopmentChangesResponseModel>> singleCategoryProvider;

    public DevelopmentStageAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<DevelopmentChangesResponseModel>> singleCategoryProvider) {
        this.contextProvider = contextProvider;
        this.singleCategoryProvider = singleCategoryProvider;
    }

    @Override
    public DevelopmentStageAdapter get() {
        return newInstance(contextProvider.get(), singleCategoryProvider.get());
    }

    public static DevelopmentStageAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<DevelopmentChangesResponseModel>> singleCategoryProvider) {
        return new DevelopmentStageAdapter_Factory(contextProvider, singleCategoryProvider);
    }

    /**
     * Builds the adapter directly when both arguments are already at hand.
     */
    public static DevelopmentStageAdapter newInstance(Activity context,
            ArrayList<DevelopmentChangesResponseModel> singleCategory) {
        return new DevelopmentStageAdapter(context, singleCategory);
    }
}
