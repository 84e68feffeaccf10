/*
 * Supplies AuthRepository instances for dependency injection. get pulls a Know2CareDao from the
 * stored provider on each call and passes it to newInstance, so each call builds a new repository.
 */
package sz.org.flas.knowapp.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import sz.org.flas.knowapp.data.dao.Know2CareDao;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<Know2CareDao> daoProvider;

    public AuthRepository_Factory(Provider<Know2CareDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public AuthRepository get() {
        return newInstance(daoProvider.get());
    }

    public static AuthRepository_Factory create(Provider<Know2CareDao> daoProvider) {
        return new AuthRepository_Factory(daoProvider);
    }

    public static AuthRepository newInstance(Know2CareDao dao) {
        return new AuthRepository(dao);
    }
}
