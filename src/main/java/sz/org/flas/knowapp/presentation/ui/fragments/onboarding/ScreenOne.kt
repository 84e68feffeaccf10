/*
 * Presents an onboarding page with next and skip buttons, neither of which navigates by itself.
 * Each tap is delegated to the attached host through OnboardingListener, so the host decides which
 * page follows or how onboarding ends.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import sz.org.flas.knowapp.databinding.FragmentScreenOneBinding
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.OnboardingListener

class ScreenOne : Fragment() {

    private var onboardingListener: OnboardingListener? = null

    private var _binding: FragmentScreenOneBinding? = null
    /**
     * Backed by _binding, which is non-null only between onCreateView and onDestroyView; reading
     * it outside that span throws.
     */
    private val binding: FragmentScreenOneBinding get() = _binding!!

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
        _binding = FragmentScreenOneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached in onViewCreated, which runs after inflation, when binding is
        // valid.
        binding.buttonNext.setOnClickListener {
            onboardingListener?.onNextScreen()
        }

        binding.buttonSkip.setOnClickListener {
            onboardingListener?.onSkip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
