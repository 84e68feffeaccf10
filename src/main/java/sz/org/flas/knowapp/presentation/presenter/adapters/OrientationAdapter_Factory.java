/*
 * Supplies OrientationAdapter objects through Dagger's Factory interface, keeping one Provider for
 * the Activity and one for the ArrayList of OrientationResponseModel. Callers get the factory from
 * create or the constructor, then call get(). get() resolves both providers and leaves
 * construction to newInstance.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel;

public final class OrientationAdapter_Factory implements Factory<OrientationAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<OrientationResponseModel>> orientationsProvider;

  public OrientationAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<OrientationResponseModel>> orientationsProvider) {
    this.contextProvider = contextProvider;
    this.orientationsProvider = orientationsProvider;
  }

  @Override
  public OrientationAdapter get() {
    return newInstance(contextProvider.get(), orientationsProvider.get());
  }

  public static OrientationAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<OrientationResponseModel>> orientationsProvider) {
    return new OrientationAdapter_Factory(contextProvider, orientationsProvider);
  }

  /**
   * Skips the providers and builds the adapter straight from values the caller already holds,
   * handing the list reference to the constructor as given.
   */
  public static OrientationAdapter newInstance(Activity context,
      ArrayList<OrientationResponseModel> orientations) {
    return new OrientationAdapter(context, orientations);
  }
}
