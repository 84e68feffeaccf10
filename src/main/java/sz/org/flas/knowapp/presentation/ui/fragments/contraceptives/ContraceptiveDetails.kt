/*
 * Shows the contraceptive held in the shared CurrentLoggedUserData.selectedContraceptive, with its
 * name as the title and its HTML in a WebView, plus a back link to the list. The view binding is
 * set in onCreateView, and onViewCreated then builds a loading dialog, logs the selection as JSON
 * and fills the views.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.contraceptives

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.gson.Gson
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentContraceptiveDetailsBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData

class ContraceptiveDetails : Fragment() {
    private var _binding : FragmentContraceptiveDetailsBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so views may only be touched from
     * onCreateView onward.
     */
    private val binding get() = _binding!!
    private var loading: Dialog? = null
    private lateinit var loadingDialogBinding: LoadingDialogBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContraceptiveDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // The dialog takes the inflated loading layout as its content and uses the Custom_Dialog
        // style.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog).also {
            it.setContentView(loadingDialogBinding.root)
        }



        Log.d(BasicHelperFunctions.logID(), "Selected Service Info: ${Gson().toJson(CurrentLoggedUserData.selectedContraceptive)}")


        binding.contraceptivesTitle.text =  CurrentLoggedUserData.selectedContraceptive?.contraceptive
        // With no selection or no HTML, the WebView loads an empty document instead of failing on
        // null.
        binding.termsWebView.loadDataWithBaseURL(null, CurrentLoggedUserData.selectedContraceptive?.htmlView ?: "", "text/html", "UTF-8", null)
        binding.linkBack.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(R.id.contraceptiveDetailsToList)
        }
    }


}
