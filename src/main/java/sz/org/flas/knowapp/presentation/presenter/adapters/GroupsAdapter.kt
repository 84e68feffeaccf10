/*
 * Lists forum discussions as GroupItemBinding rows, each showing a record's discussion and
 * description fields. No item listener is registered, so a tap only records the position and
 * rebinds the list. removeItemAtPosition lets the owning screen drop one entry and animate its
 * removal. Any exception raised while removing, such as an index outside the list, is logged and
 * shown as an error dialog instead of being thrown.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.GroupItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.ForumResponseModel

class GroupsAdapter @Inject constructor(private val context : Activity, private val singleGroup : ArrayList<ForumResponseModel>)
    : RecyclerView.Adapter<GroupsAdapter.ViewHolder>(){
    /**
     * Set to the tapped position; nothing else in the adapter reads it.
     */
    private var selectedPosition: Int = -1
    private lateinit var binding : GroupItemBinding

    inner class ViewHolder(binding : GroupItemBinding) : RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = GroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item : ForumResponseModel = singleGroup[position]
        holder.viewHolderBinding.groupTitle.text = item.discussion
        holder.viewHolderBinding.groupDescription.text = item.description

        // The position captured here is the one from this bind, not a position looked up at tap
        // time.
        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition == -1) {
                Log.d(BasicHelperFunctions.logID(), "Selection failed: " + selectedPosition)
                MessageDialogHelper.warningTopDialog(
                    context,
                    BasicHelperFunctions.dialogTitle,
                    "Failed to select participant. Please select on top of the participant information area."
                )
            }

            // Rebinds every visible row after each tap.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return singleGroup.size
    }

    /**
     * The index must be inside the list; an index outside it makes removeAt throw, which lands in
     * the catch block below.
     */
    fun removeItemAtPosition(index: Int) {
        try {
            // singleGroup is the same ArrayList object passed to the constructor, so the caller's
            // list also loses the entry.
            singleGroup.removeAt(index)
            // Called after the removal so RecyclerView's count agrees with getItemCount; for
            // example, removing index 1 from three items leaves two and animates the second row
            // out.
            notifyItemRemoved(index)
        }
        catch (ex: Exception) {
            // Gson turns the exception's fields into JSON for the debug log, while only ex.message
            // reaches the dialog.
            Log.d(BasicHelperFunctions.logID(), "Error in removeItemAtPosition: " + Gson().toJson(ex))
            MessageDialogHelper.errorTopDialog(
                context,
                BasicHelperFunctions.dialogTitle,
                "Error in removing participant from display. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }
}
