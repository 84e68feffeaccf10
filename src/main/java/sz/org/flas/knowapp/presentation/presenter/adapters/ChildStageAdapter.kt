/*
 * Lists child stages by title in a RecyclerView, backed by the ArrayList passed to the
 * constructor. A tap on a row stores the row's index and item in CurrentLoggedUserData and passes
 * the item to the listener registered through setOnItemClickListener. After that,
 * notifyDataSetChanged redraws every row.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.annotation.SuppressLint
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
import sz.org.flas.knowapp.domain.models.responses.ChildStageResponseModel

class ChildStageAdapter @Inject constructor(private val context: Activity,
                                            private val childStages: ArrayList<ChildStageResponseModel>): RecyclerView.Adapter<ChildStageAdapter.ViewHolder>()
{
    /**
     * Replaced on each onCreateViewHolder call; each row's own binding is kept in its ViewHolder.
     */
    private lateinit var binding: ChangesItemBinding
    private var itemClickListener: OnItemClickListener? = null
    private var selectedPosition = -1

    private val categoryBackgrounds = arrayOf(
        R.drawable.circle_a
    )

    /**
     * Keeps a single listener; calling it again replaces the previous one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedStage: ChildStageResponseModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildStageAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = ChangesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return childStages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChildStageAdapter.ViewHolder, position: Int)
    {
        // The bind position is in 0 until getItemCount(), so this lookup relies on the list being
        // changed only alongside a notify call.
        val singleItems = childStages[position]

        //bind the data with views
        holder.viewHolderBinding.changeTitle.text = singleItems.stage

        //Action on clicking the item
        holder.viewHolderBinding.contentLayout.setOnClickListener {

            // Uses the position captured when this row was bound, not the holder's current adapter
            // position, so the index stored below is the one the row had at bind time.
            selectedPosition = position
            if (selectedPosition != -1) {
                // Selection state is set before the listener is called, so the listener can read
                // it.
                CurrentLoggedUserData.selectedChildStageIndex = selectedPosition
                val selectedStage = childStages[selectedPosition]
                CurrentLoggedUserData.selectedChildStage = selectedStage

                itemClickListener?.onItemClick(selectedStage)
                Log.d(BasicHelperFunctions.logID(),"Item Clicked")
            } else {
                Log.d(BasicHelperFunctions.logID(),"Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(
                    context, "${BasicHelperFunctions.dialogTitle}", "Failed to select participant. Please select on top of the participant information area."
                )
            }
            // This WILL refresh the entire RecyclerView
            notifyDataSetChanged()

        }


    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    inner class ViewHolder(binding: ChangesItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        var viewHolderBinding: ChangesItemBinding = binding
    }


}
