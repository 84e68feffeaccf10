/*
 * Creates GrowthStageAdapter instances for dependency injection from an activity and a list of
 * GrowthChangesResponseModel items. The two providers are stored at construction and queried only
 * inside get, activity first, each time it is called. The values are forwarded to newInstance,
 * which calls the adapter constructor.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.GrowthChangesResponseModel;

public final class GrowthStageAdapter_Factory implements Factory<GrowthStageAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<GrowthChangesResponseModel>> growthChangesProvider;

    public GrowthStageAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<GrowthChangesResponseModel>> growthChangesProvider) {
        this.contextProvider = contextProvider;
        this.growthChangesProvider = growthChangesProvider;
    }

    @Override
    public GrowthStageAdapter get() {
        // Every call builds a separate adapter, which shares a list with earlier ones only if the
        // provider hands back the same list.
        return newInstance(contextProvider.get(), growthChangesProvider.get());
    }

    public static GrowthStageAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<GrowthChangesResponseModel>> growthChangesProvider) {
        return new GrowthStageAdapter_Factory(contextProvider, growthChangesProvider);
    }

    public static GrowthStageAdapter newInstance(Activity context,
            ArrayList<GrowthChangesResponseModel> growthChanges) {
        return new GrowthStageAdapter(context, growthChanges);
    }
}
