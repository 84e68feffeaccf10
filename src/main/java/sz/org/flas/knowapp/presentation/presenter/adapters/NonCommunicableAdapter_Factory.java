/*
 * Builds NonCommunicableAdapter instances for Dagger by pairing an Activity with a list of
 * DiseaseResponseModel items, each taken from its own Provider. The constructor stores the two
 * providers once. get() then pulls a value from each and passes both to newInstance, which calls
 * the adapter constructor.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.DiseaseResponseModel;

public final class NonCommunicableAdapter_Factory implements Factory<NonCommunicableAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<DiseaseResponseModel>> diseasesProvider;

  public NonCommunicableAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<DiseaseResponseModel>> diseasesProvider) {
    this.contextProvider = contextProvider;
    this.diseasesProvider = diseasesProvider;
  }

  /**
   * Each call asks the context provider first and the list provider second, then returns a fresh
   * adapter, since nothing is cached in this class.
   */
  @Override
  public NonCommunicableAdapter get() {
    return newInstance(contextProvider.get(), diseasesProvider.get());
  }

  public static NonCommunicableAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<DiseaseResponseModel>> diseasesProvider) {
    return new NonCommunicableAdapter_Factory(contextProvider, diseasesProvider);
  }

  public static NonCommunicableAdapter newInstance(Activity context,
      ArrayList<DiseaseResponseModel> diseases) {
    return new NonCommunicableAdapter(context, diseases);
  }
}
