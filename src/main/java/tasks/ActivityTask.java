package tasks;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import java.util.Locale;

import theme.ThemeHelper;

/**
 * The restart of the main screen after a settings choice, by its number: 23 a new language (the locale given),
 * 24 a new theme (the theme mode given, applied first). The screen is made again in the new language or theme, at
 * the settings with the change's message.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object value;
    public final Main2Activity activity;

    public ActivityTask(int kind, Object value, Main2Activity activity) {
        this.kind = kind;
        this.value = value;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.kind == 23) {
            Locale.setDefault((Locale) this.value);
        } else {
            ThemeHelper.applyTheme((String) this.value);
        }
        this.activity.navControllerNavigator.openSettingsWithMessage(this.kind == 23 ? "CHANGED_LANGUAGE" : "CHANGED_THEME");
        this.activity.recreate();
    }
}
