package reflection;

/* Alias of kotlin.jvm.internal.FunctionReference under the name DispatchingLambda uses (internal.FunctionReference):
   a reference to a member bound to its receiver (arity, flags, owner class, receiver, name, signature). */
public abstract class BoundCallable extends internal.FunctionReference {
    public BoundCallable(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
