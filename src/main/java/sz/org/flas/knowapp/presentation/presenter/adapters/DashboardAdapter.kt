/*
 * Shows the dashboard menu as HealthItemBinding rows, each with a title, a description and a cover
 * image, and turns a tap into navigation. The tapped row's position, not the menu entry's content,
 * chooses the Activity to start. Positions 0 to 4 map, in order, to the About, Contraceptive,
 * Pregnancy, Relationships and Diseases screens. Any other position logs a message and shows a
 * warning dialog. The order of entries in menuItems must therefore follow this fixed mapping.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sz.org.flas.knowapp.databinding.HealthItemBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.global.menu.DashboardMenu
import sz.org.flas.knowapp.presentation.ui.activities.AboutActivity
import sz.org.flas.knowapp.presentation.ui.activities.ContraceptiveActivity
import sz.org.flas.knowapp.presentation.ui.activities.DiseasesActivity
import sz.org.flas.knowapp.presentation.ui.activities.PregnancyActivity
import sz.org.flas.knowapp.presentation.ui.activities.RelationshipsActivity

class DashboardAdapter @Inject constructor(private val context : Activity, private val menuItems : ArrayList<DashboardMenu>)
    : RecyclerView.Adapter<DashboardAdapter.ViewHolder>(){
    /**
     * Last tapped position, starting at -1; it only feeds the when expression below.
     */
    private var selectedPosition: Int = -1
    private lateinit var binding : HealthItemBinding

    inner class ViewHolder(binding : HealthItemBinding) : RecyclerView.ViewHolder(binding.root){
        var viewHolderBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = HealthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item : DashboardMenu = menuItems[position]
        holder.viewHolderBinding.itemTitle.text = item.title
        holder.viewHolderBinding.itemDescription.text = item.description
        // imageResId goes straight to setImageResource, so it must be a valid drawable resource
        // id.
        holder.viewHolderBinding.healthCover.setImageResource(item.imageResId)

        holder.viewHolderBinding.contentLayout.setOnClickListener {
            selectedPosition = position
            if (selectedPosition != -1) {
                // For example, a tap on index 3 builds an Intent for RelationshipsActivity, while
                // a sixth entry at index 5 falls to else and gives null.
                val intent = when (selectedPosition) {
                    0 -> Intent(context, AboutActivity::class.java)
                    1 -> Intent(context, ContraceptiveActivity::class.java)
                    2 -> Intent(context, PregnancyActivity::class.java)
                    3 -> Intent(context, RelationshipsActivity::class.java)
                    4 -> Intent(context, DiseasesActivity::class.java)
                    else -> null
                }
                if (intent != null)
                    // The Activity passed to the constructor serves as the Context, so starting
                    // the screen needs no new-task flag.
                    context.startActivity(intent)
                else {
                    // Reached only for positions above 4, that is, when menuItems holds more than
                    // five entries.
                    Log.d(BasicHelperFunctions.logID(), "No activity mapped for position: " + selectedPosition)
                    MessageDialogHelper.warningTopDialog(
                        context,
                        BasicHelperFunctions.dialogTitle,
                        "No action available for this selection."
                    )
                }
            } else {
                Log.d(BasicHelperFunctions.logID(), "Selection failed: " + selectedPosition)
                MessageDialogHelper.warningTopDialog(
                    context,
                    BasicHelperFunctions.dialogTitle,
                    "Failed to select participant. Please select on top of the participant information area."
                )
            }

            // Rebinds all visible rows after every tap, whether or not a screen was started.
            notifyDataSetChanged()
        }
    }

    /**
     * The count follows menuItems and does not depend on the five mapped positions.
     */
    override fun getItemCount(): Int {
        return menuItems.size
    }
}
