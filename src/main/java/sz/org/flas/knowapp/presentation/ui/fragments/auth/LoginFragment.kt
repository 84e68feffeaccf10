/*
 * Collects a username and password and hands the sign-in to the host activity through
 * AuthListener. The host also handles switching to the sign-up and forgot-password screens. The
 * fragment does no network work itself. It only checks that both fields are non-empty and builds a
 * SignInRequest that carries the current coordinates.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.auth

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sz.org.flas.knowapp.databinding.FragmentLoginBinding
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.AuthListener
import sz.org.flas.knowapp.domain.models.requests.SignInRequest

class LoginFragment : Fragment()
{
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onAttach. Every navigation and sign-in action in this fragment is passed on through
     * it.
     */
    private var authListener: AuthListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthListener)
        {
            authListener = context
        }
        else
        {
            throw RuntimeException("$context must implement AuthListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.signupTextTab.setOnClickListener {
            authListener?.navigateToSignup()
        }

        binding.linkForgotPassword.setOnClickListener {
            authListener?.navigateToForgetPassword()
        }

        binding.linkSignIn.setOnClickListener {

            // The username is checked before the password, so when both are empty only the
            // username error is shown and focused.
            if (TextUtils.isEmpty(binding.username.text))
            {
                MessageDialogHelper.errorTopDialog(requireActivity(), "Required Field", "Username is required")
                binding.username.requestFocus()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.password.text))
            {
                MessageDialogHelper.errorTopDialog(requireActivity(), "Required Field", "Password is required")
                binding.password.requestFocus()
                return@setOnClickListener
            }


            var request = SignInRequest()
            request.username = binding.username.text.toString().trim()
            request.password = binding.password.text.toString().trim()
            // Coordinates are sent as "latitude,longitude" from the shared CurrentLoggedUserData.
            // For example, latitudes -26.3 and longitudes 31.1 give "-26.3,31.1". Whatever those
            // fields hold when the button is clicked is used.
            request.coordinates =  "" + CurrentLoggedUserData.latitudes + "," + CurrentLoggedUserData.longitudes

            authListener?.processSignIn(request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // stays alive.
        _binding = null
    }

}
