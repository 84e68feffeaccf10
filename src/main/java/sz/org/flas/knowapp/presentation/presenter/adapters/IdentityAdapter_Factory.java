package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel;

/**
 * Supplies IdentityAdapter from an Activity and an identity list. Providers are only called in
 * get(), so each call builds a new adapter from their current values.
 */
public final class IdentityAdapter_Factory implements Factory<IdentityAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<IdentityResponseModel>> singleCategoryProvider;

    public IdentityAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<IdentityResponseModel>> singleCategoryProvider) {
        this.contextProvider = contextProvider;
        this.singleCategoryProvider = singleCategoryProvider;
    }

    @Override
    public IdentityAdapter get() {
        return newInstance(contextProvider.get(), singleCategoryProvider.get());
    }

    public static IdentityAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<IdentityResponseModel>> singleCategoryProvider) {
        return new IdentityAdapter_Factory(contextProvider, singleCategoryProvider);
    }

    /**
     * Builds the adapter directly when both arguments are already at hand.
     */
    public static IdentityAdapter newInstance(Activity context,
            ArrayList<IdentityResponseModel> singleCategory) {
        return new IdentityAdapter(context, singleCategory);
    }
}
