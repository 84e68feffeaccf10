package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel;

/**
 * Builds an OrientationAdapter from an Activity and an OrientationResponseModel list, both taken
 * from providers.
 */
public final class OrientationAdapter_Factory implements Factory<OrientationAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<OrientationResponseModel>> singleCategoryProvider;

  public OrientationAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<OrientationResponseModel>> singleCategoryProvider) {
    this.contextProvider = contextProvider;
    this.singleCategoryProvider = singleCategoryProvider;
  }

  @Override
  public OrientationAdapter get() {
    // Both providers are read on every call and nothing is cached, so each adapter gets whatever
    // instances they return now.
    return newInstance(contextProvider.get(), singleCategoryProvider.get());
  }

  public static OrientationAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<OrientationResponseModel>> singleCategoryProvider) {
    return new OrientationAdapter_Factory(contextProvider, singleCategoryProvider);
  }

  public static OrientationAdapter newInstance(Activity context,
      ArrayList<OrientationResponseModel> singleCategory) {
    return new OrientationAdapter(context, singleCategory);
  }
}
