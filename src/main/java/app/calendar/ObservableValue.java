package app.calendar;

import androidx.databinding.ObservableField;

/** An observable value of any type that a settings dialog binds to (name, description, colour). */
public class ObservableValue extends ObservableField<Object> {
}
