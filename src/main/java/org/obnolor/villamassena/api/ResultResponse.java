/*
 * Generic Gson envelope that pairs a payload of type T with an optional ResultError; only the
 * payload has a getter, while equality, hashing and toString cover both fields.
 */
package org.obnolor.villamassena.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResultResponse<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private ResultError error;

    public final T getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultResponse) {
                ResultResponse resultResponse = (ResultResponse) obj;
                // The comparison tolerates nulls, and because the cast is raw, T itself is not
                // checked; only the data objects' own equals decides.
                if (Intrinsics.areEqual(this.data, resultResponse.data) && Intrinsics.areEqual(this.error, resultResponse.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T data = this.data;
        // Either field may be null and then counts as 0; a data hash of 5 with no error gives 155.
        int result = (data != null ? data.hashCode() : 0) * 31;
        ResultError resultError = this.error;
        return result + (resultError != null ? resultError.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResultResponse(data=" + this.data + ", error=" + this.error + ')';
    }
}
