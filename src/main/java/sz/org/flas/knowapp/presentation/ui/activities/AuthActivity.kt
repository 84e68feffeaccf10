package sz.org.flas.knowapp.presentation.ui.activities

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/** Sign-in, sign-up and password reset, which onboarding's Skip opens. */
@AndroidEntryPoint(AppCompatActivity::class)
class AuthActivity : Hilt_AuthActivity()
