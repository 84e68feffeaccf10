/*
 * Supplies SubServicesAdapter objects, pairing an Activity with an ArrayList of
 * SubServiceResponseModel, each held behind a Provider in a final field. Dagger reaches the
 * adapter through get(), which fetches both values and passes them to newInstance. newInstance can
 * also be called directly with values the caller already has.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.SubServiceResponseModel;

public final class SubServicesAdapter_Factory implements Factory<SubServicesAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<SubServiceResponseModel>> singleServiceProvider;

  public SubServicesAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<SubServiceResponseModel>> singleServiceProvider) {
    this.contextProvider = contextProvider;
    this.singleServiceProvider = singleServiceProvider;
  }

  @Override
  public SubServicesAdapter get() {
    // Java evaluates arguments left to right, so the Activity is fetched before the list on every
    // call.
    return newInstance(contextProvider.get(), singleServiceProvider.get());
  }

  public static SubServicesAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<SubServiceResponseModel>> singleServiceProvider) {
    return new SubServicesAdapter_Factory(contextProvider, singleServiceProvider);
  }

  public static SubServicesAdapter newInstance(Activity context,
      ArrayList<SubServiceResponseModel> singleService) {
    return new SubServicesAdapter(context, singleService);
  }
}
