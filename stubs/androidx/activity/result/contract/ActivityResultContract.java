package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/* Stand-in for androidx.activity.result.contract.ActivityResultContract (served only as an AAR). */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
