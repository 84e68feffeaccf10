package sz.org.flas.knowapp.presentation.ui;

public interface SplashActivity_GeneratedInjector {
  /**
   * Fills the injected members of the SplashActivity passed in.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
