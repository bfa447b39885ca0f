package runtime;

import androidx.compose.ui.platform.ComposeView;

import java.util.Set;

/* Stand-in (Compose renderer, see README): MutableState. A composition that reads the value is composed
   again when a write changes it (as its policy judges). */
public class MutableStateHolder {
    private final MutationPolicy policy;
    private final Set<ComposeView> readers = ComposeView.newReaderSet();
    private Object value;

    public MutableStateHolder(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        ComposeView.recordRead(readers);
        return value;
    }

    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        ComposeView.notifyChanged(readers);
    }
}
