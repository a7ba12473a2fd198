package org.obnolor.villamassena.data;

import k.z.d.l_2;

/**
 * Immutable wrapper pairing a status with optional data and an optional message. Equality and
 * hashing cover all three fields.
 */
public final class RequestResult<T> {
    private final RequestResult.Status status;
    private final T data;
    private final String message;

    public enum Status {
        NETWORK_SUCCESS,
        SUCCESS,
        ERROR,
        LOADING,
        FINISHED;
    }

    public RequestResult(RequestResult.Status status, T data, String message) {
        l_2.e(status, "status");

        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestResult) {
                RequestResult result = (RequestResult) other;
                if (l_2.a(this.status, result.status) && l_2.a(this.data, result.data) && l_2.a(this.message, result.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Null fields count as 0. Example: a status hash of 1 with null data and message gives (1*31 +
     * 0)*31 + 0 = 961.
     */
    @Override
    public int hashCode() {
        RequestResult.Status status = this.status;
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        Object data = this.data;
        int dataHash = (statusHash + (data != null ? data.hashCode() : 0)) * 31;
        String message = this.message;
        return dataHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestResult(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k.z.d.g_2 marker) {
            this();
        }

        /**
         * success, networkSuccess and loading never carry a message; only error sets one.
         */
        public final <T> RequestResult<T> success(T data) {
            return new RequestResult(RequestResult.Status.SUCCESS, data, null);
        }

        public final <T> RequestResult<T> networkSuccess(T data) {
            return new RequestResult(RequestResult.Status.NETWORK_SUCCESS, data, null);
        }

        public final <T> RequestResult<T> loading(T data) {
            return new RequestResult(RequestResult.Status.LOADING, data, null);
        }

        /**
         * Bit 1 of mask means data was omitted, so null replaces whatever value was passed.
         */
        public static RequestResult loading$default(RequestResult.Companion companion, Object data, int mask, Object marker) {
            if ((mask & 1) != 0) {
                data = null;
            }

            return companion.loading(data);
        }

        public final <T> RequestResult<T> error(String message, T data) {
            l_2.e(message, "message");
            return new RequestResult(RequestResult.Status.ERROR, data, message);
        }

        /**
         * Bit 2 of mask means data was omitted and becomes null. The message is always passed
         * through.
         */
        public static RequestResult error$default(RequestResult.Companion companion, String message, Object data, int mask, Object marker) {
            if ((mask & 2) != 0) {
                data = null;
            }

            return companion.error(message, data);
        }
    }

    public static final RequestResult.Companion Companion = new RequestResult.Companion(null);

}
