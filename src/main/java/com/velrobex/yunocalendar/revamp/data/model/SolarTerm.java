package com.velrobex.yunocalendar.revamp.data.model;

import com.google.gson.annotations.Expose;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;

/** One of the 24 solar terms of a year, with its names and its moment (ISO local date-time). */
public final class SolarTerm {
    @Expose
    private String englishTitle;
    @Expose
    private String koreanTitle;
    @Expose
    private String japaneseTitle;
    @Expose
    private String simplifiedChineseTitle;
    @Expose
    private String traditionalChineseTitle;
    @Expose
    private String dateTime;

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getKoreanTitle() {
        return koreanTitle;
    }

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public String getSimplifiedChineseTitle() {
        return simplifiedChineseTitle;
    }

    public String getTraditionalChineseTitle() {
        return traditionalChineseTitle;
    }

    public String getDateTime() {
        return dateTime;
    }

    /** The moment of the term. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return calendar;
    }

    /** How far the term's day is from today: today, in n days, or n days ago. */
    public String getCountdownText(android.content.Context context) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), LocalDateTime.parse(dateTime).toLocalDate());
        if (days == 0) {
            return context.getString(com.velrobex.yunocalendar.R.string.solar_term_today);
        }
        return days > 0 ? context.getString(com.velrobex.yunocalendar.R.string.solar_term_in_days, days)
                : context.getString(com.velrobex.yunocalendar.R.string.solar_term_days_ago, -days);
    }
}
