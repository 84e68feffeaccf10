/*
 * Lists services as tiles, each with a title, a Glide-loaded icon and a background taken in turn
 * from six drawables; a tap opens ServicesActivity for the chosen service. The choice travels
 * through CurrentLoggedUserData rather than the Intent: the index and model are stored first, then
 * the new activity starts and this one finishes, so the next screen has to read that shared state.
 * removeItemAtPosition edits the same list the adapter reads from, which keeps indexes and rows in
 * step.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ServiceItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel
import sz.org.flas.knowapp.presentation.ui.activities.ServicesActivity

class ServicesAdapter @Inject constructor(
    private val context:Activity,
    private val singleService: ArrayList<ServiceResponseModel>
):
    RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    private lateinit var binding : ServiceItemBinding
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Backgrounds cycle by position modulo six; for example, position 7 gets 7 % 6 = 1, which is
     * the second drawable, service_ii.
     */
    private val serviceBackgrounds: Array<Int> = arrayOf(
        R.drawable.service_i,
        R.drawable.service_ii,
        R.drawable.service_iii,
        R.drawable.service_iv,
        R.drawable.service_v,
        R.drawable.service_vi
    )

    inner class ViewHolder(binding: ServiceItemBinding): RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding: ServiceItemBinding
        init {
            viewHolderBinding = binding
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
            // bindingAdapterPosition gives the row's index at the moment of the tap, so it stays
            // right after removals shift the rows. It is NO_POSITION when the row no longer maps
            // to an adapter item, and that case leads to the warning dialog.
            selectedPosition = holder.bindingAdapterPosition
            if (selectedPosition != RecyclerView.NO_POSITION) {
                CurrentLoggedUserData.selectedServiceIndex = selectedPosition

                val selectedService = singleService[selectedPosition]
                CurrentLoggedUserData.selectedService = selectedService
                // The Intent carries no extras, so ServicesActivity can only learn the chosen
                // service from CurrentLoggedUserData.
                context.startActivity(Intent(context, ServicesActivity::class.java))

                // The slide animation replaces the default transition for this start. Calling
                // finish then removes this screen from the back stack, so pressing back does not
                // return to it.
                context.overridePendingTransition(
                    R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                context.finish()
            } else {
                Log.d(BasicHelperFunctions.logID(),"Selection failed: $selectedPosition")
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
     * Removes the item from the backing list and animates only that row out. An index outside 0
     * until size makes removeAt throw IndexOutOfBoundsException. The exception is caught, logged
     * as JSON and shown in an error dialog, and the list stays unchanged.
     */
    fun removeItemAtPosition(index:Int){
        try {
            singleService.removeAt(index)
            notifyItemRemoved(index)
        }catch (ex:Exception){
            Log.d(BasicHelperFunctions.logID(), "Error in removeItemAtPosition: ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(
                context,
                BasicHelperFunctions.dialogTitle,
                "Error in removing participant from display. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }
}
