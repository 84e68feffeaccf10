/*
 * Lists STI entries by their disease name in a RecyclerView, backed by the ArrayList passed to the
 * constructor. A tap stores the row's index and item in CurrentLoggedUserData, hands the item to
 * the listener set through setOnItemClickListener, and then redraws every row with
 * notifyDataSetChanged.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.IdentityItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.STIResponseModel

class CommunicableAdapter @Inject constructor(private val context: Activity,
                                              private val stis: ArrayList<STIResponseModel>): RecyclerView.Adapter<CommunicableAdapter.ViewHolder>()
{
    /**
     * Replaced on each onCreateViewHolder call; each row keeps its own binding in its ViewHolder.
     */
    private lateinit var binding: IdentityItemBinding
    private var itemClickListener: OnItemClickListener? = null
    private var selectedPosition = -1

    /**
     * Only one listener is held; a later call replaces it, and without one a tap still updates the
     * global selection.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedSTI: STIResponseModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicableAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = IdentityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stis.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CommunicableAdapter.ViewHolder, position: Int)
    {
        val singleItems = stis[position]

        //bind the data with views
        holder.viewHolderBinding.sexualityTitle.text = singleItems.disease

        //Action on clicking the item
        holder.viewHolderBinding.contentLayout.setOnClickListener {

            // Takes the position captured at bind time rather than the holder's current adapter
            // position.
            selectedPosition = position
            if (selectedPosition != -1) {
                // Global selection is written before the listener runs, so the listener can read
                // it.
                CurrentLoggedUserData.selectedSTIIndex = selectedPosition
                val selectedSTI = stis[selectedPosition]
                CurrentLoggedUserData.selectedSTIs= selectedSTI

                itemClickListener?.onItemClick(selectedSTI)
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
     * Keeps the inflated binding so onBindViewHolder can set the title and click handler directly.
     */
    inner class ViewHolder(binding: IdentityItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        var viewHolderBinding: IdentityItemBinding = binding
    }


}
