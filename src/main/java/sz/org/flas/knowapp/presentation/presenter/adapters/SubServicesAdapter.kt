/*
 * Lists sub-services as rows, each with a title, a Glide-loaded icon and a bottom-border
 * background, and reports a tapped row through one optional listener. On a tap the index and model
 * are stored in CurrentLoggedUserData first, then the listener is called, and then all rows are
 * redrawn. Unlike ServicesAdapter, the tap does not leave the screen, so what happens next is up
 * to the listener. removeItemAtPosition shrinks the same list that the bind and tap code read by
 * index.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ServiceBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.SubServiceResponseModel

class SubServicesAdapter @Inject constructor(
    private val context: Activity,
    private val singleService: ArrayList<SubServiceResponseModel>
) :
    RecyclerView.Adapter<SubServicesAdapter.ViewHolder>() {

    private lateinit var binding: ServiceBinding
    private var itemClickListener: OnItemClickListener? = null
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * This array has one drawable, so position % 1 is 0 for every row and all rows get
     * border_bottom. Adding drawables would make the rows cycle through them by position.
     */
    private val serviceBackgrounds: Array<Int> = arrayOf(
        R.drawable.border_bottom,
    )


    interface OnItemClickListener {
        fun onItemClick(selectedService: SubServiceResponseModel)
    }

    /**
     * Only the latest listener is kept, and with none set a tap still updates the shared
     * selection.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding: ServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewHolderBinding: ServiceBinding

        init {
            viewHolderBinding = binding
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = singleService[position]
        // Set image and text for each item
        holder.viewHolderBinding.serviceTitle.text = service.service
        Glide.with(context)
            .load(service.iconPath)
            .into(holder.viewHolderBinding.serviceIcon)


        // Set background based on position
        val backgroundResId = serviceBackgrounds[position % serviceBackgrounds.size]
        holder.viewHolderBinding.contentLayout.setBackgroundResource(backgroundResId)

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            // The index is read when the tap happens, so after removeItemAtPosition shifts rows
            // the lookup below still finds the matching model. A row that no longer maps to an
            // item gives NO_POSITION and the warning.
            selectedPosition = holder.bindingAdapterPosition
            if (selectedPosition != RecyclerView.NO_POSITION) {
                CurrentLoggedUserData.selectedSubServiceIndex = selectedPosition

                val selectedService = singleService[selectedPosition]
                CurrentLoggedUserData.selectedSubService = selectedService
                // The listener runs after the shared state is set, so it can use either its
                // argument or CurrentLoggedUserData and get the same item.
                itemClickListener?.onItemClick(selectedService)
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
        return singleService.size
    }

    /**
     * Removes the item and animates its row out. An index outside 0 until size throws from
     * removeAt, and the catch keeps the adapter's list as it was.
     */
    fun removeItemAtPosition(index: Int) {
        try {
            singleService.removeAt(index)
            notifyItemRemoved(index)
        } catch (ex: Exception) {
            // Gson turns the exception's fields into JSON for the debug log, and the message also
            // appears in the error dialog.
            Log.d(
                BasicHelperFunctions.logID(),
                "Error in removeItemAtPosition: ${Gson().toJson(ex)}"
            )
            MessageDialogHelper.errorTopDialog(
                context,
                BasicHelperFunctions.dialogTitle,
                "Error in removing participant from display. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }
}
