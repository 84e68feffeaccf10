/*
 * Builds Retrofit service implementations over OkHttp, with Gson conversion and BASIC request
 * logging. They target either the base URL taken from ApiEndpointConstants.toString() or a fixed
 * app-store URL.
 */
package sz.org.flas.knowapp.domain.models.business.service

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import sz.org.flas.knowapp.domain.global.helpers.ApiEndpointConstants

object ApiBaseServiceBuilder {

    /**
     * The connect, read and write timeouts are each 3000 seconds, which is 50 minutes.
     */
    private val okHttp = OkHttpClient.Builder()
        .addInterceptor(getLogging())
        .connectTimeout(3000, TimeUnit.SECONDS)
        .readTimeout(3000, TimeUnit.SECONDS)
        .writeTimeout(3000, TimeUnit.SECONDS)

    private val builder = Retrofit.Builder()
        .baseUrl(ApiEndpointConstants.toString())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttp.build())

    private val appStoreBuilder = Retrofit.Builder()
        .baseUrl("https://appstore.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttp.build())


    /**
     * Each call runs builder.build(), which creates a new Retrofit instance. The OkHttpClient it
     * uses was built once, when the property was initialized.
     */
    fun <T> buildApiService(serviceType: Class<T>): T {
        return builder.build().create(serviceType)
    }

    fun <T> buildAppStoreApiService(serviceType: Class<T>): T {
        return appStoreBuilder.build().create(serviceType)
    }

    fun getBaseUrl(): String {
        return ApiEndpointConstants.toString()
    }

    private fun getLogging(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BASIC
        return logger
    }

}
