/*
 * Lists clinics with name, address and the straight-line distance from a reference point given to
 * the constructor. Each bind parses the clinic's "lat,lon" text, runs it through calculateDistance
 * and shows the result in kilometres. A tap only records the bind-time position in
 * selectedPosition and redraws every row. This adapter has no click listener and writes no global
 * selection state.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.ClinicItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.ClinicResponseModel

/**
 * currentLat and currentLon are fixed for the adapter's lifetime, so every row measures from the
 * same point; showing distances from a new location takes a new adapter.
 */
class ClinicsAdapter @Inject constructor(private val context: Activity,
                               private val singleClinic: ArrayList<ClinicResponseModel>,
                               private val currentLat: Double,
                               private val currentLon: Double): RecyclerView.Adapter<ClinicsAdapter.ViewHolder>()
{
    /**
     * Overwritten on each onCreateViewHolder call; rows use the binding kept in their own
     * ViewHolder.
     */
    private lateinit var binding: ClinicItemBinding
    private var selectedPosition = -1


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicsAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = ClinicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return singleClinic.size
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ClinicsAdapter.ViewHolder, position: Int)
    {
        val singleItems = singleClinic[position]

        //bind the data with views
        holder.viewHolderBinding.clinicName.text = singleItems.clinic
        holder.viewHolderBinding.clinicAddress.text = singleItems.address

        // Parse clinic coordinates assuming singleItems.coordinates is in the format "lat,lon"
        val clinicCoords = singleItems.coordinates!!.split(",")
        val clinicLat = clinicCoords[0].toDouble()
        val clinicLon = clinicCoords[1].toDouble()

        // Calculate distance between current location and clinic
        val distance = calculateDistance(currentLat, currentLon, clinicLat, clinicLon)

        // Set the distance to the TextView, formatted to two decimal places
        holder.viewHolderBinding.clinicDistance.text = String.format("%.2f km", distance)


        //Action on clicking the item
        holder.viewHolderBinding.contentLayout.setOnClickListener {

            // Stores the position this row had when it was bound; no listener or shared state is
            // updated.
            selectedPosition = position
            if (selectedPosition == -1) {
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
     * Removes from the shared list first, then notifies RecyclerView of that slot so its count
     * matches. An out-of-range index throws from removeAt; the exception is caught, logged as JSON
     * and shown in an error dialog, and the list is left as it was.
     */
    fun removeItemAtPosition(index: Int)
    {
        try
        {
            singleClinic.removeAt(index)
            notifyItemRemoved(index)
        }
        catch (ex: Exception)
        {
            Log.d(BasicHelperFunctions.logID(),"Error in removeItemAtPosition: ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(
                context, "${BasicHelperFunctions.dialogTitle}", "Error in removing participant from display. ${ex.message}. Please contact administrator if the problem persist."
            )
        }

    }


    /**
     * inner, so each holder also references its adapter; it only carries the row's binding.
     */
    inner class ViewHolder(binding: ClinicItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        var viewHolderBinding: ClinicItemBinding = binding
    }

// Function to calculate distance between two lat-lon points using Haversine formula
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Haversine formula: for two points 1° of latitude apart on one meridian, dLat is about
        // 0.017453 rad, a about 7.615e-5 and c about 0.017453, giving about 111.19 km. The Int
        // radius times the Double c yields a Double.
        val earthRadiusKm = 6371 // Earth radius in km
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        // c is the central angle in radians, so multiplying by earthRadiusKm gives km.
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
//        Return distance in km
        return earthRadiusKm * c
    }


}
