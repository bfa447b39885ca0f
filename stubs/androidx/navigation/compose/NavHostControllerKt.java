package androidx.navigation.compose;

/* Stand-in (navigation-compose, see README): rememberNavController(); one controller per call site. Its back stack
   outlives a recreate of the activity in the activity's view-model store (KeptBackStack), as the real one does in
   the saved state. */
public final class NavHostControllerKt {
    private NavHostControllerKt() {}

    public static R2.A_2 rememberNavController(Object[] navigators, Z.p_2 composer, int changed) {
        composer.e0(-312215566);
        Object controller = composer.S();
        if (controller == Z.p_2.EMPTY) {
            R2.A_2 made = new R2.A_2();
            if (composer.getContext() instanceof androidx.lifecycle.ViewModelStoreOwner) {
                KeptBackStack kept = androidx.lifecycle.ViewModelProvider.Companion.create(
                        ((androidx.lifecycle.ViewModelStoreOwner) composer.getContext()).getViewModelStore(),
                        androidx.lifecycle.ViewModelProvider.NewInstanceFactory.getInstance(), androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE)
                        .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(KeptBackStack.class));
                made.keepBackStack(kept.stack, stack -> kept.stack = stack);
            }
            controller = made;
            composer.o0(controller);
        }
        composer.s(false);
        return (R2.A_2) controller;
    }

    /** The back stack of the activity's controller; its entries' view models are cleared with the activity's. */
    public static final class KeptBackStack extends androidx.lifecycle.ViewModel {
        java.util.List<R2.h_2> stack;

        @Override
        protected void onCleared() {
            if (stack != null) {
                for (R2.h_2 entry : stack) {
                    entry.getViewModelStore().clear();
                }
            }
        }
    }
}
