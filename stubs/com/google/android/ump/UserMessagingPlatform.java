package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for Google UMP (a consent service that is not rebuilt). The consent form answers as a
 * user would: consent given or refused. Which of the two is set only by test code
 * ({@link #setFormAnswerForTests}); by default the user refuses. Answering stores the TCF purpose
 * consents in the default shared preferences ("IABTCF_PurposeConsents"), as UMP does, and makes the
 * consent status OBTAINED; the privacy options form asks again.
 */
public final class UserMessagingPlatform {

    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

    public static final String TCF_PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    private static volatile boolean formAnswerGiven = false;

    private UserMessagingPlatform() {}

    /** Test code only: whether the user gives consent when a form is shown. */
    public static void setFormAnswerForTests(boolean given) {
        formAnswerGiven = given;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new Info(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        Info consent = new Info(activity.getApplicationContext());
        if (consent.getConsentStatus() == ConsentInformation.REQUIRED) {
            consent.answer();
        }
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        Info consent = new Info(activity.getApplicationContext());
        if (consent.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            activity.runOnUiThread(() -> listener.onConsentFormDismissed(
                    new FormError(3, "Privacy options form is not required.")));
            return;
        }
        consent.answer();
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }

    /** The consent state, kept in the default shared preferences as UMP keeps it on the device. */
    private static final class Info implements ConsentInformation {
        private static final String UPDATED = "ump_consent_info_updated";
        private final SharedPreferences prefs;

        Info(Context context) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        void answer() {
            String consents = formAnswerGiven ? "11111111111" : "00000000000";
            prefs.edit().putString(TCF_PURPOSE_CONSENTS, consents).commit();
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            prefs.edit().putBoolean(UPDATED, true).commit();
            activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            if (prefs.contains(TCF_PURPOSE_CONSENTS)) return OBTAINED;
            return prefs.getBoolean(UPDATED, false) ? REQUIRED : UNKNOWN;
        }

        @Override
        public boolean canRequestAds() {
            return getConsentStatus() == OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return prefs.getBoolean(UPDATED, false);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return prefs.getBoolean(UPDATED, false)
                    ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
        }

        @Override
        public void reset() {
            prefs.edit().remove(UPDATED).remove(TCF_PURPOSE_CONSENTS).commit();
        }
    }
}
