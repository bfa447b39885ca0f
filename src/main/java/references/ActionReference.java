package references;

/* A bound reference to a no-argument member of the settings view model (Kotlin's `viewModel::onRateUsClicked`) under
   the name the settings screen builds its item clicks with: (arity, receiver, owner class, name, signature, flags,
   the reference's number). The bodies R8 inlined for these numbers are in app/settings/SettingsClickHandler (pending,
   with the same constructor), which this name should point at once it builds. Until then invoking it calls the
   receiver's member of that name, and fails saying so where the view model has none yet. */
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
