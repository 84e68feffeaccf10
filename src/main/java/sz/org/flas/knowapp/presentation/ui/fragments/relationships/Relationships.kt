/*
 * Inflates the relationships page layout and adds no behaviour of its own. Its binding is set in
 * onCreateView and cleared in onDestroyView, so binding throws outside that span.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.relationships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sz.org.flas.knowapp.databinding.FragmentRelationshipsBinding

class Relationships : Fragment() {
    private var _binding: FragmentRelationshipsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRelationshipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
