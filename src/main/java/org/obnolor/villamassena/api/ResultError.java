/*
 * Gson-mapped error object holding a numeric code and a message, with value equality over both
 * fields.
 */
package org.obnolor.villamassena.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResultError {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultError) {
                ResultError resultError = (ResultError) obj;
                // Intrinsics.areEqual treats two null messages as equal, so equality depends only
                // on code and message.
                if (this.code == resultError.code && Intrinsics.areEqual(this.message, resultError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is code times 31 plus the message hash, using 0 for a null message; code 2 with
        // no message gives 62.
        int result = this.code * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResultError(code=" + this.code + ", message=" + this.message + ')';
    }
}
