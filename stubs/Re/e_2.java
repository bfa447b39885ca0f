package Re;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/* Alias of kotlinx.serialization.builtins under the name the recovered code uses: b ListSerializer. */
public final class e_2 {
    private e_2() {}

    public static KSerializer b(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    // day-details area (CalendarUiUtils): lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory,
    // extras) (Y), over the real ViewModelProvider
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object Y(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, Z.p_2 composer) {
        if (factory == null) {
            throw new IllegalStateException("No view model factory for " + modelClass.getName());
        }
        androidx.lifecycle.ViewModelProvider provider =
                androidx.lifecycle.ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras);
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass);
        return key != null ? provider.get(key, kotlinClass) : provider.get(kotlinClass);
    }
}
