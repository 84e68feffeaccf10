/*
 * Builds OkHttp clients in two ways. At object initialization it builds a client with a one-minute
 * connect timeout, a 60-second read timeout, a five-minute write timeout and a pass-through
 * interceptor. On request it builds a client whose TLS uses the platform's default trust manager.
 */
package sz.org.flas.knowapp.domain.models.business.service

import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

object RetrofitClient {

    private val okHttpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)

        builder.addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            // Rebuilds the request with its own method and body, so the request goes on unchanged.
            requestBuilder.method(chain.request().method, chain.request().body)
            chain.proceed(requestBuilder.build())
        }

        okHttpClient = builder.build()
    }


    private fun defaultTrustOkHttpClient(): OkHttpClient {
        // Get the default TrustManagerFactory instance
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)

        // Verify that the trust managers are as expected
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless exactly one X509TrustManager is present, because
        // OkHttp's sslSocketFactory call needs that single manager.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            "Unexpected default trust managers:" + Arrays.toString(trustManagers)
        }

        val trustManager = trustManagers[0] as X509TrustManager

        // Create a custom SSLContext that uses the default TrustManager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

        // The returned client sets no timeouts or interceptors, so OkHttp's defaults apply.
        val sslSocketFactory = sslContext.socketFactory

        // Create and return the OkHttpClient instance
        return OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()
    }

}
