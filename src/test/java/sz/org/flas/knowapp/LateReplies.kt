package sz.org.flas.knowapp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for two seconds, so a stub server reply sent before now is delivered. */
fun letRepliesArrive() = repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

/** Removes [recycler]'s first row once two rows are shown, then taps the row now first. */
fun tapAfterRemovingTheFirstRow(recycler: RecyclerView, remove: (RecyclerView.Adapter<*>) -> Unit) {
    repeat(60) { if (recycler.findViewHolderForAdapterPosition(1) == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
    remove(recycler.adapter!!)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contentLayout).performClick()
}
