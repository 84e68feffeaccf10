/*
 * Shows promotions as a list of images, loading each item's imagePath into the row's icon with
 * Glide. A tap records which row was pressed and then redraws all rows. The list passed in is read
 * by position, so its order is the display order.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.PromotionItemBinding
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel
import sz.org.flas.knowapp.domain.models.responses.PromotionResponseModel

class PromotionAdapter @Inject constructor(
    private val context:Activity,
    private val promotions: ArrayList<PromotionResponseModel>
):
    RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    private lateinit var binding : PromotionItemBinding
    private var itemClickListener: OnItemClickListener? = null
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    interface OnItemClickListener {
        fun onItemClick(selectedCategory: CategoryResponseModel)
    }

    /**
     * One listener is stored at a time, and a new call replaces the old one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class ViewHolder(binding: PromotionItemBinding): RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding: PromotionItemBinding
        init {
            viewHolderBinding = binding
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = PromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide is started with the host activity, so pending image loads are tied to that
        // activity's lifecycle.
        val promotion = promotions[position]
        // Set image for each item
        Glide.with(context)
            .load(promotion.imagePath)
            .into(holder.viewHolderBinding.promotionIcon)

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            // The saved position is the one captured when this row was last bound.
            selectedPosition = position
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return promotions.size
    }
}
