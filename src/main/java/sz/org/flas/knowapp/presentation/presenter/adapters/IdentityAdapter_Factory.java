/*
 * Builds IdentityAdapter instances through Dagger's Factory interface. It keeps providers for the
 * activity and for the list of IdentityResponseModel entries, resolves both on every get call, and
 * passes the values to newInstance, which runs the constructor. Because nothing is cached,
 * repeated calls return distinct adapters.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel;

public final class IdentityAdapter_Factory implements Factory<IdentityAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<IdentityResponseModel>> identitiesProvider;

    public IdentityAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<IdentityResponseModel>> identitiesProvider) {
        this.contextProvider = contextProvider;
        this.identitiesProvider = identitiesProvider;
    }

    @Override
    public IdentityAdapter get() {
        return newInstance(contextProvider.get(), identitiesProvider.get());
    }

    public static IdentityAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<IdentityResponseModel>> identitiesProvider) {
        return new IdentityAdapter_Factory(contextProvider, identitiesProvider);
    }

    /**
     * Static constructor path that takes resolved values and can be used without creating the
     * factory.
     */
    public static IdentityAdapter newInstance(Activity context,
            ArrayList<IdentityResponseModel> identities) {
        return new IdentityAdapter(context, identities);
    }
}
