package internal;

/* Alias of kotlin.jvm.internal.FunctionReference under the name the recovered code uses: a reference to a member
   bound to its receiver (arity, flags, owner class, receiver, name, signature); the subclass's invoke calls it. */
public abstract class FunctionReference extends Lambda {
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
