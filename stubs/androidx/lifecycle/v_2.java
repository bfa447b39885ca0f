package androidx.lifecycle;

/* Alias of LifecycleOwner (the real lifecycle interface) under its obfuscated name. */
public interface v_2 extends LifecycleOwner {
}
