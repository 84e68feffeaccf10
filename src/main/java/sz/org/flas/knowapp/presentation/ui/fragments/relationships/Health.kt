package sz.org.flas.knowapp.presentation.ui.fragments.relationships

import androidx.fragment.app.Fragment

/** Placeholder so RelationshipsActivity's adapter compiles; its own issue brings the page. */
class Health : Fragment()
