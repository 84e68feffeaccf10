/*
 * Produces DevelopmentStageAdapter instances for dependency injection. The factory holds two
 * providers, one for the activity and one for the list of DevelopmentChangesResponseModel items.
 * get resolves the activity first, then the list, and passes both to newInstance, the single spot
 * where the adapter constructor runs. No adapter is cached, so each call to get returns a new one.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel;

public final class DevelopmentStageAdapter_Factory implements Factory<DevelopmentStageAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<DevelopmentChangesResponseModel>> developmentChangesProvider;

    public DevelopmentStageAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<DevelopmentChangesResponseModel>> developmentChangesProvider) {
        this.contextProvider = contextProvider;
        this.developmentChangesProvider = developmentChangesProvider;
    }

    @Override
    public DevelopmentStageAdapter get() {
        return newInstance(contextProvider.get(), developmentChangesProvider.get());
    }

    /**
     * create is the static route to a factory and resolves nothing; the providers are first
     * queried in get.
     */
    public static DevelopmentStageAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<DevelopmentChangesResponseModel>> developmentChangesProvider) {
        return new DevelopmentStageAdapter_Factory(contextProvider, developmentChangesProvider);
    }

    public static DevelopmentStageAdapter newInstance(Activity context,
            ArrayList<DevelopmentChangesResponseModel> developmentChanges) {
        return new DevelopmentStageAdapter(context, developmentChanges);
    }
}
