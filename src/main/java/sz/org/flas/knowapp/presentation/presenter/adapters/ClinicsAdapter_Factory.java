/*
 * Builds ClinicsAdapter instances for Dagger's Factory interface from four providers: the
 * activity, the clinic list, and two Double values passed as currentLat and currentLon. get
 * resolves all four in that order on each call and hands them to newInstance, which is the only
 * place in this file where the adapter constructor is called.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ClinicResponseModel;

public final class ClinicsAdapter_Factory implements Factory<ClinicsAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<ClinicResponseModel>> singleClinicProvider;

    /**
     * The value is a boxed Double so it can sit in a Provider; it is unboxed to double when passed
     * to newInstance.
     */
    private final Provider<Double> currentLatProvider;

    private final Provider<Double> currentLonProvider;

    public ClinicsAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<ClinicResponseModel>> singleClinicProvider,
            Provider<Double> currentLatProvider, Provider<Double> currentLonProvider) {
        this.contextProvider = contextProvider;
        this.singleClinicProvider = singleClinicProvider;
        this.currentLatProvider = currentLatProvider;
        this.currentLonProvider = currentLonProvider;
    }

    @Override
    public ClinicsAdapter get() {
        // If either coordinate provider returns null, unboxing into newInstance's double
        // parameters throws NullPointerException before the adapter is built.
        return newInstance(contextProvider.get(), singleClinicProvider.get(), currentLatProvider.get(), currentLonProvider.get());
    }

    public static ClinicsAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<ClinicResponseModel>> singleClinicProvider,
            Provider<Double> currentLatProvider, Provider<Double> currentLonProvider) {
        return new ClinicsAdapter_Factory(contextProvider, singleClinicProvider, currentLatProvider, currentLonProvider);
    }

    public static ClinicsAdapter newInstance(Activity context,
            ArrayList<ClinicResponseModel> singleClinic, double currentLat, double currentLon) {
        return new ClinicsAdapter(context, singleClinic, currentLat, currentLon);
    }
}
