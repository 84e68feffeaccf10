/*
 * Shows banners as an endlessly scrolling RecyclerView. getItemCount reports Int.MAX_VALUE rows
 * and each row maps back to a real banner by taking its position modulo the list size. Each row
 * shows the banner title and an image loaded by Glide, with the favicon shown while loading and on
 * failure.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.domain.models.responses.BannerResponseModel

class BannerAdapter(
    private val context: Context,
    private val banners: ArrayList<BannerResponseModel>
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The layout is inflated with the adapter's own context, not the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The position wraps around the list. For example, with 3 banners, position 7 gives 7 % 3
        // = 1, the second banner.
        val banner = banners[position % banners.size]
        holder.bannerTitle.text = banner.title

        // Load the image using Glide
        Glide.with(context)
            .load(banner.imagePath)
            .placeholder(R.drawable.favicon) // Default placeholder image
            .error(R.drawable.favicon) // Error placeholder image
            .into(holder.bannerImage)
    }

    override fun getItemCount(): Int {
        // No items without banners, since positions wrap around the list size
        return if (banners.isEmpty()) 0 else Int.MAX_VALUE // Simulate infinite items
    }

    /**
     * The image and title views are looked up once per holder, then reused on every bind.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val bannerTitle: TextView = itemView.findViewById(R.id.bannerTitle)
    }
}
