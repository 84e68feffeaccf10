/*
 * Inflates the FAQ layout through view binding and, once the view exists, builds a loading dialog
 * from its own layout and the custom dialog style.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.pregnancy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentFaqBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding

class FaqFragment : Fragment() {
    /**
     * Holds a value only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentFaqBinding? = null
    private val binding get() = _binding!!

    private  lateinit var loadingDialogBinding: LoadingDialogBinding
    private  lateinit var loading: Dialog


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog is built each time the view is created, bound to the hosting activity.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy once the view is destroyed.
        _binding = null
    }
}
