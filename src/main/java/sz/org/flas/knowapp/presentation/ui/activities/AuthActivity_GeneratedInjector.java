package sz.org.flas.knowapp.presentation.ui.activities;

public interface AuthActivity_GeneratedInjector {
  /**
   * Fills the injected members of the AuthActivity passed in.
   */
  void injectAuthActivity(AuthActivity authActivity);
}
