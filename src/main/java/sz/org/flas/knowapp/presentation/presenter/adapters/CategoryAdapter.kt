/*
 * Lists categories with a title, a count and a Glide-loaded icon. Each row's circle background and
 * icon tint cycle through fixed arrays by position. Tapping a row stores its index and model in
 * CurrentLoggedUserData first, then calls the optional listener, then redraws every row.
 * removeItemAtPosition mutates the caller's list, and the click handler reads the live adapter
 * position so it still picks the right item after a removal.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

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
import sz.org.flas.knowapp.databinding.CategoryItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel

class CategoryAdapter @Inject constructor(private val context: Activity,
                                          private val singleCategory: ArrayList<CategoryResponseModel>
): RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * This holds only the last inflated binding. Each ViewHolder's own binding is the one used
     * when binding rows.
     */
    private lateinit var binding: CategoryItemBinding
    /**
     * This may stay null. Taps still update CurrentLoggedUserData without a listener.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * This is overwritten on every tap. -1 means no valid row.
     */
    private var selectedPosition: Int = -1
    /**
     * The callback receives the tapped category model itself, not its index.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedCategory: CategoryResponseModel)
    }
    // Array of background drawables
    private val categoryBackgrounds = arrayOf(
        R.drawable.circle_a,
        R.drawable.circle_b,
        R.drawable.circle_c,
        R.drawable.circle_d,
        R.drawable.circle_e,
        R.drawable.circle_f,
        R.drawable.circle_g,
        R.drawable.circle_h,
        R.drawable.circle_i,

        )
    /**
     * There are 13 tints against 9 backgrounds, so a background and tint pair repeats every 117
     * rows. For example, row 10 gets circle_b (10 % 9 = 1) and md_lime_600 (10 % 13 = 10).
     */
    private val filterColors = arrayOf(
        R.color.md_blue_600,
        R.color.md_amber_600,
        R.color.md_pink_600,
        R.color.md_cyan_600,
        R.color.md_teal_600,
        R.color.md_red_600,
        R.color.md_purple_600,
        R.color.md_indigo_600,
        R.color.md_light_blue_600,
        R.color.md_light_green_600,
        R.color.md_lime_600,
        R.color.md_orange_600,
        R.color.md_blue_grey_600,

        )
    /**
     * This replaces any earlier listener, so only one is held at a time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(viewBinding: CategoryItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var viewHolderBinding: CategoryItemBinding
        init {
            viewHolderBinding = viewBinding
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = singleCategory[position]
        //Initialize all fields of the UI
        holder.viewHolderBinding.categoryTitle.text = item.category
        holder.viewHolderBinding.categoriesCount.text = item.categoriesCount.toString()
        Glide.with(context)
            .load(item.iconPath)
            .into(holder.viewHolderBinding.categoryIcon)
        // Set a different background for each item
        val backgroundResId = categoryBackgrounds[position % categoryBackgrounds.size]
        holder.viewHolderBinding.counterContainer.setBackgroundResource(backgroundResId)
          // Set a different tint for each ImageView
        val filterColor = filterColors[position % filterColors.size]
        // The color resource ID is resolved to an ARGB value through the row's context before it
        // tints the icon.
        val colorFilter = ContextCompat.getColor(holder.itemView.context, filterColor)
        holder.viewHolderBinding.categoryIcon.setColorFilter(colorFilter)

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            // The row's current position, which stays right after rows above it are removed. It
            // indexes singleCategory directly.
            selectedPosition = holder.bindingAdapterPosition
            // Use the selectedPosition variable to identify the selected item
            if (selectedPosition != -1)
            {
                // These are stored before the listener runs, so the listener can already read the
                // selection from CurrentLoggedUserData.
                CurrentLoggedUserData.selectedCategoryIndex = selectedPosition
                val selectedCategory = singleCategory[selectedPosition]
                CurrentLoggedUserData.selectedCategory = selectedCategory
                itemClickListener?.onItemClick(selectedCategory)
                Log.d(BasicHelperFunctions.logID(),"Item Clicked")

            }
            else
            {
                // bindingAdapterPosition returns -1 (NO_POSITION) when the holder is no longer
                // tied to an adapter row. One case is a tap that lands during a removal.
                Log.d(BasicHelperFunctions.logID(),"Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(
                    context = context,
                    title = BasicHelperFunctions.dialogTitle,
                    content = "Failed to select participant. Please select on top of the participant information area."
                )
            }
            // This runs after both successful and failed taps, and redraws all rows.
            notifyDataSetChanged()
        }
    }
    override fun getItemCount(): Int {
        return singleCategory.size
    }
    /**
     * The item is removed from the caller's list, then only that index is notified. An
     * out-of-range index throws, which is caught, logged as JSON and shown as an error dialog,
     * leaving the list unchanged.
     */
    fun removeItemAtPosition(index: Int) {
        try {
            singleCategory.removeAt(index)
            notifyItemRemoved(index)
        }
        catch (ex: Exception)
        {
            Log.d(BasicHelperFunctions.logID(),"Error in removeItemAtPosition: "
                    + Gson().toJson(ex))
            MessageDialogHelper.errorTopDialog(
                context = context,
                title = BasicHelperFunctions.dialogTitle,
                content = "Error in removing participant from display. "+ ex.message
                        + ". Please contact administrator if the problem persist."
            )
        }
    }
}
