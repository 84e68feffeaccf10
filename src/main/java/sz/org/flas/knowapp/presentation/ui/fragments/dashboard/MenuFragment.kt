/*
 * Shows the dashboard menu and turns each tapped link into a move elsewhere. The close and sexual
 * health links stay inside the navigation graph and switch the host's current destination. Every
 * other link starts its own activity with a slide animation, then finishes the host activity. The
 * view binding exists only between onCreateView and onDestroyView. onAttach refuses any host
 * activity that does not implement DashboardListener.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentMenuBinding
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.DashboardListener
import sz.org.flas.knowapp.presentation.ui.activities.AboutActivity
import sz.org.flas.knowapp.presentation.ui.activities.ContraceptiveActivity
import sz.org.flas.knowapp.presentation.ui.activities.DiseasesActivity
import sz.org.flas.knowapp.presentation.ui.activities.PregnancyActivity
import sz.org.flas.knowapp.presentation.ui.activities.ProfileActivity
import sz.org.flas.knowapp.presentation.ui.activities.RelationshipsActivity

class MenuFragment : Fragment() {


    /**
     * Holds the binding only between onCreateView and onDestroyView. The binding getter asserts
     * non-null, so any use outside that window throws.
     */
    private var _binding: FragmentMenuBinding? = null
    private val binding get() = _binding!!
    private var dashboardListener: DashboardListener? = null

    /**
     * Fails fast with a RuntimeException when the host does not implement DashboardListener, so
     * the fragment can only attach to such hosts. The cast reference is kept in dashboardListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardListener) {
            dashboardListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement DashboardListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//      Exit
        binding.linkClose.setOnClickListener {

            // Navigates within the nav graph, so the host activity stays alive and only the
            // displayed destination changes.
            findNavController().navigate(
                R.id.dashboardFragment
            )
        }

//      About yourself
        binding.linkYourself.setOnClickListener {

            // Each activity link follows the same three steps. It starts the target, replaces the
            // default transition with slide-in-left and slide-out-right, and finishes the host so
            // Back from the target does not return here. overridePendingTransition has to follow
            // startActivity directly to apply to that launch.
            requireActivity().startActivity(Intent(context, AboutActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }

//      Pregnancy
        binding.linkPregnancy.setOnClickListener {

            requireActivity().startActivity(Intent(context, PregnancyActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }

//      Contraceptives
        binding.linkSContraceptives.setOnClickListener {

            requireActivity().startActivity(Intent(context, ContraceptiveActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }

//      Sexual health
        binding.linkSexualHealth.setOnClickListener {

            // Like the close link, this stays in the nav graph and opens the services destination
            // instead of starting a new activity.
            findNavController().navigate(
                R.id.servicesFragment
            )
        }

//      Profile
        binding.linkProfile.setOnClickListener {

            requireActivity().startActivity(Intent(context, ProfileActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }

//      Infections
        binding.linkInfections.setOnClickListener {

            requireActivity().startActivity(Intent(context, DiseasesActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }

//      Healthy relationships
        binding.relationshipsTitle.setOnClickListener {
            // This listener sits on relationshipsTitle rather than on a link view, so only taps on
            // that title open RelationshipsActivity.
            requireActivity().startActivity(Intent(context, RelationshipsActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        _binding = null
    }
}
