/*
 * Shows a list of contraceptive records in a RecyclerView, one ContraceptiveItemBinding row per
 * record, titled from the record's contraceptive field. A tap on a row stores the tapped index and
 * record in the shared CurrentLoggedUserData object. It then passes the record to the
 * OnItemClickListener, if one was set, and rebinds the list. Taps made before
 * setOnItemClickListener is called still update the shared state but notify nobody.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.ContraceptiveItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.ContraceptiveResponseModel

class ContraceptivesAdapter @Inject constructor(private val context : Activity, private val contraceptives : ArrayList<ContraceptiveResponseModel>)
    : RecyclerView.Adapter<ContraceptivesAdapter.ViewHolder>(){
    /**
     * Stays null until setOnItemClickListener runs; the safe call in the click handler skips
     * notification while it is null.
     */
    private var itemClickListener : OnItemClickListener? = null
    /**
     * Index of the last tapped row, starting at -1 before any tap.
     */
    private var selectedPosition: Int = -1
    private lateinit var binding : ContraceptiveItemBinding

    /**
     * Implemented by the hosting screen to receive the record behind a tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedContraceptive: ContraceptiveResponseModel)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding : ContraceptiveItemBinding) : RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent set to false because RecyclerView adds the row view to the
        // parent itself.
        binding = ContraceptiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes a position from 0 to getItemCount() minus 1, so direct indexing
        // holds while the list matches what the adapter last reported.
        val item : ContraceptiveResponseModel = contraceptives[position]
        holder.viewHolderBinding.contraceptiveTitle.text = item.contraceptive

        // The handler captures this bind's position, so tapping the third row stores 2 as
        // selectedSubServiceIndex and reads the record at index 2.
        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition != -1) {
                CurrentLoggedUserData.selectedSubServiceIndex = selectedPosition
                val selectedContraceptive : ContraceptiveResponseModel = contraceptives[selectedPosition]
                CurrentLoggedUserData.selectedContraceptive = selectedContraceptive
                itemClickListener?.onItemClick(selectedContraceptive)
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

            // Rebinds every visible row, and each rebind attaches a fresh click listener.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return contraceptives.size
    }
}
