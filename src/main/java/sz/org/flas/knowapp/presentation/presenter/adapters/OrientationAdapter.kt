/*
 * Shows orientation entries as tappable rows, reusing the identity row layout with the entry's
 * sexuality text as the title. A tap stores the row's index and entry in CurrentLoggedUserData,
 * passes the entry to the listener set through setOnItemClickListener, and then rebinds every row.
 * The adapter reads the constructor's list directly, so any later edit to that list needs a notify
 * call.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.IdentityItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel

class OrientationAdapter @Inject constructor(
    private val context: Activity,
    private val orientations: ArrayList<OrientationResponseModel>,
) :
    RecyclerView.Adapter<OrientationAdapter.ViewHolder>() {

    /**
     * Called on a row tap with the tapped orientation, after CurrentLoggedUserData has been
     * updated.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedOrientation: OrientationResponseModel)
    }

    /**
     * Holds only the binding of the row created most recently. Each ViewHolder keeps its own
     * binding, and onBindViewHolder writes to that one.
     */
    private lateinit var binding: IdentityItemBinding

    private var selectedPosition: Int = -1

    /**
     * Stays null until setOnItemClickListener is called. A tap before then still updates
     * CurrentLoggedUserData but calls no one.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding: IdentityItemBinding): RecyclerView.ViewHolder(binding.root) {
        var viewHolderBinding: IdentityItemBinding
        init {
            viewHolderBinding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = IdentityItemBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orientation = orientations[position]


        holder.viewHolderBinding.sexualityTitle.text = orientation.sexuality

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            // position is the value captured at bind time. If orientations changes without a
            // notify call, it may name another item or run past the end.
            selectedPosition = position
            if (selectedPosition != -1) {
                // The index and entry are stored before the listener runs, so the listener can
                // read them. For example, tapping the third row stores index 2 and
                // orientations[2].
                CurrentLoggedUserData.selectedOrientationIndex = selectedPosition
                val selectedOrientation = orientations[selectedPosition]
                CurrentLoggedUserData.selectedOrientation = selectedOrientation
                itemClickListener?.onItemClick(selectedOrientation)
                Log.d(BasicHelperFunctions.logID(), "Item Clicked")
            }else {
                Log.d(BasicHelperFunctions.logID(), "Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(context, BasicHelperFunctions.dialogTitle, "Failed to select participant. Please select on top of the participant information area.")
            }

            // Rebinds all rows, which also reinstalls each row's click handler with its current
            // position.
            notifyDataSetChanged()
            // Notify the adapter that the data has changed
        }
    }

    override fun getItemCount(): Int {
        return orientations.size
    }
}
