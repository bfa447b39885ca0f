/*
 * The screen that hosts a presenter; HomeViewModel's host field c is cast to it.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BaseScreenHost {
    String getScreenName();

    void setScreenName(String screenName);

    void navigateToHomeScreen();

    /** Asks for the subscription (or the ads consent) and calls onDone when the user is through. */
    void requireSubscription(boolean showAds, boolean askConsent, int source, int placement, Function0<Unit> onDone);

    String getOnBoardingTitle();

    String getOnBoardingBody();

    String getOnBoardingImageUrl();

    String getOnBoardingWebsiteUrl();

    void requestCalendarPermissions();

    void onAdsConsentFinished();
}
