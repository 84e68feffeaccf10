package sz.org.flas.knowapp.presentation.ui.activities;

public interface ProfileEdit_GeneratedInjector {
  /**
   * Fills the injected members of the ProfileEdit passed in.
   */
  void injectProfileEdit(ProfileEdit profileEdit);
}
