package Y1;

import androidx.databinding.ObservableField;

/* Alias of androidx.databinding.ObservableField under the name the recovered code uses; s is set. */
public class m_2 extends ObservableField<String> {
    public m_2(String value) {
        super(value);
    }

    public void s(String value) {
        set(value);
    }
}
