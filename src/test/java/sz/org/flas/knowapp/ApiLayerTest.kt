/*
 * Each test starts the stub server, builds a fresh IApiService, and calls it synchronously through
 * execute(), so every reply is checked on the test thread. A helper signs up a participant,
 * asserts a clean footer and returns a contact unique to that call, which the login tests then
 * reuse. The tests cover a sign-up and login round trip, filtering of sub-services by their parent
 * id, a refused login reported inside a normal reply, and the call type written by the
 * profile-update builder.
 */
package sz.org.flas.knowapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.requests.ServiceRequest
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.stubs.ApiStubServer

/**
 * The API layer as the screens join it: EnrolmentHelper builds the envelope, ApiBaseServiceBuilder
 * makes the IApiService, and the reply from ApiStubServer is parsed back into an Envelope.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private val device = "TEST-DEVICE"
    private lateinit var api: IApiService

    @Before
    fun setUp() {
        // Before ApiBaseServiceBuilder is first touched, since it reads the base URL once.
        ApiStubServer.start()
        // The service is rebuilt for every test after the stub has started, so each test works
        // against a live stub.
        api = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
    }

    /** Signs up a participant with a contact no other test uses, and returns that contact. */
    private fun signUp(password: String): String {
        // The contact is 76 followed by the last six digits of nanoTime; for example, a time
        // ending in 123456 gives 76123456.
        val contact = "76" + System.nanoTime().toString().takeLast(6)
        val envelope = EnrolmentHelper.participantSignUpRequest(SignUpRequest("Thandi", contact, password, contact), device)
        val reply = api.registerParticipant(envelope).execute().body()!!
        // The footer's exception message serves as the assertion message, so a failed sign-up
        // reports the server's reason.
        assertFalse(reply.envelopeFooter.exceptionMessage, reply.envelopeFooter.exceptionThrown)
        assertEquals("registerParticipant", reply.envelopeHeader.callType)
        assertEquals(contact, reply.envelopeBody[0].contact)
        return contact
    }

    @Test
    fun signUpThenLoginRoundTrip() {
        val contact = signUp("secret1")
        val login = SignInRequest(contact, "secret1", "-26.3167,31.1333")
        val reply = api.participantLogin(EnrolmentHelper.participantSignInRequest(login, device)).execute().body()!!

        assertFalse(reply.envelopeFooter.exceptionThrown)
        // The login reply carries the contact in its email field. single() also fails unless
        // exactly one participant comes back.
        assertEquals(contact, reply.envelopeBody.single().email)
        assertTrue(!reply.envelopeBody[0].participantId.isNullOrEmpty())
    }

    @Test
    fun subServicesAreFilteredByServiceId() {
        val envelope = EnrolmentHelper.retrieveSubServicesListRequest(ServiceRequest(2, device), device)
        val items = api.getSubServicesList(envelope).execute().body()!!.envelopeBody

        // api-data.json numbers the sub-services of service 2 as 21, 22, ...
        assertTrue(items.isNotEmpty())
        // Ids such as 21 and 22 give 2 under integer division by 10. An id of 31 would give 3 and
        // fail, and a null id throws at the !!.
        assertTrue(items.all { it.serviceId!! / 10 == 2 })
    }

    @Test
    fun wrongPasswordIsRefusedInTheFooter() {
        val contact = signUp("secret1")
        val login = SignInRequest(contact, "wrong", null)
        val reply = api.participantLogin(EnrolmentHelper.participantSignInRequest(login, device)).execute()

        // A refusal is not an HTTP error: the status stays 200 and the failure appears only in the
        // footer.
        assertEquals(200, reply.code())
        val footer = reply.body()!!.envelopeFooter
        assertTrue(footer.exceptionThrown)
        assertEquals("Invalid username or password", footer.exceptionMessage)
        // Both footer fields must carry the same refusal text.
        assertEquals(footer.exceptionMessage, footer.responseMessage)
        assertTrue(reply.body()!!.envelopeBody.isEmpty())
    }

    @Test
    fun aProfileUpdateEnvelopeNamesItsOwnCall() {
        // This only builds the envelope; nothing is sent to the stub server.
        assertEquals("updateProfile", EnrolmentHelper.updateProfile(ProfileRequest(), device).envelopeHeader.callType)
    }
}
