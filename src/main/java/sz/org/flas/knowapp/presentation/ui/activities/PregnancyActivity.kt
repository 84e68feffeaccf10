package sz.org.flas.knowapp.presentation.ui.activities

import androidx.appcompat.app.AppCompatActivity

/** Placeholder so the dashboard and menu compile; its own issue brings the screen. */
class PregnancyActivity : AppCompatActivity()
