/*
 * Creates the view binding in onCreateView and drops it in onDestroyView. When the view is
 * created, it fills seven text views from CurrentLoggedUserData and gives each edit icon its own
 * click listener. A child-fragment lifecycle callback registered in onCreate redraws the fields
 * whenever a child's view is destroyed, which is how a value saved in a bottom sheet reaches this
 * screen.
 */
package sz.org.flas.knowapp.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import sz.org.flas.knowapp.databinding.FragmentProfileBinding
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.presentation.ui.activities.ProfileEdit
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.ProfileBottomEdit

/**
 * Profile screen of ProfileActivity. It shows the signed-in participant from
 * CurrentLoggedUserData; each edit icon opens ProfileBottomEdit on its field, and the settings row
 * opens the full ProfileEdit screen.
 */
class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet stores what the server saved in CurrentLoggedUserData; it is shown once the
        // sheet has closed.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // The callback can run when this fragment's own view is already gone. Checking
                // _binding avoids the !! in binding throwing in that case.
                if (_binding != null) showParticipant()
            }
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showParticipant()

        // Each icon opens a new ProfileBottomEdit for its target key, and the same key is used as
        // the fragment tag. For example, the date-of-birth icon opens the sheet with DOB.
        mapOf(
            binding.fullNameEdit to "Fullname", binding.contactEdit to "Contact",
            binding.dateOfBirthEdit to "DOB", binding.genderEdit to "Gender",
            binding.sexualityEdit to "Sexuality", binding.locationEdit to "Address"
        ).forEach { (icon, target) ->
            icon.setOnClickListener { ProfileBottomEdit(target).show(childFragmentManager, target) }
        }
        binding.settingsEdit.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileEdit::class.java))
            // Finishing the host activity means that back from ProfileEdit does not return to this
            // screen.
            requireActivity().finish()
        }
        // Hands back handling to the host activity rather than popping anything here.
        binding.linkBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun showParticipant() {
        // The heading and the full-name row both show the same name value.
        binding.username.text = CurrentLoggedUserData.name
        binding.userFullName.text = CurrentLoggedUserData.name
        binding.userContact.text = CurrentLoggedUserData.contact
        binding.userDateOfBirth.text = CurrentLoggedUserData.dob
        binding.userGender.text = CurrentLoggedUserData.gender
        binding.userSexuality.text = CurrentLoggedUserData.sexuality
        binding.location.text = CurrentLoggedUserData.address
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the lifecycle callback registered in onCreate skips its redraw, because it
        // checks _binding.
        _binding = null
    }
}
