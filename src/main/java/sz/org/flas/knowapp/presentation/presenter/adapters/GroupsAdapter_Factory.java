/*
 * Supplies GroupsAdapter instances through Dagger's Factory interface, built from an activity and
 * a list of ForumResponseModel entries. get resolves both stored providers on each call and passes
 * them to newInstance, which constructs the adapter. Nothing is cached, so every call gives a new
 * adapter.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ForumResponseModel;

public final class GroupsAdapter_Factory implements Factory<GroupsAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<ForumResponseModel>> singleGroupProvider;

    public GroupsAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<ForumResponseModel>> singleGroupProvider) {
        this.contextProvider = contextProvider;
        this.singleGroupProvider = singleGroupProvider;
    }

    @Override
    public GroupsAdapter get() {
        return newInstance(contextProvider.get(), singleGroupProvider.get());
    }

    public static GroupsAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<ForumResponseModel>> singleGroupProvider) {
        return new GroupsAdapter_Factory(contextProvider, singleGroupProvider);
    }

    /**
     * Takes resolved values rather than providers, so an adapter can be built here without a
     * factory instance.
     */
    public static GroupsAdapter newInstance(Activity context,
            ArrayList<ForumResponseModel> singleGroup) {
        return new GroupsAdapter(context, singleGroup);
    }
}
