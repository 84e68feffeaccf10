package sz.org.flas.knowapp.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import sz.org.flas.knowapp.data.dao.Know2CareDao;

/**
 * Creates AuthRepository instances. The dao is fetched from the provider on each get() call, not
 * at construction.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<Know2CareDao> orbitDaoProvider;

    public AuthRepository_Factory(Provider<Know2CareDao> orbitDaoProvider) {
        this.orbitDaoProvider = orbitDaoProvider;
    }

    @Override
    public AuthRepository get() {
        return newInstance(orbitDaoProvider.get());
    }

    public static AuthRepository_Factory create(Provider<Know2CareDao> orbitDaoProvider) {
        return new AuthRepository_Factory(orbitDaoProvider);
    }

    /**
     * Lets callers that already hold a dao build the repository without a provider.
     */
    public static AuthRepository newInstance(Know2CareDao orbitDao) {
        return new AuthRepository(orbitDao);
    }
}
