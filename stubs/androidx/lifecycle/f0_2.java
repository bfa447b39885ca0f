package androidx.lifecycle;

/* Alias of ViewModelStoreOwner (the real lifecycle interface) under its obfuscated name. */
public interface f0_2 extends ViewModelStoreOwner {
}
