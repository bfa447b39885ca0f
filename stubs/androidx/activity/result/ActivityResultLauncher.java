package androidx.activity.result;

/* Stand-in for androidx.activity.result.ActivityResultLauncher (served only as an AAR). */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
