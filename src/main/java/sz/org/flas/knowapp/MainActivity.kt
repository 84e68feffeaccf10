package sz.org.flas.knowapp

import androidx.appcompat.app.AppCompatActivity

/** The home screen, which the splash and sign-in open. */
class MainActivity : AppCompatActivity()
