package settings;

/**
 * Colours of the settings screens.
 */
public final class SettingsColors {
    /** Background of the settings screens (and their status bar in the light theme). */
    public static final long settingBackground = graphics.ColorKt.e(0xFFF5F5F5L);

    private SettingsColors() {}
}
