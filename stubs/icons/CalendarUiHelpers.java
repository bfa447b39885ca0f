package icons;

/* Stand-in (Compose renderer, see README): the material icon Icons.Outlined.WarningAmber (its getter, merged by R8
   into the recovered CalendarUiHelpers); the renderer draws a placeholder for it. */
public final class CalendarUiHelpers {
    private static final vector.VectorImage WARNING_AMBER = new vector.VectorImage("Outlined.WarningAmber");

    private CalendarUiHelpers() {}

    public static vector.VectorImage getWarningAmberIcon() {
        return WARNING_AMBER;
    }
}
