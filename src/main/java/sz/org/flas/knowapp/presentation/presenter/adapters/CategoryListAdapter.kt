/*
 * Shows categories in a RecyclerView, one row per element of the ArrayList handed to the
 * constructor, with title, count, a Glide-loaded icon tinted from a repeating palette and a
 * counter background. removeItemAtPosition removes items from that same list object, so the
 * caller's list changes too. A tap reads the row's current adapter position and writes that index
 * and item into CurrentLoggedUserData. It then passes the item to the listener set through
 * setOnItemClickListener and redraws every row.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import javax.inject.Inject
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.CategoryBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel

class CategoryListAdapter @Inject constructor(private val context: Activity,
                                              private val singleCategory: ArrayList<CategoryResponseModel>): RecyclerView.Adapter<CategoryListAdapter.ViewHolder>()
{
    /**
     * Overwritten on each onCreateViewHolder call, so it only holds the most recently inflated
     * row; binding code reads each row's own holder.viewHolderBinding instead.
     */
    private lateinit var binding: CategoryBinding
    private var itemClickListener: OnItemClickListener? = null
    /**
     * -1 until the first tap; afterwards it is the adapter position of the most recently tapped
     * row.
     */
    private var selectedPosition = -1

    /**
     * Holds a single drawable, so the modulo lookup in onBindViewHolder gives circle_a to every
     * row.
     */
    private val categoryBackgrounds = arrayOf(
        R.drawable.circle_a
    )

    /**
     * Icon tints are picked by position modulo the array size: with 13 colours, row 14 gets 14 %
     * 13 = 1, the amber entry, so the colours repeat every 13 rows.
     */
    private val filterColors = arrayOf(
        R.color.md_blue_600,            // Primary blue
        R.color.md_amber_600,           // Warm accent
        R.color.md_pink_600,            // Fun contrast
        R.color.md_cyan_600,            // Cool contrast
        R.color.md_teal_600,            // Soft blue/green

        R.color.md_red_600,             // Energetic red
        R.color.md_purple_600,          // Rich accent
        R.color.md_indigo_600,          // Deep blue-purple
        R.color.md_light_blue_600,      // Soft blue contrast
        R.color.md_light_green_600,     // Natural/vibrant

        R.color.md_lime_600,            // High visibility
        R.color.md_orange_600,          // Warmth and energy
        R.color.md_blue_grey_600        // Neutral cool tone
    )



    /**
     * Only one listener is kept, and a later call replaces the earlier one; with none set, taps
     * still update CurrentLoggedUserData.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedCategory: CategoryResponseModel)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = CategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reads the live list size, so items removed through removeItemAtPosition drop out of the
        // count.
        return singleCategory.size
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CategoryListAdapter.ViewHolder, position: Int)
    {
        // RecyclerView passes a position in 0 until getItemCount(), so this lookup relies on every
        // change to the list being followed by a notify call.
        val singleItems = singleCategory[position]

        //bind the data with views
        holder.viewHolderBinding.categoryTitle.text = singleItems.category
        holder.viewHolderBinding.categoriesCount.text = singleItems.categoriesCount.toString()


        // Glide loads the icon path asynchronously, tied to the Activity's lifecycle; the tint set
        // below is applied to the same ImageView.
        Glide.with(context).load(singleItems.iconPath).into(holder.viewHolderBinding.categoryIcon)


        // Set the counter background
        val backgroundResId = categoryBackgrounds[position % categoryBackgrounds.size]
        holder.viewHolderBinding.counterContainer.setBackgroundResource(backgroundResId)

        // Apply color filter to category icon
        val colorResId = filterColors[position % filterColors.size]
        val color = ContextCompat.getColor(holder.itemView.context, colorResId)
        holder.viewHolderBinding.categoryIcon.setColorFilter(color)



        //Action on clicking the item
        holder.viewHolderBinding.contentLayout.setOnClickListener {

            // Read at tap time rather than taken from the bind-time position, because rows can
            // shift after binding; RecyclerView returns NO_POSITION (-1) when the holder no longer
            // maps to an item, and the check below handles that case.
            selectedPosition = holder.bindingAdapterPosition
            if (selectedPosition != -1) {
                // The global selection is written before the listener runs, so the listener and
                // any screen it opens can read it.
                CurrentLoggedUserData.selectedCategoryIndex = selectedPosition
                val selectedCategory = singleCategory[selectedPosition]
                CurrentLoggedUserData.selectedCategory = selectedCategory

                itemClickListener?.onItemClick(selectedCategory)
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
     * Removes the item from the shared list first and then tells RecyclerView which slot went, so
     * the count it sees matches the list. An out-of-range index makes removeAt throw; the
     * exception is caught, logged as JSON and shown in an error dialog, and the list is left
     * unchanged.
     */
    fun removeItemAtPosition(index: Int)
    {
        try
        {
            singleCategory.removeAt(index)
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
     * inner, so each holder also keeps a reference to its adapter; it only carries the row's
     * binding.
     */
    inner class ViewHolder(binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root)
    {
        var viewHolderBinding: CategoryBinding = binding
    }


}
