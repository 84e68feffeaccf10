/*
 * Shows the details of the sub-service held in the shared CurrentLoggedUserData state: its title,
 * an icon loaded with Glide, and HTML content rendered in a web view. The back link clears that
 * selection and navigates to the list.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.services

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.google.gson.Gson

import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentServiceDetailsBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData

class ServiceDetails : Fragment() {

    private var _binding: FragmentServiceDetailsBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is only
     * non-null during that time.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(BasicHelperFunctions.logID(),"Selected Service Info: ${Gson().toJson(CurrentLoggedUserData.selectedService)}")

        // A null selection sets the title text to null, which leaves it empty.
        binding.serviceTitle.text = CurrentLoggedUserData.selectedSubService?.service
        // When there is no icon path, no load is started and the icon view is left untouched.
        CurrentLoggedUserData.selectedSubService?.iconPath?.let {
            Glide.with(this)
                .load(it)
                .into(binding.serviceIcon)
        }
        // Missing content falls back to an empty string, so the web view shows a blank page rather
        // than failing.
        binding.termsWebView.loadDataWithBaseURL(
            null,
            CurrentLoggedUserData.selectedSubService?.viewContent ?: "",
            "text/html",
            "UTF-8",
            null
        )
        binding.linkBack.setOnClickListener {
            navigateToServiceList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no references to views that have been destroyed.
        _binding = null
    }

    private fun navigateToServiceList() {
        // Clears the shared selection before leaving, so it no longer points at this sub-service.
        CurrentLoggedUserData.selectedSubService = null
        Navigation.findNavController(requireView()).navigate(R.id.detailsToList)
    }
}
