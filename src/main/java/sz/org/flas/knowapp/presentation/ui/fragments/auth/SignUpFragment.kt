/*
 * Sign-up screen that checks the form on the device and hands a SignUpRequest to the hosting
 * activity through AuthListener instead of calling any service itself. The host is captured in
 * onAttach. onViewCreated wires the login tab, the terms link and the sign-up button, and builds
 * two dialogs in the custom style; showTermsDialog shows the terms one. The view binding exists
 * only between onCreateView and onDestroyView, so any listener that reads it must run while the
 * view is alive.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.auth

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentSignUpBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.databinding.TermsBinding
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.AuthListener
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest

class SignUpFragment : Fragment() {
    private var _binding: FragmentSignUpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var authListener: AuthListener? = null
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog
    private lateinit var termsBinding:TermsBinding
    private lateinit var terms:Dialog
    /**
     * Fails fast with a RuntimeException when the host activity does not implement AuthListener,
     * so a wrong host shows up at attach time rather than on the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthListener) {
            authListener = context
        } else {
            throw RuntimeException("$context must implement AuthListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding=FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginTextTab.setOnClickListener {
            authListener?.navigateToLogin()
        }
        binding.linkTerms.setOnClickListener {
            showTermsDialog()
        }

        // Loading Dialog
        loadingDialogBinding= LoadingDialogBinding.inflate(this.layoutInflater)
        loading= Dialog(requireContext(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        // Terms Dialog
        termsBinding=TermsBinding.inflate(this.layoutInflater)
        terms = Dialog(requireContext(), R.style.Custom_Dialog)
        terms.setContentView(termsBinding.root)


        // The checks run in a fixed order: name, contact, password, then confirm password. The
        // first empty field gets an error banner and focus, and the click ends there.
        // TextUtils.isEmpty treats only zero-length text as empty, so a name made only of spaces
        // passes here and becomes an empty string after the trim below.
        binding.linkSignUp.setOnClickListener {
            if (TextUtils.isEmpty(binding.name.text)){
                MessageDialogHelper.errorTopDialog( requireActivity(), "Required Field", "Name is required")
                binding.name.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.contact.text)){
                MessageDialogHelper.errorTopDialog( requireActivity(), "Required Field", "Contact Number is required")
                binding.contact.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.password.text)){
                MessageDialogHelper.errorTopDialog( requireActivity(), "Required Field", "Password is required")
                binding.password.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.confirmPassword.text)){
                MessageDialogHelper.errorTopDialog( requireActivity(), "Required Field", "Confirm Password is required")
                binding.confirmPassword.requestFocus()
                return@setOnClickListener
            }
            val password = binding.password.text.toString()
            val confirmPassword = binding.confirmPassword.text.toString()

            // Compares the untrimmed text, so the two fields must match exactly, spaces included.
            if (password != confirmPassword) {
                MessageDialogHelper.errorTopDialog(
                    requireActivity(),
                    "Password Mismatch",
                    "Password and Confirm Password do not match"
                )
                binding.confirmPassword.requestFocus()
                return@setOnClickListener
            }
            // Every value is trimmed before it goes into the request.
            val payload= SignUpRequest().apply {
                name=binding.name.text.toString().trim()
                contact=binding.contact.text.toString().trim()
                this.password=binding.password.text.toString().trim()
                email=binding.contact.text.toString().trim()
            }
            // The fragment only hands off the payload; the host decides what happens next and how
            // the result is reported.
            authListener?.processSignUp(payload)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }
    /**
     * Reloads the terms HTML from a string resource each time the dialog opens, with a null base
     * URL, so the page has no origin for relative links. The close icon's listener is set again on
     * each call and replaces the earlier one.
     */
    private fun showTermsDialog() {
        with(termsBinding) {
            termsWebView.loadDataWithBaseURL(null, getString(R.string.terms_and_conditions), "text/html", "UTF-8", null)
            terms.show()
            termsIcon.setOnClickListener {
                terms.dismiss()
            }
        }

    }


}
