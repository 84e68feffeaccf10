/*
 * Shows topics in a RecyclerView, one TopicItemBinding row per TopicResponseModel, titled by its
 * topic field. The adapter works on the ArrayList passed in, so removals also change the caller's
 * list. Taps record the row in selectedPosition and redraw all rows. Failures are logged and shown
 * in MessageDialogHelper dialogs on the given Activity.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.TopicItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.TopicResponseModel

class TopicsAdapter @Inject constructor(
    private val context: Activity,
    private val singleTopic: ArrayList<TopicResponseModel>,
    ): RecyclerView.Adapter<TopicsAdapter.ViewHolder>()
{
    /**
     * Index of the last tapped row, or -1 until a row is tapped.
     */
    private var selectedPosition:Int = -1
    private lateinit var binding: TopicItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = TopicItemBinding.inflate(LayoutInflater.from((parent.context)), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The click listener keeps the position as it was when this row was bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentData = singleTopic[position]
            holder.viewHolderBinding.topicTitle.text = currentData.topic

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position

            if (selectedPosition == -1){
                Log.d(BasicHelperFunctions.logID(), "Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(
                    context,
                    BasicHelperFunctions.dialogTitle ,
                    "Failed to select participant. Please select on top of the participant information area."
                )
            }
            // Rebinds every row, not only the tapped one.
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return singleTopic.size
    }

    /**
     * With three topics, index 1 removes the middle one and the last topic moves to index 1. An
     * index outside 0 until size makes removeAt throw, so notifyItemRemoved is skipped.
     */
    fun removeItemAtPosition(index: Int) {
        // An invalid index is reported to the user instead of crashing
        try {
            singleTopic.removeAt(index)
             notifyItemRemoved(index)
        }catch (ex: Exception){
            Log.d(BasicHelperFunctions.logID(), "Error in removeItemAtPosition: ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(
                context,
                BasicHelperFunctions.dialogTitle,
                "Error in removing participant from display. ${ex.message}. Please contact administrator if the problem persist."
            )
        }

    }


    /**
     * Keeps the row binding so onBindViewHolder can set the row's views.
     */
    inner class ViewHolder(binding: TopicItemBinding): RecyclerView.ViewHolder(binding.root) {
        var viewHolderBinding: TopicItemBinding = binding

    }



}
