/*
 * A one-argument selection callback for either the language list or the theme list, picked by
 * which constructor built it. Both paths read the chosen entry by the index passed in and do
 * nothing when it equals the current setting. Otherwise they notify onSelected, log an analytics
 * event, show a restart message and post an ActivityTask to the activity's main handler. The
 * language path also saves the tag as a preference, applies it as the app locale, and records the
 * resulting locale in AppLocale.current before posting.
 */
package app.ui.actions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import common.AppFunctions;
import core.Pair;
import kotlin.Unit;
import app.calendar.sync.AppDataManager;
import executors.HandlerExecutor;
import kotlin.jvm.functions.Function1;
import handlers.MainHandler;
import kotlin.jvm.internal.Intrinsics;
import jvm.Lambda;
import logging.AppLogger;
import os.LocaleListCompat;
import os.LocaleListInterface;
import runnables.WrappedRunnable;
import settings.screen.SettingsChangeHandler;
import shared.AppLocale;
import strings.StringCompare;
import strings.TextMatching;
import tasks.ActivityTask;
import text.StringHelpers;
import util.LocaleHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.velrobex.yunocalendar.R;

public final class LanguageOrThemeSelectAction extends Lambda implements Function1<Object, Object> {
    /**
     * 0 for the language list, set by the first constructor; 1 for the theme list, set by the
     * second.
     */
    public final int kind;
    /**
     * For kind 0 each entry is a pair whose first value is a language tag. For kind 1 each entry
     * is a theme name string.
     */
    public final List items;
    public final Function1 onSelected;
    public final Main2Activity activity;

    public LanguageOrThemeSelectAction(ArrayList items, SettingsChangeHandler onSelected, Main2Activity activity) {
        super(1);
        this.kind = 0;
        this.items = items;
        this.onSelected = onSelected;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 onSelected = this.onSelected;
        Main2Activity activity = this.activity;
        List items = this.items;
        switch (this.kind) {
            case 0:
                // Only the first component of the selected pair is used.
                String languageTag = (String) Pair.of((kotlin.Pair) items.get(((Number) obj).intValue())).first;
                Locale locale = LocaleHelpers.toLocale(languageTag);
                LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
                LocaleListInterface localeList = appLocales.mImpl;

                // Proceeds when no app locales are set or the first one differs from the chosen
                // locale. Choosing the language already in effect does nothing.
                if (localeList.isEmpty() || !Intrinsics.areEqual(localeList.get(0), locale)) {

                    onSelected.invoke(languageTag);
                    String message = "Change Language ".concat(languageTag);
                    AppFunctions.logAnalyticsEvent(activity, "Settings", message);
                    // The raw tag is saved and reported before any mapping below, so the stored
                    // preference can differ from the locale actually applied.
                    AppFunctions.savePreference(activity, "preferred_language", languageTag);

                    BaseComposeActivity.showMessage(activity, R.string.message_restarting_for_change);

                    AppLogger.log("AppCompatDelegate.setApplicationLocales LanguageTag: " + locale.toLanguageTag());

                    if (Build.VERSION.SDK_INT < 24) {
                        // Below API 24 Chinese tags are mapped to a fixed locale
                        String language = locale.getLanguage();
                        Locale root = Locale.ROOT;
                        if (StringHelpers.lowerCaseMatches(language, root, "toLowerCase(...)", "zh", false)) {
                            String language1 = locale.getLanguage();
                            String s = language1.toLowerCase(root);
                            String country = locale.getCountry();
                            String s2 = country.toLowerCase(root);
                            // A tw or hk match in either the lowercased language or country
                            // selects zh-TW. Any other Chinese locale becomes Locale.CHINESE.
                            if (TextMatching.matches(s, "tw", false) || TextMatching.matches(s, "hk", false) || TextMatching.matches(s2, "tw", false) || TextMatching.matches(s2, "hk", false)) {
                                LocaleListCompat taiwanLocales = LocaleListCompat.create(new Locale("zh", "TW"));
                                AppCompatDelegate.setApplicationLocales(taiwanLocales);
                            } else {
                                LocaleListCompat chineseLocales = LocaleListCompat.create(Locale.CHINESE);
                                AppCompatDelegate.setApplicationLocales(chineseLocales);
                            }
                        } else {
                            LocaleListCompat localeListCompat = LocaleListCompat.forLanguageTags(locale.toLanguageTag());
                            AppCompatDelegate.setApplicationLocales(localeListCompat);
                        }
                    } else {
                        // From API 24 on, the tag is applied as is, with no Chinese mapping.
                        LocaleListCompat localeListCompat = LocaleListCompat.forLanguageTags(locale.toLanguageTag());
                        AppCompatDelegate.setApplicationLocales(localeListCompat);
                    }

                    // The locale is read back rather than reused, so AppLocale.current reflects
                    // what was actually applied. English is the fallback when the list is empty.
                    LocaleListCompat currentLocales = AppCompatDelegate.getApplicationLocales();
                    Locale currentLocale = LocaleHelpers.firstLocaleOrNull(currentLocales);
                    if (currentLocale == null) {
                        currentLocale = Locale.ENGLISH;
                    }

                    AppLocale.current = currentLocale;

                    HandlerExecutor handler = activity.getMainHandler();
                    ActivityTask localeTask = new ActivityTask(23, currentLocale, activity);
                    // The task is posted with a 200 ms delay, after the message is shown and
                    // AppLocale.current has been updated.
                    WrappedRunnable runnable = handler.wrap(localeTask);
                    ((MainHandler) handler.handler).postDelayed(runnable, 200L);
                }

                return unit;

            default:
                // Here items holds plain strings, so this cast fails for a list built for the
                // language path.
                String themeName = (String) items.get(((Number) obj).intValue());
                int defaultFlag = Main2Activity.defaultFlag;
                Context context = activity.getAppContext();

                // A name matching the localized light or dark label sets that mode. An empty name
                // or any other name leaves default, including the system-default label.
                String themeMode = "default";
                if (!TextUtils.isEmpty(themeName)) {
                    if (StringCompare.areEqual(themeName, context.getString(R.string.theme_light), true)) {
                        themeMode = "light";
                    } else if (StringCompare.areEqual(themeName, context.getString(R.string.theme_dark), true)) {
                        themeMode = "dark";
                    } else {
                        StringCompare.areEqual(themeName, context.getString(R.string.theme_system_default), true);
                    }
                }

                // Work happens only when the mode differs from the theme the data manager reports,
                // with the comparison made under the same third argument true.
                if (!StringCompare.areEqual(((AppDataManager) activity.getViewModel().dataManager).getAppTheme(), themeMode, true)) {

                    onSelected.invoke(themeMode);
                    String message2 = "Change Theme ".concat(themeMode);
                    AppFunctions.logAnalyticsEvent(activity, "Settings", message2);
                    BaseComposeActivity.showMessage(activity, R.string.message_restarting_for_change);
                    HandlerExecutor handler = activity.getMainHandler();
                    ActivityTask themeTask = new ActivityTask(24, themeMode, activity);
                    WrappedRunnable runnable2 = handler.wrap(themeTask);
                    ((MainHandler) handler.handler).post(runnable2);
                }
                return unit;
        }
    }

    /**
     * Builds the theme variant. Its parameter order differs from the language constructor, and its
     * list is typed List rather than ArrayList.
     */
    public LanguageOrThemeSelectAction(List items, Main2Activity activity, SettingsChangeHandler onSelected) {
        super(1);
        this.kind = 1;
        this.items = items;
        this.activity = activity;
        this.onSelected = onSelected;
    }
}
