package references;

/* A bound reference to a no-argument member of the settings view model (Kotlin's `viewModel::onRateUsClicked`) under
   the name the settings screen builds its item clicks with: (arity, receiver, owner class, name, signature, flags,
   the reference's number). It is app.settings.SettingsClickHandler, which runs the item's body for that number, as the
   click type the settings scaffold takes. */
public final class ActionReference extends app.settings.SettingsClickHandler {
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
