/*
 * Builds DashboardAdapter instances through Dagger's Factory interface from an activity provider
 * and a provider of DashboardMenu lists. Each get call asks both providers for values and passes
 * them to newInstance, which invokes the constructor, so repeated calls yield separate adapters.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.global.menu.DashboardMenu;

public final class DashboardAdapter_Factory implements Factory<DashboardAdapter> {
    private final Provider<Activity> contextProvider;

    /**
     * Resolved on every get rather than at construction, so the menu list is read at the moment
     * the adapter is built.
     */
    private final Provider<ArrayList<DashboardMenu>> menuItemsProvider;

    public DashboardAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<DashboardMenu>> menuItemsProvider) {
        this.contextProvider = contextProvider;
        this.menuItemsProvider = menuItemsProvider;
    }

    @Override
    public DashboardAdapter get() {
        return newInstance(contextProvider.get(), menuItemsProvider.get());
    }

    public static DashboardAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<DashboardMenu>> menuItemsProvider) {
        return new DashboardAdapter_Factory(contextProvider, menuItemsProvider);
    }

    public static DashboardAdapter newInstance(Activity context,
            ArrayList<DashboardMenu> menuItems) {
        return new DashboardAdapter(context, menuItems);
    }
}
