/*
 * Callback contract for the sign-in, sign-up and password-recovery screens. The views call these
 * methods, and the implementer either performs the navigation or submits the request payloads it
 * is handed.
 */
package sz.org.flas.knowapp.domain.models.global.onboarding.interfaces

import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest

interface AuthListener {

    fun navigateToSignup()

    fun navigateToLogin()

    fun processSignIn(payload: SignInRequest)

    fun processSignUp(payload: SignUpRequest)

    fun navigateToReset()

    //Navigation Forget Password
    fun navigateToForgetPassword()

    //Navigation Forget Password
    fun navigateToLoginForget()

    //Password Reset
    fun navigateToForgetPasswordReset()
}
