package Z;

/* Stand-in (Compose renderer, see README): MutableState under its R8 name, over runtime.MutableStateHolder (a
   composition that reads it is composed again when it changes). */
public class X_2<T> implements androidx.compose.runtime.MutableState<T> {
    private final runtime.MutableStateHolder holder;

    public X_2(Object value, runtime.MutationPolicy policy) {
        this.holder = runtime.ComposerHelpers.stateOf(value, policy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) holder.getValue();
    }

    @Override
    public void setValue(T value) {
        holder.setValue(value);
    }
}
