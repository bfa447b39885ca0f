package Af;

/* Alias of dagger.internal.Provider (an older dagger name) over the real javax.inject.Provider. */
public interface c_2 extends javax.inject.Provider {
}
