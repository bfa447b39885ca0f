package androidx.lifecycle;

/* Alias of LifecycleOwner (the real lifecycle interface) under its obfuscated name. */
public interface v_2 extends LifecycleOwner {

    // day-details area (CalendarUiUtils): getLifecycle() under its R8 name
    default Lifecycle l() {
        return getLifecycle();
    }
}
