// A small stand-in for the app's backend (IApiService), written for tests and the start command.
package sz.org.flas.knowapp.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import sz.org.flas.knowapp.domain.global.helpers.ApiEndpointConstants
import sz.org.flas.knowapp.domain.models.global.EnvelopeFooter
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.domain.models.responses.UserResponse

/**
 * Answers every POST under /api/ with HTTP 200 and an Envelope: the request's header echoed, a
 * body list (empty when nothing matches) and a footer. A refusal sets exceptionThrown and puts the
 * same reason in exceptionMessage and responseMessage. Participants live in memory; every list
 * comes from the resource api-data.json.
 */
object ApiStubServer {
    private const val PORT_PROPERTY = "knowapp.stub.port"
    private val gson = Gson()
    private val data: JsonObject by lazy {
        val stream = ApiStubServer::class.java.classLoader.getResourceAsStream("api-data.json")
            ?: error("api-data.json is not on the class path")
        gson.fromJson(stream.reader(Charsets.UTF_8).use { it.readText() }, JsonObject::class.java)
    }

    /** A stored participant: what the participants/ endpoints answer, and the password. */
    private class Account(val user: UserResponse, var password: String?)
    private val accounts = mutableListOf<Account>()

    /** Paths answered straight from a list in api-data.json, by its key there. */
    private val lists = mapOf(
        "categories/getCategories" to "categories", "categories/getAllCategories" to "categories",
        "categories/getContraceptives" to "contraceptives", "categories/getClinicsList" to "clinics",
        "categories/getServices" to "services", "categories/getSTIs" to "stis",
        "categories/getDiseases" to "diseases", "me/childStages" to "childStages",
        "me/growthStages" to "growthStages", "me/bodyDevelopment" to "bodyDevelopments",
        "me/sexualOrientations" to "sexualOrientations", "me/sexualIdentities" to "sexualIdentities",
        "me/pregnancyStages" to "pregnancyStages", "app/banners" to "banners",
        "app/promotions" to "promotions"
    )

    /** Starts once per JVM on 127.0.0.1 at a free port, points ApiEndpointConstants at it, and returns the port. */
    @Synchronized
    fun start(): Int {
        // A system property, not a field, so a second class loader (a Robolectric sandbox) reuses
        // the server the first one started.
        val port = System.getProperty(PORT_PROPERTY)?.toInt() ?: run {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/api/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            server.start()
            server.address.port.also { System.setProperty(PORT_PROPERTY, it.toString()) }
        }
        ApiEndpointConstants.serverIpAddress = "127.0.0.1"
        ApiEndpointConstants.serverPort = port.toString()
        return port
    }

    /** Thrown by a handler to refuse the request; its message reaches the footer. */
    private class Refused(message: String) : Exception(message)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val request = runCatching {
            gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8).readText(), JsonObject::class.java)
        }.getOrNull() ?: JsonObject()
        val item = request.getAsJsonArray("envelopeBody")?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
            ?: JsonObject()
        val reply = JsonObject()
        reply.add("envelopeHeader", request.get("envelopeHeader") ?: JsonObject())
        try {
            reply.add("envelopeBody", JsonArray().apply { route(path, item).forEach { add(gson.toJsonTree(it)) } })
            reply.add("envelopeFooter", gson.toJsonTree(EnvelopeFooter(false, null, "Success")))
        } catch (refusal: Exception) {
            val message = (refusal as? Refused)?.message ?: "The request could not be processed: ${refusal.message}"
            reply.add("envelopeBody", JsonArray())
            reply.add("envelopeFooter", gson.toJsonTree(EnvelopeFooter(true, message, message)))
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The body items for one path, given the first item of the request's body. */
    private fun route(path: String, item: JsonObject): List<Any> = when (path) {
        "participants/register" -> listOf(register(gson.fromJson(item, SignUpRequest::class.java)))
        "participants/login" -> listOf(login(gson.fromJson(item, SignInRequest::class.java)))
        "participants/verifyAccount" -> listOf(find(gson.fromJson(item, SignInRequest::class.java).username).user)
        "participants/resetPassword" -> listOf(resetPassword(gson.fromJson(item, SignInRequest::class.java)))
        "participants/profile" -> listOf(updateProfile(gson.fromJson(item, ProfileRequest::class.java)))
        "categories/getSubcategories" -> list("categories")
            .flatMap { it.getAsJsonArray("Subcategories") ?: JsonArray() }
            .filter { it.asJsonObject.get("ParentId") == item.get("parentId") }
        "categories/getSubservices" -> list("subservices").filter { it.get("ServiceId") == item.get("serviceId") }
        else -> list(lists[path] ?: throw Refused("Unknown endpoint: $path"))
    }

    private fun list(key: String): List<JsonObject> =
        data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun find(username: String?): Account =
        accounts.firstOrNull { !username.isNullOrBlank() && (it.user.contact == username || it.user.email == username) }
            ?: throw Refused("No account found for that username")

    private fun register(request: SignUpRequest): UserResponse {
        if (request.contact.isNullOrBlank() || request.password.isNullOrBlank()) throw Refused("Contact and password are required")
        if (accounts.any { it.user.contact == request.contact }) throw Refused("That contact is already registered")
        val user = UserResponse().apply {
            participantId = (1001 + accounts.size).toString()
            name = request.name
            contact = request.contact
            email = request.email
        }
        accounts.add(Account(user, request.password))
        return user
    }

    private fun login(request: SignInRequest): UserResponse {
        val account = runCatching { find(request.username) }.getOrNull()
        if (account == null || account.password != request.password) throw Refused("Invalid username or password")
        return account.user
    }

    private fun resetPassword(request: SignInRequest): UserResponse {
        val account = find(request.username)
        if (request.password.isNullOrBlank()) throw Refused("A new password is required")
        account.password = request.password
        return account.user
    }

    private fun updateProfile(request: ProfileRequest): UserResponse {
        val user = accounts.firstOrNull { request.participantId != null && it.user.participantId == request.participantId }?.user
            ?: throw Refused("No participant with that participantId")
        request.name?.let { user.name = it }
        request.contact?.let { user.contact = it }
        request.gender?.let { user.gender = it }
        request.address?.let { user.address = it }
        request.dateOfBirth?.let { user.dob = it }
        request.sexuality?.let { user.sexuality = it }
        return user
    }
}
