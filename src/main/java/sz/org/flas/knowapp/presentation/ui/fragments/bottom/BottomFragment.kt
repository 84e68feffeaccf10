/*
 * Bottom sheet that renders the HTML of one growth stage in a WebView, with a close button that
 * dismisses it. The stage model is kept in the arguments under "selected" and read back on each
 * access of selectedStage, which lets the fragment be recreated through its empty constructor. The
 * binding exists only between onCreateView and onDestroyView. onStart makes the sheet container
 * fill its parent's height when the dialog shows.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.bottom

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
import sz.org.flas.knowapp.databinding.FragmentBottomBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.models.responses.GrowthChangesResponseModel

/**
 * Bottom sheet showing the HTML for one growth stage, passed in through the constructor and kept in
 * the arguments.
 */
class BottomFragment() : BottomSheetDialogFragment() {
    constructor(selectedStage: GrowthChangesResponseModel) : this() { arguments = bundleOf("selected" to selectedStage) }
    /**
     * Reads the model with getSerializable and casts it, so it must have been stored as a
     * Serializable. requireArguments throws when there are no arguments.
     */
    private val selectedStage get() = requireArguments().getSerializable("selected") as GrowthChangesResponseModel
    private var _binding: FragmentBottomBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomBinding.inflate(inflater, container, false)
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

        // Serializes the whole stage to JSON for the debug log each time the view is created.
        Log.d(BasicHelperFunctions.logID(), "Selected Stage: ${Gson().toJson(selectedStage)}")

        with(binding.termsWebView) {
            // With a null base URL, the HTML loads with no origin for relative links.
            loadDataWithBaseURL(null, selectedStage.htmlView.toString(), "text/html", "UTF-8", null)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }


    }

    override fun onStart() {
        super.onStart()

        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // The null-safe chain leaves the height unchanged when the sheet container or its
            // layout params are missing.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view tree. After this,
        // the binding getter throws.
        _binding=null
    }
}
