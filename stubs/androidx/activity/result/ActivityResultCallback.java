package androidx.activity.result;

/* Stand-in for androidx.activity.result.ActivityResultCallback (served only as an AAR). */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
