/*
 * Precomputes the display strings for one solar term and stores its index and callbacks. The title
 * is chosen by language code. The weekday, day of month and a date in a resource-defined pattern
 * come from the term's calendar, and the countdown text comes from the term itself. Every text is
 * built once in the constructor.
 */
package app.solarterm.display;

import B3.H_2;

import Y1.m_2;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.velrobex.yunocalendar.R;

public final class SolarTermItem {
    public final SolarTerm solarTerm;
    public final int termIndex;
    public final m_2 titleText;
    public final m_2 weekdayText;
    public final m_2 dayText;
    public final m_2 dateText;
    public final m_2 countdownText;
    public final SolarTermCallbacks callbacks;

    public SolarTermItem(SolarTerm solarTerm, int termIndex, SolarTermCallbacks callbacks, Context context, Locale locale, String language) {
        this.solarTerm = solarTerm;
        this.termIndex = termIndex;
        this.callbacks = callbacks;

        // The title starts as English and is replaced by the language branch below.
        titleText = new m_2(solarTerm.getEnglishTitle());

        // Codes are compared ignoring case, and the Chinese variants use an underscore form. Any
        // other code, including an empty one, gets the traditional Chinese title, " - ", then the
        // English title.
        if (language.equalsIgnoreCase("en")) {
            titleText.s(solarTerm.getEnglishTitle());
        } else if (language.equalsIgnoreCase("ko")) {
            titleText.s(solarTerm.getKoreanTitle());
        } else if (language.equalsIgnoreCase("ja")) {
            titleText.s(solarTerm.getJapaneseTitle());
        } else if (language.equalsIgnoreCase("zh_cn")) {
            titleText.s(solarTerm.getSimplifiedChineseTitle());
        } else if (language.equalsIgnoreCase("zh_tw")) {
            titleText.s(solarTerm.getTraditionalChineseTitle());
        } else {
            titleText.s(solarTerm.getTraditionalChineseTitle() + " - " + solarTerm.getEnglishTitle());
        }

        // `DAY_OF_WEEK` runs from 1 (Sunday) to 7 (Saturday). `toUpperCase()` with no argument
        // uses the default locale, not `locale`.
        weekdayText = new m_2(H_2.o0(solarTerm.getCalendar().get(Calendar.DAY_OF_WEEK), language).toUpperCase());
        
        dayText = new m_2(
                String.valueOf(solarTerm.getCalendar().get(Calendar.DAY_OF_MONTH)));
        
        // The pattern is read from resources and applied with the given locale, so both affect the
        // output.
        String dateString = new SimpleDateFormat(context.getString(R.string.solar_term_date_format), locale)
                .format(solarTerm.getCalendar().getTime());
        dateText = new m_2(dateString);
        
        countdownText = new m_2(solarTerm.getCountdownText(context));
    }
}
