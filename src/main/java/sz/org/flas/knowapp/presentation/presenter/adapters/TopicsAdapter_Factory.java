/*
 * Builds TopicsAdapter instances for Dagger from an Activity and an ArrayList of
 * TopicResponseModel, both read from Providers stored at construction. get() resolves the
 * providers and delegates to newInstance, so every call yields a separate adapter.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.TopicResponseModel;

public final class TopicsAdapter_Factory implements Factory<TopicsAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ArrayList<TopicResponseModel>> singleTopicProvider;

  public TopicsAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ArrayList<TopicResponseModel>> singleTopicProvider) {
    this.contextProvider = contextProvider;
    this.singleTopicProvider = singleTopicProvider;
  }

  @Override
  public TopicsAdapter get() {
    return newInstance(contextProvider.get(), singleTopicProvider.get());
  }

  public static TopicsAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ArrayList<TopicResponseModel>> singleTopicProvider) {
    return new TopicsAdapter_Factory(contextProvider, singleTopicProvider);
  }

  /**
   * Calls the TopicsAdapter constructor directly with the given context and list, without touching
   * either provider. create and the constructor only store providers, so the adapter itself is
   * built only here.
   */
  public static TopicsAdapter newInstance(Activity context,
      ArrayList<TopicResponseModel> singleTopic) {
    return new TopicsAdapter(context, singleTopic);
  }
}
