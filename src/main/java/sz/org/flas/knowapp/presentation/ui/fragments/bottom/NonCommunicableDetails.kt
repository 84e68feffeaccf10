/*
 * Reads the disease back from its arguments, which the one-argument constructor fills, and shows
 * its name, its description and its HTML. The HTML is loaded into a WebView. The back link only
 * dismisses the sheet. The view binding exists between onCreateView and onDestroyView, and every
 * use of binding in between depends on that.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import sz.org.flas.knowapp.databinding.FragmentDiseaseDetailsBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.models.responses.DiseaseResponseModel

/**
 * Bottom sheet for one non-communicable disease, passed in through the constructor and kept in the
 * arguments.
 */
class NonCommunicableDetails() : BottomSheetDialogFragment() {
    /**
     * Storing the disease in the arguments lets the sheet be recreated through the no-argument
     * constructor with the same disease.
     */
    constructor(selectedDisease: DiseaseResponseModel) : this() { arguments = bundleOf("selected" to selectedDisease) }
    /**
     * This getter is public and reads the arguments on every access. requireArguments throws if
     * there are no arguments, and the cast throws if nothing stored under selected is a
     * DiseaseResponseModel.
     */
    val selectedDisease get() = requireArguments().getSerializable("selected") as DiseaseResponseModel
    private var _binding: FragmentDiseaseDetailsBinding? = null
    private val binding get() = _binding!!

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

        // Expand on show, with the peek height at the full sheet height
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! throws if the dialog does not contain the Material bottom-sheet container.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }

        // The disease is serialised to JSON with Gson on each view creation only for this debug
        // log.
        Log.d(BasicHelperFunctions.logID(), "Selected Disease: ${Gson().toJson(selectedDisease)}")
        with(binding) {
            diseaseTitle.text = selectedDisease.disease
            diseaseDescription.text = selectedDisease.description
            // A null htmlView is loaded as the text null through toString. With a null base URL,
            // relative links have no origin to resolve against.
            termsWebView.loadDataWithBaseURL(null, selectedDisease.htmlView.toString(), "text/html", "UTF-8", null)

            linkBack.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access to binding throws, so nothing may touch the views once
        // onDestroyView has run.
        _binding = null
    }
}
