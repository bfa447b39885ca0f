package references;

/* A bound reference to a no-argument member (Kotlin's `viewModel::onRateUsClicked`) under the name the settings
   screen builds its item clicks with: (arity, receiver, owner class, name, signature, flags, the reference's
   number). Invoking it calls the member of that name on the receiver. */
public final class ActionReference extends internal.FunctionReference implements bh.a_2 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            receiver.getClass().getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't call " + name + " on " + receiver.getClass().getName(), e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
