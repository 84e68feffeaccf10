/*
 * Shows article titles in a RecyclerView over a list the caller passes in and keeps. Tapping a row
 * records its bind-time position and redraws every row. removeItemAtPosition deletes from that
 * same list and animates only the removed row. Errors during removal are logged and shown to the
 * user instead of being thrown.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import javax.inject.Inject

import sz.org.flas.knowapp.databinding.ArticleItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.responses.ArticleResponseModel

class ArticlesAdapter @Inject constructor(private val context: Activity,
                                          private val articles: ArrayList<ArticleResponseModel>
): RecyclerView.Adapter<ArticlesAdapter.ViewHolder>() {
    /**
     * This holds only the most recently inflated binding. Each ViewHolder keeps its own binding,
     * and that is the one onBindViewHolder writes to.
     */
    private lateinit var binding: ArticleItemBinding
    /**
     * -1 means no row has been tapped yet.
     */
    private var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesAdapter.ViewHolder {
        binding = ArticleItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(viewBinding: ArticleItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var viewHolderBinding: ArticleItemBinding
        init {
            viewHolderBinding = viewBinding
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = articles[position]
        //Initialize all fields of the UI
        holder.viewHolderBinding.groupTitle.text = item.title
        // The listener captures the position passed at bind time, not the row's live position.
        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition == -1)
            {
                Log.d(BasicHelperFunctions.logID(),"Selection failed: $selectedPosition")
                MessageDialogHelper.warningTopDialog(
                    context = context,
                    title = BasicHelperFunctions.dialogTitle,
                    content = "Failed to select participant. Please select on top of the participant information area."
                )
            }
            // Every tap redraws all rows, not just the tapped one.
            notifyDataSetChanged()
        }
    }
    override fun getItemCount(): Int {
        return articles.size
    }
    /**
     * The backing list shrinks first, then only that index is notified, so later rows shift up by
     * one. For example, with 3 articles index 3 throws IndexOutOfBoundsException. The catch below
     * logs it as JSON and shows an error dialog, and the list is left unchanged.
     */
    fun removeItemAtPosition(index: Int) {
        try {
            articles.removeAt(index)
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
