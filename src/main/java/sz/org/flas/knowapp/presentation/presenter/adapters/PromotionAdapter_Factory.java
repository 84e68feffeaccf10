/*
 * Produces PromotionAdapter objects from an Activity and an ArrayList of PromotionResponseModel,
 * each supplied by a Provider. The constructor and create only store the providers. No value is
 * fetched until get() runs, and get() then builds the adapter through newInstance.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.PromotionResponseModel;

public final class PromotionAdapter_Factory implements Factory<PromotionAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<PromotionResponseModel>> promotionsProvider;

  public PromotionAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<PromotionResponseModel>> promotionsProvider) {
    this.contextProvider = contextProvider;
    this.promotionsProvider = promotionsProvider;
  }

  /**
   * Returns a new adapter on each call. If either provider throws, no adapter is built and the
   * exception propagates to the caller.
   */
  @Override
  public PromotionAdapter get() {
    return newInstance(contextProvider.get(), promotionsProvider.get());
  }

  public static PromotionAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<PromotionResponseModel>> promotionsProvider) {
    return new PromotionAdapter_Factory(contextProvider, promotionsProvider);
  }

  public static PromotionAdapter newInstance(Activity context,
      ArrayList<PromotionResponseModel> promotions) {
    return new PromotionAdapter(context, promotions);
  }
}
