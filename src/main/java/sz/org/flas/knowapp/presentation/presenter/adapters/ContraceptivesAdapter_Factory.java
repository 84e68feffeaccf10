/*
 * Supplies ContraceptivesAdapter objects for dependency injection. create and the constructor keep
 * two providers, one for the activity and one for the contraceptive list. get resolves them on
 * each call and forwards the values to newInstance, so the adapter receives current provider
 * output rather than values fixed when the factory was built.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ContraceptiveResponseModel;

public final class ContraceptivesAdapter_Factory implements Factory<ContraceptivesAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<ContraceptiveResponseModel>> contraceptivesProvider;

    public ContraceptivesAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<ContraceptiveResponseModel>> contraceptivesProvider) {
        this.contextProvider = contextProvider;
        this.contraceptivesProvider = contraceptivesProvider;
    }

    @Override
    public ContraceptivesAdapter get() {
        return newInstance(contextProvider.get(), contraceptivesProvider.get());
    }

    public static ContraceptivesAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<ContraceptiveResponseModel>> contraceptivesProvider) {
        return new ContraceptivesAdapter_Factory(contextProvider, contraceptivesProvider);
    }

    /**
     * Bypasses the providers, which helps when the activity and list are already resolved; it is
     * also what get ends up calling.
     */
    public static ContraceptivesAdapter newInstance(Activity context,
            ArrayList<ContraceptiveResponseModel> contraceptives) {
        return new ContraceptivesAdapter(context, contraceptives);
    }
}
