package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.STIResponseModel;

/**
 * Supplies CommunicableAdapter from an Activity and an STIResponseModel list. Providers are only
 * called in get(), so each call builds a new adapter from their current values.
 */
public final class CommunicableAdapter_Factory implements Factory<CommunicableAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<STIResponseModel>> singleCategoryProvider;

    public CommunicableAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<STIResponseModel>> singleCategoryProvider) {
        this.contextProvider = contextProvider;
        this.singleCategoryProvider = singleCategoryProvider;
    }

    @Override
    public CommunicableAdapter get() {
        return newInstance(contextProvider.get(), singleCategoryProvider.get());
    }

    public static CommunicableAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<STIResponseModel>> singleCategoryProvider) {
        return new CommunicableAdapter_Factory(contextProvider, singleCategoryProvider);
    }

    /**
     * Builds the adapter directly when both arguments are already at hand.
     */
    public static CommunicableAdapter newInstance(Activity context,
            ArrayList<STIResponseModel> singleCategory) {
        return new CommunicableAdapter(context, singleCategory);
    }
}
