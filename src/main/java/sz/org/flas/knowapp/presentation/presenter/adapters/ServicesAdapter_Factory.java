/*
 * Builds ServicesAdapter instances by pulling an Activity and an ArrayList of ServiceResponseModel
 * from two stored Providers. get() resolves them and forwards them to newInstance, which calls the
 * adapter's two-argument constructor. create is a static wrapper around the constructor.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel;

public final class ServicesAdapter_Factory implements Factory<ServicesAdapter> {
  private final Provider<Activity> contextProvider;

  /**
   * Yields the whole ArrayList passed to the adapter, and it is queried once per get() call, after
   * the context provider.
   */
  private final Provider<ArrayList<ServiceResponseModel>> singleServiceProvider;

  public ServicesAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<ServiceResponseModel>> singleServiceProvider) {
    this.contextProvider = contextProvider;
    this.singleServiceProvider = singleServiceProvider;
  }

  @Override
  public ServicesAdapter get() {
    return newInstance(contextProvider.get(), singleServiceProvider.get());
  }

  public static ServicesAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<ServiceResponseModel>> singleServiceProvider) {
    return new ServicesAdapter_Factory(contextProvider, singleServiceProvider);
  }

  public static ServicesAdapter newInstance(Activity context,
      ArrayList<ServiceResponseModel> singleService) {
    return new ServicesAdapter(context, singleService);
  }
}
