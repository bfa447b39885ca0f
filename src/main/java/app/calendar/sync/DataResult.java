/*
 * Holds one load outcome as an immutable value made of a status, optional data and an optional
 * exception, with equals, hashCode and toString all built from those three fields in that order.
 */
package app.calendar.sync;

public final class DataResult extends ResultWrapper {
    public static final LongWeekendMapper Companion = new LongWeekendMapper();
    public final LoadState status;

    public final Object data;

    public final Exception exception;

    public DataResult(LoadState status, Object obj, Exception error) {
        this.status = status;
        this.data = obj;
        this.exception = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataResult)) {
            return false;
        }
        DataResult dataResult = (DataResult) obj;
        LoadState loadState = dataResult.status;

        // Status is compared with != by reference, while data and exception go through null-safe
        // areEqual, so two null payloads or two null exceptions count as equal.
        if(this.status != loadState) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.data, dataResult.data)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, dataResult.exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Status is dereferenced with no null check, so a null status throws here, while null data
        // or exception add 0. Example with status hash 1, data hash 2 and no exception:
        // (1*31+2)*31+0 = 1023.
        int statusHash = (this.status.hashCode() * 31);
        Object obj = this.data;
        int dataHash = ((statusHash + (obj == null ? 0 : obj.hashCode())) * 31);
        Exception exc = this.exception;
        return dataHash + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        return "DataResult(status=" + this.status + ", data=" + this.data + ", exception=" + this.exception + ")";
    }
}
