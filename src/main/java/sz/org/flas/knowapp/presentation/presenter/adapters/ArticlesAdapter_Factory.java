/*
 * Builds ArticlesAdapter instances through Dagger's Factory interface. create only stores the two
 * providers. Each get call asks both for values, the activity first and then the article list, and
 * hands them to newInstance, which calls the constructor directly.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.models.responses.ArticleResponseModel;

public final class ArticlesAdapter_Factory implements Factory<ArticlesAdapter> {
    private final Provider<Activity> contextProvider;

    private final Provider<ArrayList<ArticleResponseModel>> articlesProvider;

    public ArticlesAdapter_Factory(Provider<Activity> contextProvider,
            Provider<ArrayList<ArticleResponseModel>> articlesProvider) {
        this.contextProvider = contextProvider;
        this.articlesProvider = articlesProvider;
    }

    @Override
    public ArticlesAdapter get() {
        // No instance is cached here, so two get calls return two adapters, which share a list
        // only if the provider returns the same one.
        return newInstance(contextProvider.get(), articlesProvider.get());
    }

    public static ArticlesAdapter_Factory create(Provider<Activity> contextProvider,
            Provider<ArrayList<ArticleResponseModel>> articlesProvider) {
        return new ArticlesAdapter_Factory(contextProvider, articlesProvider);
    }

    public static ArticlesAdapter newInstance(Activity context,
            ArrayList<ArticleResponseModel> articles) {
        return new ArticlesAdapter(context, articles);
    }
}
