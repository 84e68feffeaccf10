/*
 * Builds the request envelopes the app sends for server calls. Each public method wraps one
 * caller-supplied request object in an Envelope with a newly built EnvelopeHeader and a fixed
 * EnvelopeFooter. The methods differ only in the callType string and in the request type they
 * accept, which becomes the Envelope's type parameter. Each header takes its timestamp from
 * BasicHelperFunctions.getTransactionTimestamp() and its participantId from the shared
 * CurrentLoggedUserData at the moment of the call, so what is sent depends on what that shared
 * object holds then.
 */
package sz.org.flas.knowapp.domain.global.helpers

import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.EnvelopeFooter
import sz.org.flas.knowapp.domain.models.global.EnvelopeHeader
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.requests.ServiceRequest
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest

/**
 * A Kotlin object, so there is one shared instance and it holds no fields of its own. Each method
 * returns a new Envelope on every call, and nothing is kept between calls.
 */
object EnrolmentHelper {

    /**
     * Wraps a DefaultRequest for the "RetrieveCategoriesList" call. Only the timestamp,
     * participantId and clientTag vary. The other header fields are fixed: transactionId 0,
     * noOfConcurrentTransactions 0 and noOfTransactions 1. The last of these matches the single
     * item placed in the body, and deviceId goes unchanged into clientTag.
     */
    fun retrieveCategoriesListRequest(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        // This local goes into transactionTimestamp, while the header's own transactionId is
        // always 0. It is read on every call, so each envelope gets its own timestamp.
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        // participantId relies on Kotlin's nullable toString(). If participantId is null, the
        // header carries the four-letter text "null", not an empty string or a missing field.
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "RetrieveCategoriesList",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        // arrayListOf with one argument gives a list of size one. The list holds the caller's
        // object itself, not a copy. Every method here puts exactly one request in the body, which
        // keeps noOfTransactions = 1 true.
        val body = arrayListOf(defaultRequest)
        // The footer is the same in every method: false followed by two nulls. These are
        // positional arguments, so they bind by order to EnvelopeFooter's constructor parameters.
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Same layout as the categories request, with callType "RetrieveSubCategoriesList". The
     * capital first letter is part of the string that is sent, unlike most other call types in
     * this object.
     */
    fun retrieveSubCategoriesListRequest(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "RetrieveSubCategoriesList",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * This callType starts in lower case ("retrieveClinicsList"), so copying a header from the two
     * methods above would change the sent text by one letter.
     */
    fun retrieveClinicsListRequest(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveClinicsList",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * Despite the parameter name serviceRequest, this takes a DefaultRequest and returns
     * Envelope<DefaultRequest>. The ServiceRequest type is used only by the sub-services call
     * below.
     */
    fun retrieveServicesListRequest(
        serviceRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveServicesList",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(serviceRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * The only method that takes a ServiceRequest, so its result is Envelope<ServiceRequest>. Its
     * callType "retrieveSubServicesByServiceId" differs from the method name. The header built
     * here has no service field, so any service selection has to travel inside serviceRequest.
     */
    fun retrieveSubServicesListRequest(
        serviceRequest: ServiceRequest,
        deviceId: String
    ): Envelope<ServiceRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveSubServicesByServiceId",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(serviceRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * Builds the "registerParticipant" envelope. It still reads participantId from
     * CurrentLoggedUserData, so the header carries whatever value that shared object holds at this
     * moment. This method neither checks nor sets that value.
     */
    fun participantSignUpRequest(
        signUpRequest: SignUpRequest,
        deviceId: String
    ): Envelope<SignUpRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "registerParticipant",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(signUpRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * Wraps a SignInRequest for "participantLogin". This method only reads
     * CurrentLoggedUserData.participantId and never updates it, so the header carries the value
     * held before the login is answered.
     */
    fun participantSignInRequest(
        signInRequest: SignInRequest,
        deviceId: String
    ): Envelope<SignInRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "participantLogin",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(signInRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * Reuses SignInRequest as the body type for "verifyAccount". The only difference from the
     * login envelope is the callType string.
     */
    fun participantVerifyRequest(
        signInRequest: SignInRequest,
        deviceId: String
    ): Envelope<SignInRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "verifyAccount",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(signInRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * A SignInRequest body again, this time for "resetPassword". The three account calls share one
     * request type and differ only in callType.
     */
    fun participantResetPasswordRequest(
        signInRequest: SignInRequest,
        deviceId: String
    ): Envelope<SignInRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "resetPassword",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(signInRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * The callType "RetrieveContraceptives" starts with a capital letter and, unlike the category
     * calls, has no "List" suffix. It is sent exactly as written.
     */
    fun retrieveContraceptivesListRequest(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "RetrieveContraceptives",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }


    /**
     * From here on the method names drop the Request suffix, but the methods are built the same
     * way. Each callType equals its method name, and the body holds the single request argument.
     */
    fun retrieveAdolescenceBodyDevelopments(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveAdolescenceBodyDevelopments",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Identical to the method above apart from callType "retrieveAdolescenceStages". The return
     * type follows the argument type through the Envelope type parameter.
     */
    fun retrieveAdolescenceStages(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveAdolescenceStages",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Builds the "retrieveSexualIdentities" envelope. The body list holds the same DefaultRequest
     * object the caller passed, so later changes the caller makes to that object are seen through
     * the envelope.
     */
    fun retrieveSexualIdentities(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveSexualIdentities",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Builds the "retrieveSexualOrientations" envelope. clientTag takes deviceId unchanged and
     * without any check, so an empty deviceId yields an empty clientTag.
     */
    fun retrieveSexualOrientations(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveSexualOrientations",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Builds the "retrievePregnancyStages" envelope. transactionId is 0 here as in every method,
     * so envelopes from this object can be told apart only by callType, timestamp and the body,
     * not by that field.
     */
    fun retrievePregnancyStages(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrievePregnancyStages",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Builds the "retrieveChildStages" envelope. Each call builds a fresh header, so nothing from
     * an earlier envelope carries over.
     */
    fun retrieveChildStages(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveChildStages",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * The only method that takes a ProfileRequest, giving Envelope<ProfileRequest>. The header's
     * participantId comes from CurrentLoggedUserData, not from profileRequest, so the two values
     * are set independently.
     */
    fun updateProfile(profileRequest: ProfileRequest, deviceId: String): Envelope<ProfileRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "updateProfile",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(profileRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Wraps a DefaultRequest for "retrieveBanners". It is declared on a single line but built
     * exactly like the list requests above.
     */
    fun retrieveBanners(defaultRequest: DefaultRequest, deviceId: String): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrieveBanners",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

    /**
     * Builds the "retrievePromotions" envelope, the last of the DefaultRequest calls. Like the
     * others, it has footer EnvelopeFooter(false, null, null) and a body of exactly one item.
     */
    fun retrievePromotions(
        defaultRequest: DefaultRequest,
        deviceId: String
    ): Envelope<DefaultRequest> {
        val transactionTimestamp = BasicHelperFunctions.getTransactionTimestamp()
        val header = EnvelopeHeader(
            transactionId = 0,
            callType = "retrievePromotions",
            transactionTimestamp = transactionTimestamp,
            noOfConcurrentTransactions = 0,
            noOfTransactions = 1,
            participantId = CurrentLoggedUserData.participantId.toString(),
            clientTag = deviceId
        )
        val body = arrayListOf(defaultRequest)
        return Envelope(header, body, EnvelopeFooter(false, null, null))
    }

}
