package ch;

/* Alias of kotlin.jvm.internal.FunctionReferenceImpl under the name the recovered code uses; b is the bound receiver. */
public abstract class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
