package androidx.activity.result;

import android.content.Intent;

/* Stand-in for androidx.activity.result.ActivityResult (served only as an AAR): a result code and its data. */
public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
