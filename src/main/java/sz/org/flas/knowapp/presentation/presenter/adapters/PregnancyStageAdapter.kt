/*
 * Shows pregnancy stages as a list of rows titled with each stage's stage text, and turns a tap on
 * a row into a shared selection. The tapped index and model are written to CurrentLoggedUserData
 * before the registered listener is told, so a listener that reads that shared state already sees
 * the new choice. Rows follow the order of the list passed in, and every tap redraws all rows.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ChangesItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.PregnancyStageResponseModel

class PregnancyStageAdapter @Inject constructor(
    private val context:Activity,
    private val pregnancyStages: ArrayList<PregnancyStageResponseModel>
):
    RecyclerView.Adapter<PregnancyStageAdapter.ViewHolder>() {

    private lateinit var binding : ChangesItemBinding
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Holds the position of the last tapped row and stays NO_POSITION until the first tap.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    private val categoryBackgrounds: Array<Int> = arrayOf(
        R.drawable.circle_a,
    )

    interface OnItemClickListener {
        fun onItemClick(selectedStage: PregnancyStageResponseModel)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one; with none set, a tap
     * still updates CurrentLoggedUserData.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding: ChangesItemBinding): RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding: ChangesItemBinding
        init {
            viewHolderBinding = binding
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each inflate overwrites this field, so it only ever refers to the most recently created
        // row; each row reaches its own views through its holder's binding instead.
        binding = ChangesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stage = pregnancyStages[position]
        // Set text for each item
        holder.viewHolderBinding.changeTitle.text = stage.stage

        // The handler uses the position captured when the row was bound, so the stored index is
        // the one the row had at its last bind.
        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition != RecyclerView.NO_POSITION) {
                CurrentLoggedUserData.selectedPregnancyStageIndex = selectedPosition

                // The model is read from the same backing list by that index, so the stored index
                // and model always describe the same item.
                val selectedStage = pregnancyStages[selectedPosition]
                CurrentLoggedUserData.selectedPregnancyStage = selectedStage
                itemClickListener?.onItemClick(selectedStage)
                Log.d(BasicHelperFunctions.logID(), "Item Clicked")

            } else {
                Log.d(BasicHelperFunctions.logID(), "Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(
                    context,
                    BasicHelperFunctions.dialogTitle,
                    "Failed to select participant. Please select on top of the participant information area."
                )
            }
            // Update the UI to reflect the selection
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return pregnancyStages.size
    }
}
