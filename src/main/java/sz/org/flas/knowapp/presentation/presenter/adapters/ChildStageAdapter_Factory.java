/*
 * Supplies ChildStageAdapter instances for dependency injection. Two providers, one for the
 * activity and one for the list of child stages, are captured once at construction. Every get call
 * resolves both in that order and passes the results to newInstance, which calls the adapter's
 * constructor.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ChildStageResponseModel;

public final class ChildStageAdapter_Factory implements Factory<ChildStageAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<ChildStageResponseModel>> childStagesProvider;

    public ChildStageAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<ChildStageResponseModel>> childStagesProvider) {
        this.contextProvider = contextProvider;
        this.childStagesProvider = childStagesProvider;
    }

    @Override
    public ChildStageAdapter get() {
        // Because both providers are asked again on each call, each adapter receives whatever list
        // the provider returns at that moment.
        return newInstance(contextProvider.get(), childStagesProvider.get());
    }

    public static ChildStageAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<ChildStageResponseModel>> childStagesProvider) {
        return new ChildStageAdapter_Factory(contextProvider, childStagesProvider);
    }

    public static ChildStageAdapter newInstance(Activity context,
            ArrayList<ChildStageResponseModel> childStages) {
        return new ChildStageAdapter(context, childStages);
    }
}
