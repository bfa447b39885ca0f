/*
 * Bundles billing callbacks with rating-prompt and version-check handlers for one Main2Activity.
 * mode only changes the rating handlers: 2 uses one set of analytics labels and log text, and any
 * other value uses the other. Purchase results are logged and then refresh the activity's view
 * model, and billing errors go to activity.showError. Both version methods hide progress first,
 * then show the installed version name or an update prompt.
 */
package app.ui.actions;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import helper.CalendarSyncHelper;
import billing.BillingCallback;
import billing.PurchaseRecord;
import text.MessageSource;
import logging.AppLogger;
import rating.RatingHelper;
import toast.ToastHelper;
import helpers.OnBoardingNavigation;

import java.util.ArrayList;
import com.velrobex.yunocalendar.R;

public final class RatingPromptCallback implements BillingCallback {

    /**
     * Equal to 2 for the second wording of the rating analytics; every other value takes the
     * default branches.
     */
    public final int mode;
    
    public final Main2Activity activity;

    public RatingPromptCallback(Main2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPurchaseRecordsRetrieved(ArrayList purchaseRecords) {
        // The cast is unchecked, so an element that is not a PurchaseRecord throws
        // ClassCastException here.
        for (PurchaseRecord record : (ArrayList<PurchaseRecord>) purchaseRecords) {
            AppLogger.info("onPurchaseRecordsRetrieved " + record.productId + ": " + record.state);
        }
        // Runs once per callback after the logging loop, including when the list is empty.
        activity.getViewModel().refresh();
    }

    @Override
    public void onError(Throwable error) {
        activity.showError(error);
    }

    public void onCancelClicked() {
        switch (this.mode)
        {
            default:
                AppLogger.info("onCancelClicked");
                activity.trackEvent("Rating", "Rating Cancel");
                return;

            case 2:
                AppLogger.info("onCancelClicked");
                activity.trackEvent("Rating", "Cancel");
                return;
        }
    }

    /**
     * When noForceUpdate is true it shows the installed version name; otherwise it closes open
     * dialogs and shows the update prompt, whose buttons go to DialogClickListener with 12 and 13.
     */
    public void showVersionInfo(boolean noForceUpdate) {
        activity.hideProgress();
        if (noForceUpdate) {
            try {
                // getPackageInfo throws when the package is not found; the catch turns that, or
                // any other exception here, into a retry toast.
                String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                activity.showMessageDialog(
                        activity.getString(R.string.version_info_title),
                        version
                );
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.showToast(R.string.error_try_again, activity.requireContext());
            }
        } else {
            activity.dismissDialogs();
            activity.showDialog(
                    new MessageSource(R.string.new_version_title),
                    null,
                    new MessageSource(R.string.new_version_message),
                    new MessageSource(R.string.new_version_update),
                    new MessageSource(R.string.new_version_later),
                    new DialogClickListener(activity, 12),
                    new DialogClickListener(activity, 13),
                    false
            );
        }
    }

    /**
     * Logs a warning and then shows the same installed-version dialog as showVersionInfo(true), so
     * a failed remote fetch still shows the version.
     */
    public void showVersionError() {
        activity.hideProgress();
        AppLogger.warn("Error occurred while fetching Remote Config data (version code).");
        try {
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            activity.showMessageDialog(
                    activity.getString(R.string.version_info_title),
                    version
            );
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(R.string.error_try_again, activity.requireContext());
        }
    }

    public void onNoClicked() {
        switch (this.mode)
        {
            default:
                AppLogger.info("onNoClicked");
                activity.trackEvent("Rating", "Rating No thanks");
                return;

            case 2:
                AppLogger.info("onNoClicked");
                activity.trackEvent("Rating", "No, thanks");
                return;
        }
    }

    /**
     * Records the rating and logs the star count. For example, with 4 stars the default wording is
     * "Rating 4 stars" and mode 2 logs "Rated 4 stars. Navigating to Play Store.".
     */
    public void onOpenMarket(int starCount) {
        switch (this.mode)
        {
            default:
                AppLogger.info("onOpenMarket");
                RatingHelper.recordRating(activity);
                String rateMessage = "Rating " + starCount + " stars";
                CalendarSyncHelper.logEvent(activity, "Rating", rateMessage);
                return;

            case 2:
                AppLogger.info("onOpenMarket");
                RatingHelper.recordRating(activity.requireContext());
                String openMarketMessage = "Rated " + starCount + " stars. Navigating to Play Store.";
                CalendarSyncHelper.logEvent(activity, "Rating", openMarketMessage);
                return;
        }
    }

    /**
     * Logs the star count and opens a feedback email whose line reads, for 3 stars, "Rated 3/5".
     * The two branches differ only in their log text and in passing the activity itself or
     * requireContext().
     */
    public void onShowFeedbackDialog(int starCount) {
        switch (this.mode)
        {
            default:
                AppLogger.info("onShowFeedbackDialog");
                String message = "Rating " + starCount + " stars (feedback).";
                CalendarSyncHelper.logEvent(activity, "Rating", message);
                OnBoardingNavigation.showRatingFeedback(
                        activity,
                        activity.getString(R.string.rating_feedback_email),
                        activity.getString(R.string.rating_feedback_subject),
                        activity.getString(R.string.app_name) + " User",
                        activity.getString(R.string.rating_feedback_prompt),
                        "Rated " + starCount + "/5",
                        R.string.rating_feedback_chooser,
                        activity.inAppPurchaseLauncher
                );
                return;

            case 2:
                AppLogger.info("onShowFeedbackDialog");
                String feedbackMessage = "Rated " + starCount + " stars. Requesting for feedback.";
                CalendarSyncHelper.logEvent(activity, "Rating", feedbackMessage);
                OnBoardingNavigation.showRatingFeedback(
                        activity.requireContext(),
                        activity.getString(R.string.rating_feedback_email),
                        activity.getString(R.string.rating_feedback_subject),
                        activity.getString(R.string.app_name) + " User",
                        activity.getString(R.string.rating_feedback_prompt),
                        "Rated " + starCount + "/5",
                        R.string.rating_feedback_chooser,
                        activity.inAppPurchaseLauncher
                );
                return;
        }
    }
}
