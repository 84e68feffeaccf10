/*
 * Creates CommunicableAdapter instances through Dagger's Factory interface, pairing an activity
 * with a list of STIResponseModel entries. The providers are stored at construction and resolved
 * anew on every get. Their values go to newInstance, which can also be called directly with values
 * already at hand.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.STIResponseModel;

public final class CommunicableAdapter_Factory implements Factory<CommunicableAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<STIResponseModel>> stisProvider;

    public CommunicableAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<STIResponseModel>> stisProvider) {
        this.contextProvider = contextProvider;
        this.stisProvider = stisProvider;
    }

    @Override
    public CommunicableAdapter get() {
        // A new adapter comes back from each call; nothing is cached in this factory.
        return newInstance(contextProvider.get(), stisProvider.get());
    }

    public static CommunicableAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<STIResponseModel>> stisProvider) {
        return new CommunicableAdapter_Factory(contextProvider, stisProvider);
    }

    public static CommunicableAdapter newInstance(Activity context,
            ArrayList<STIResponseModel> stis) {
        return new CommunicableAdapter(context, stis);
    }
}
