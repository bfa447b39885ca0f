package C3;

/* Stand-in (activity-compose, served only as an AAR): BackHandler (a) under its R8 name (enabled by default, the
   defaults' flag 1). While it is in the composition and enabled, the host activity's back runs onBack (the
   activity's back callbacks; the last one added first). */
public final class y_2 {
    private y_2() {}

    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Z.p_2 composer, int changed, int defaults) {
        composer.startGroup(-361453782);
        Object held = composer.S();
        Registration registration;
        if (held instanceof Registration) {
            registration = (Registration) held;
        } else {
            registration = new Registration(composer.getContext());
            composer.o0(registration);
        }
        registration.update((defaults & 1) != 0 || enabled, onBack);
        composer.endGroup();
    }

    static final class Registration implements Z.p_2.Disposable {
        private final java.util.List<kotlin.jvm.functions.Function0<?>> callbacks;
        private kotlin.jvm.functions.Function0<?> onBack;
        private final kotlin.jvm.functions.Function0<?> callback = () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        };

        Registration(android.content.Context context) {
            callbacks = context instanceof androidx.activity.ComponentActivity
                    ? ((androidx.activity.ComponentActivity) context).backCallbacks : new java.util.ArrayList<>();
        }

        void update(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
            this.onBack = onBack;
            if (enabled && !callbacks.contains(callback)) {
                callbacks.add(callback);
            } else if (!enabled) {
                callbacks.remove(callback);
            }
        }

        @Override
        public void dispose() {
            callbacks.remove(callback);
        }
    }
}
