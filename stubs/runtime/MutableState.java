package runtime;

/* Stand-in (Compose renderer, see README): MutableState under the invented name the recovered code casts to. */
public class MutableState extends MutableStateHolder {
    public MutableState(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
