/*
 * Displays an onboarding page whose only action, the skip button, is passed up to the hosting
 * context through OnboardingListener. onAttach requires the host to implement that listener. The
 * view binding exists only from onCreateView until onDestroyView, so any view access belongs
 * between those calls.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import sz.org.flas.knowapp.databinding.FragmentScreenFiveBinding
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.OnboardingListener

class ScreenFive : Fragment() {

    private var onboardingListener: OnboardingListener? = null

    private var _binding: FragmentScreenFiveBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding: FragmentScreenFiveBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnboardingListener)
            this.onboardingListener = context
        else throw RuntimeException("$context must implement OnboardingListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScreenFiveBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSkip.setOnClickListener {
            onboardingListener?.onSkip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself may still survive.
        _binding = null
    }
}
