package K2;

/* Alias of CreationExtras.Empty (b) under its R8 name; it hands on to the real lifecycle jar. */
public final class a_2 {
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

    private a_2() {}
}
