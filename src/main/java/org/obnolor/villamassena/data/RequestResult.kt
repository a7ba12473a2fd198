/*
 * Describes one step of a request as a status with optional data and an optional message. The
 * companion factories build the common cases without spelling out the nulls.
 */
package org.obnolor.villamassena.data

/**
 * Immutable wrapper pairing a status with optional data and an optional message. Equality and
 * hashing cover all three fields.
 */
data class RequestResult<T>(val status: Status, val data: T?, val message: String?) {

    /**
     * FINISHED has no factory, so it can only be built through the constructor.
     */
    enum class Status {
        NETWORK_SUCCESS,
        SUCCESS,
        ERROR,
        LOADING,
        FINISHED
    }

    companion object {
        /**
         * success, networkSuccess and loading never carry a message; only error sets one.
         */
        fun <T> success(data: T?): RequestResult<T> = RequestResult(Status.SUCCESS, data, null)

        fun <T> networkSuccess(data: T?): RequestResult<T> = RequestResult(Status.NETWORK_SUCCESS, data, null)

        /**
         * loading and error default data to null, so loading() and error(message) need no data
         * argument.
         */
        fun <T> loading(data: T? = null): RequestResult<T> = RequestResult(Status.LOADING, data, null)

        fun <T> error(message: String, data: T? = null): RequestResult<T> = RequestResult(Status.ERROR, data, message)
    }
}
