/*
 * Builds the API base URL, which toString returns, from an optional server address and port.
 */
package sz.org.flas.knowapp.domain.global.helpers

object ApiEndpointConstants {
    var serverIpAddress: String? = null
    var serverPort: String? = null

    private fun getBaseEndpointURL(): String {
        // Both values must be non-empty; if either is null or empty, the fixed HTTPS URL is used.
        return if(serverIpAddress.isNullOrEmpty() || serverPort.isNullOrEmpty()) {
            "https://backend.example/api/"
        } else {
            "http://$serverIpAddress:$serverPort/api/"
        }
    }

    override fun toString(): String {
        return getBaseEndpointURL()
    }
}
