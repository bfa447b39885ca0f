/*
 * Abstract activity base for the discovery-details screen. It creates one xf.b_2 lazily per
 * activity, calls c() once when a context first becomes available, and passes the default
 * ViewModel factory through za.a_2.b. While the application implements b_2, it gives
 * componentManager the creation extras in onCreate and clears them in onDestroy. It also turns the
 * base activity's title, layout, view model and ads hooks into two abstract methods and inherited
 * getters.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import ads.consent.ConsentManager;
import ads.ui.AdsUiHelper;
import app.calendar.ViewBindingHelper;
import zf.b_2;

/* Hilt's generated base of DiscoveryDetailsActivity (written by hand in the shape of Hilt_OnBoardingActivity). */
public abstract class Hilt_DiscoveryDetailsActivity<T extends ViewBindingHelper, V extends discoverydetails.DiscoveryDetailsViewModel>
    extends YunoCalendarBaseActivity<T, V> implements b_2 {
  static {
    // The binding of the screen's layout (what the generated DataBinderMapper would say)
    DataBindingUtil.register(R.layout.activity_discovery_details, databinding.ActivityDiscoveryDetailsBinding::new);
  }

  /**
   * Stays null unless onCreate runs with an application that implements b_2; onDestroy relies on
   * that null check.
   */
  public s5.b_2 componentManager;
  /**
   * Volatile together with the lock gives double-checked creation: one instance even under
   * concurrent first calls, and safely published to other threads.
   */
  public volatile xf.b_2 generatedComponentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Makes c() run at most once per instance, however often the listener fires.
   */
  public boolean injected = false;

  public Hilt_DiscoveryDetailsActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        c();
      }
    });
  }

  public final xf.b_2 getComponentManager() {
    // The fast path skips locking once the instance exists; the re-check under the lock covers two
    // threads that both saw null.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new xf.b_2((Activity) this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final: the factory is always za.a_2.b's result, built from the superclass's default factory.
    return za.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof b_2) {
      componentManager = getComponentManager().d();
      // b gets the creation extras only when c() on the holder returns true.
      if (componentManager.c()) {
        componentManager.b = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Not final here, unlike the other lifecycle overrides in this class, so a subclass may override
   * it; an override that skips super also skips clearing b.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.b = null;
    }
  }

  // What the screen's base classes ask of it, from what the screen gives
  public abstract String getScreenName();

  @Override
  public String getScreenTitle() {
    return getScreenName();
  }

  @Override
  public V createViewModel() {
    // Reuses the inherited getViewModel() instead of creating a view model.
    return getViewModel();
  }

  @Override
  public AdsUiHelper getBillingClient() {
    // Fetches a helper from the ConsentManager for this activity on every call, with no caching
    // here.
    return ConsentManager.getInstance(this).createAdsUiHelper();
  }

  public abstract int getLayoutResId();

  @Override
  public int getLayoutId() {
    return getLayoutResId();
  }

  public T getViewDataBinding() {
    return getBinding();
  }
}
