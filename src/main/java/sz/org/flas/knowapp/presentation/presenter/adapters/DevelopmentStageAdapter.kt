/*
 * Lists development-change records in a RecyclerView, one ChangesItemBinding row per record,
 * labelled with the record's change text. A tap saves the tapped index and record into
 * CurrentLoggedUserData as the selected development stage. It then forwards the record to an
 * optional OnItemClickListener and redraws the list. Other screens can read the selection from the
 * shared object even when no listener is registered.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.ChangesItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel

class DevelopmentStageAdapter @Inject constructor(private val context : Activity, private val developmentChanges : ArrayList<DevelopmentChangesResponseModel>)
    : RecyclerView.Adapter<DevelopmentStageAdapter.ViewHolder>(){
    /**
     * Null until a screen calls setOnItemClickListener; without it a tap only updates the shared
     * selection.
     */
    private var itemClickListener : OnItemClickListener? = null
    /**
     * Position of the most recent tap, starting at -1.
     */
    private var selectedPosition: Int = -1
    private lateinit var binding : ChangesItemBinding

    /**
     * Callback through which the hosting screen receives the development stage that was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedDevelopmentStage: DevelopmentChangesResponseModel)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding : ChangesItemBinding) : RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ChangesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item : DevelopmentChangesResponseModel = developmentChanges[position]
        // Only the change field is shown; other fields of the record are not bound here.
        holder.viewHolderBinding.changeTitle.text = item.change

        // The lambda keeps the position from this bind, so a tap on the first row saves index 0
        // and the record at developmentChanges[0].
        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition != -1) {
                // The index is written before the record, and both are written before the listener
                // runs, so the callback can read either value from CurrentLoggedUserData.
                CurrentLoggedUserData.selectedDevelopmentStageIndex = selectedPosition
                val selectedDevelopmentStage : DevelopmentChangesResponseModel = developmentChanges[selectedPosition]
                CurrentLoggedUserData.selectedDevelopmentStage = selectedDevelopmentStage
                itemClickListener?.onItemClick(selectedDevelopmentStage)
                Log.d(BasicHelperFunctions.logID(), "Item Clicked")
            }
            else {
                Log.d(BasicHelperFunctions.logID(), "Selection failed: " + selectedPosition)
                MessageDialogHelper.warningTopDialog(
                    context,
                    BasicHelperFunctions.dialogTitle,
                    "Failed to select participant. Please select on top of the participant information area."
                )
            }

            // Forces a full rebind of the visible rows after the selection has been stored.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return developmentChanges.size
    }
}
