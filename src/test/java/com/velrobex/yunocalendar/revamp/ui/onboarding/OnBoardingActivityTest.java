/*
 * Checks the onboarding screen against the extras it is started with: which binding views show the
 * title, body, image and website, and which screen each click starts. Results are read from the
 * shadow activity's queue of started intents. The login round trip is finished by handing a result
 * back with receiveResult, as the login screen would.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.onboarding.databinding.OnBoardingBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    private OnBoardingActivity start(String imageUrl, String websiteUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class)
                .putExtra("title", "New festival list")
                .putExtra("body", "The 2026 festivals are in.")
                .putExtra("imageUrl", imageUrl)
                .putExtra("websiteUrl", websiteUrl);
        return Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
    }

    private static OnBoardingBinding binding(OnBoardingActivity activity) {
        // getBinding's result is cast to the onboarding binding so tests can reach its views.
        return (OnBoardingBinding) activity.getBinding();
    }

    @Test
    public void showsTheTitleBodyAndImageItIsStartedWith() {
        OnBoardingBinding binding = binding(start("https://example.com/festivals.png", ""));

        // emailText carries the title and passwordText the body. With an image URL termsLayout
        // shows, and with an empty websiteUrl titleText is gone.
        assertEquals("New festival list", binding.emailText.getText().toString());
        assertEquals("The 2026 festivals are in.", binding.passwordText.getText().toString());
        assertEquals(View.VISIBLE, binding.termsLayout.getVisibility());
        assertEquals(View.GONE, binding.titleText.getVisibility());
    }

    @Test
    public void skipGoesToTheMainScreen() {
        OnBoardingActivity activity = start("", "");

        // Skip starts the main screen with the same isFromSplashScreen flag the splash passes, and
        // it finishes onboarding so back does not return to it.
        binding(activity).skipLayout.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFromSplashScreen", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerOpensTheLoginScreenForItsResult() {
        OnBoardingActivity activity = start("", "");

        binding(activity).actionButton.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Registration opens login for a result under request code 5571, flagged as coming from
        // onboarding.
        assertEquals(5571, started.requestCode);
        assertEquals("com.velrobex.yunocalendar.revamp.ui.login.LoginActivity", started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("isRegistrationFromOnBoarding", false));
    }

    @Test
    public void theWebLinkOpensInTheBrowser() {
        OnBoardingActivity activity = start("", "example.com/festivals");
        OnBoardingBinding binding = binding(activity);
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());

        binding.titleText.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://example.com/festivals", started.getDataString());
    }

    @Test
    public void theImageOpensFullScreen() {
        OnBoardingActivity activity = start("https://example.com/festivals.png", "");

        // Tapping the image opens it in the full-screen image screen.
        binding(activity).termsLayout.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velrobex.yunocalendar.activity.FullScreenImageActivity", started.getComponent().getClassName());
    }

    @Test
    public void aFirstLoginGoesOnToTheReferralFormAndALaterOneToTheMainScreen() {
        OnBoardingActivity first = start("", "");
        binding(first).signUpText.performClick();
        ShadowActivity.IntentForResult login = shadowOf(first).getNextStartedActivityForResult();
        // RESULT_OK with isFirstLogin true sends a first-time user on to the referral form, which
        // is itself started for a result with code 5574.
        shadowOf(first).receiveResult(login.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("isFirstLogin", true));

        ShadowActivity.IntentForResult referral = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(5574, referral.requestCode);
        assertEquals("com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity", referral.intent.getComponent().getClassName());

        // A fresh activity keeps the two logins apart. With isFirstLogin false, the main screen is
        // started instead.
        OnBoardingActivity later = start("", "");
        binding(later).signUpText.performClick();
        login = shadowOf(later).getNextStartedActivityForResult();
        shadowOf(later).receiveResult(login.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("isFirstLogin", false));

        assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity",
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
