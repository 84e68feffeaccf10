package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.DiseaseResponseModel;

/**
 * Builds a NonCommunicableAdapter from an Activity and a DiseaseResponseModel list, both taken
 * from providers.
 */
public final class NonCommunicableAdapter_Factory implements Factory<NonCommunicableAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<DiseaseResponseModel>> singleCategoryProvider;

  public NonCommunicableAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<DiseaseResponseModel>> singleCategoryProvider) {
    this.contextProvider = contextProvider;
    this.singleCategoryProvider = singleCategoryProvider;
  }

  @Override
  public NonCommunicableAdapter get() {
    // Both providers are read on every call and nothing is cached, so each adapter gets whatever
    // instances they return now.
    return newInstance(contextProvider.get(), singleCategoryProvider.get());
  }

  public static NonCommunicableAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<DiseaseResponseModel>> singleCategoryProvider) {
    return new NonCommunicableAdapter_Factory(contextProvider, singleCategoryProvider);
  }

  public static NonCommunicableAdapter newInstance(Activity context,
      ArrayList<DiseaseResponseModel> singleCategory) {
    return new NonCommunicableAdapter(context, singleCategory);
  }
}
