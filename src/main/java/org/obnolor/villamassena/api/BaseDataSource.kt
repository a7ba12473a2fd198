/*
 * Runs a suspending Retrofit call and turns its outcome into a RequestResult. Subclasses pass a
 * lambda that makes the request. Only a successful response with a body becomes a success. A
 * failed or empty response, or a thrown exception, becomes an error carrying a message. For
 * exceptions, the message depends on the application instance and on network availability.
 */
package org.obnolor.villamassena.api

import android.app.Application
import android.content.Context

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

import org.obnolor.villamassena.R
import org.obnolor.villamassena.application.VillaMassenaApp
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.NetworkUtils
import timber.log.Timber

abstract class BaseDataSource {

    private fun <T> errorResult(message: String): RequestResult<T> = RequestResult.error(message)

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): RequestResult<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response whose body is null gets the same code-and-message error as
                // a non-2xx response.
                if (body != null)
                    RequestResult.success(body)
                else
                    errorResult(" ${response.code()} ${response.message()}")
            } else
                errorResult(" ${response.code()} ${response.message()}")

        } catch (e: CancellationException) {
            // A cancelled caller is not a failed call: the cancellation goes on.
            throw e
        } catch (e: Exception) {
            // Every other exception ends up here. The instance is null before the application's
            // onCreate, so the raw exception message is returned then.
            val app: Application? = VillaMassenaApp.getInstance()
            val context: Context? = app?.applicationContext
            Timber.e(e.message ?: e.toString())
            if (context != null) {
                // When a context exists, the caller gets only a localized string, server_error or
                // network_error, picked by the network check. The exception text goes only to the
                // log line above.
                val errorMsg: String = if (NetworkUtils.isNetworkAvailable(context))
                    context.resources.getString(R.string.server_error)
                else
                    context.resources.getString(R.string.network_error)
                errorResult(errorMsg)
            } else
                errorResult(e.message ?: e.toString())
        }
    }
}
