/*
 * Keeps the selected item and its HTML string in the arguments bundle and reads them back through
 * getters on each access. It then loads the HTML into the WebView of the shared bottom layout.
 * Subclasses pass a model and its htmlView through the two-argument constructor. The framework
 * uses the no-argument constructor when it recreates the fragment.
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
import java.io.Serializable
import sz.org.flas.knowapp.databinding.FragmentBottomBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions

/**
 * Bottom sheet showing the HTML of one selected item, as BottomFragment does for a growth stage:
 * expanded to the full height when shown, closed on its button. The item and its HTML are kept in
 * the arguments, so the sheet can be recreated.
 */
open class HtmlBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Both values go into the arguments, so they survive recreation through the no-argument
     * constructor. The item must be Serializable to be stored this way.
     */
    constructor(selectedItem: Serializable, htmlView: String?) : this() { arguments = bundleOf("selected" to selectedItem, "htmlView" to htmlView) }
    /**
     * Both getters call requireArguments, which throws if the sheet was created without the
     * two-argument constructor.
     */
    private val selectedItem get() = requireArguments().getSerializable("selected")
    private val htmlView get() = requireArguments().getString("htmlView")
    private var _binding: FragmentBottomBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! throws if the dialog has no Material bottom-sheet container.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The height is read when the dialog is shown, after layout, so the peek height equals
            // the whole sheet.
            behavior.peekHeight = bottomSheet.height
        }

        Log.d(BasicHelperFunctions.logID(), "Selected Item: ${Gson().toJson(selectedItem)}")
        // A null htmlView is loaded as the text null, because of toString. With a null base URL,
        // relative links in the HTML have nothing to resolve against.
        binding.termsWebView.loadDataWithBaseURL(null, htmlView.toString(), "text/html", "UTF-8", null)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the WebView and its layout after
        // the view is destroyed.
        _binding = null
    }
}
