/*
 * Bottom sheet that shows one disease record: its name, its description and an HTML body rendered
 * in a WebView. The record is kept in the fragment arguments under "selected" and read back on
 * each access of selectedDisease. That lets the no-argument constructor used on recreation still
 * find it. onViewCreated fills the views and builds a dialog in the custom style, and onStart
 * makes the sheet container fill its parent's height when the dialog shows.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import me.ibrahimsn.lib.R
import sz.org.flas.knowapp.databinding.FragmentDiseaseDetailsBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.models.responses.STIResponseModel

/**
 * Bottom sheet for one disease. The model passed to the constructor is kept in the arguments, so
 * the sheet can be recreated.
 */
class BottomDiseaseDetails() : BottomSheetDialogFragment() {
    /**
     * The getter below reads the model with getSerializable and casts it, so the stored model must
     * be Serializable. requireArguments throws when the sheet was made with the empty constructor
     * and no arguments.
     */
    constructor(selectedDisease: STIResponseModel) : this() { arguments = bundleOf("selected" to selectedDisease) }
    val selectedDisease get() = requireArguments().getSerializable("selected") as STIResponseModel
    private var _binding: FragmentDiseaseDetailsBinding? = null
    private val binding get() = _binding!!
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiseaseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set peek height and expand on show
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }

        // Loading Dialog
        loadingDialogBinding= LoadingDialogBinding.inflate(this.layoutInflater)
        // R in this file is the imported library R, so the app's dialog style has to be named with
        // its full package.
        loading= Dialog(requireActivity(), sz.org.flas.knowapp.R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        Log.d(BasicHelperFunctions.logID(),"Selected Service Info: ${Gson().toJson(CurrentLoggedUserData.selectedDisease)}")
        with(binding) {
            diseaseTitle.text = selectedDisease.disease
            diseaseDescription.text = selectedDisease.description
            // A null base URL and a null history URL load the HTML as plain content with no origin
            // for relative links.
            termsWebView.loadDataWithBaseURL(
                null,
                selectedDisease.htmlView.toString(),
                "text/html",
                "UTF-8",
                null
            )

            linkBack.setOnClickListener{
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs when the dialog shows. The null-safe chain leaves the height unchanged if the sheet
        // container or its layout params are missing; otherwise the sheet takes its parent's full
        // height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
