/*
 * Creates PregnancyStageAdapter instances by combining an Activity with an ArrayList of
 * PregnancyStageResponseModel. Both values come from Providers kept in final fields and are
 * fetched only when needed. get() is the path Dagger uses: it resolves the two providers in
 * argument order and hands the results to newInstance.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.PregnancyStageResponseModel;

public final class PregnancyStageAdapter_Factory implements Factory<PregnancyStageAdapter> {
  private final Provider<Activity> contextProvider;

  /**
   * This provider is resolved again on every get() call, so whether adapters share one list
   * depends on what this provider returns.
   */
  private final Provider<ArrayList<PregnancyStageResponseModel>> pregnancyStagesProvider;

  public PregnancyStageAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<PregnancyStageResponseModel>> pregnancyStagesProvider) {
    this.contextProvider = contextProvider;
    this.pregnancyStagesProvider = pregnancyStagesProvider;
  }

  @Override
  public PregnancyStageAdapter get() {
    return newInstance(contextProvider.get(), pregnancyStagesProvider.get());
  }

  public static PregnancyStageAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<PregnancyStageResponseModel>> pregnancyStagesProvider) {
    return new PregnancyStageAdapter_Factory(contextProvider, pregnancyStagesProvider);
  }

  public static PregnancyStageAdapter newInstance(Activity context,
      ArrayList<PregnancyStageResponseModel> pregnancyStages) {
    return new PregnancyStageAdapter(context, pregnancyStages);
  }
}
