/*
 * Shows growth-change entries as tappable rows, with each row titled by its change text. A tap
 * stores the row's index and entry in CurrentLoggedUserData, passes the entry to the listener set
 * through setOnItemClickListener, and then rebinds every row. The adapter reads the constructor's
 * list directly, so any later edit to that list needs a notify call.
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
import sz.org.flas.knowapp.databinding.ChangesItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.GrowthChangesResponseModel

class GrowthStageAdapter @Inject constructor(
    private val context: Activity,
    private val growthChanges: ArrayList<GrowthChangesResponseModel>,
) :
    RecyclerView.Adapter<GrowthStageAdapter.ViewHolder>() {

    /**
     * Called on a row tap with the entry at that position, after CurrentLoggedUserData has been
     * updated.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedStage: GrowthChangesResponseModel)
    }

    /**
     * Holds only the binding of the row created most recently. Each ViewHolder keeps its own
     * binding, and onBindViewHolder writes to that one.
     */
    private lateinit var binding: ChangesItemBinding

    private var selectedPosition: Int = -1

    /**
     * Stays null until setOnItemClickListener is called. A tap before then still updates
     * CurrentLoggedUserData but calls no one.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding: ChangesItemBinding): RecyclerView.ViewHolder(binding.root) {
        var viewHolderBinding: ChangesItemBinding
        init {
            viewHolderBinding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ChangesItemBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val growthChange = growthChanges[position]


        holder.viewHolderBinding.changeTitle.text = growthChange.change

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            // position is the value captured at bind time. If growthChanges changes without a
            // notify call, it may name another item or run past the end.
            selectedPosition = position
            if (selectedPosition != -1) {
                // Both shared fields are set before the listener runs, so the listener can read
                // them. For example, tapping the third row stores index 2 and growthChanges[2].
                CurrentLoggedUserData.selectedGrowthStageIndex = selectedPosition
                val selectedGrowthStage = growthChanges[selectedPosition]
                CurrentLoggedUserData.selectedGrowthStage = selectedGrowthStage
                itemClickListener?.onItemClick(selectedGrowthStage)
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
        return growthChanges.size
    }
}
