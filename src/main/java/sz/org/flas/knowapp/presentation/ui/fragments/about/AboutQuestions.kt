/*
 * Shows a static layout through its view binding and adds no behaviour of its own. The binding
 * exists only between onCreateView and onDestroyView, and reading binding outside that window
 * throws.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sz.org.flas.knowapp.databinding.FragmentAboutQuestionsBinding

class AboutQuestions : Fragment()
{
    private var _binding: FragmentAboutQuestionsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAboutQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
