package sz.org.flas.knowapp.presentation.presenter.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import sz.org.flas.knowapp.domain.repositories.AuthRepository;

/**
 * Creates AuthViewModel instances for Hilt's view-model map. The repository is fetched from the
 * provider on each get() call, not at construction.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public AuthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AuthViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static AuthViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new AuthViewModel_Factory(authRepositoryProvider);
    }

    public static AuthViewModel newInstance(AuthRepository authRepository) {
        return new AuthViewModel(authRepository);
    }
}
