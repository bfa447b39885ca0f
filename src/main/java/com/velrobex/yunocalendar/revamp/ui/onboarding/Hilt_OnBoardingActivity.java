/*
 * Abstract activity base for the onboarding screen, on top of the in-app-purchase and ads base
 * activity. Its static block pairs the on_boarding layout with OnBoardingBinding when the class is
 * initialised. An xf.b_2 is built lazily, once per activity, behind double-checked locking, and
 * c() and the default ViewModel factory go through it and za.a_2.b. When the application
 * implements b_2, componentManager gets the creation extras in onCreate and loses them in
 * onDestroy. Context-available work is handed to ContextListener(this, 3).
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import injection.ContextListener;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapAdsBaseActivity;

import app.calendar.ViewBindingHelper;
import app.onboarding.SignInViewModel;
import app.onboarding.databinding.OnBoardingBinding;
import zf.b_2;

/**
 * T is the binding type and V is bounded by SignInViewModel, both passed through to the base
 * activity.
 */
public abstract class Hilt_OnBoardingActivity<T extends ViewBindingHelper, V extends SignInViewModel>
    extends YunoCalendarIapAdsBaseActivity<T, V> implements b_2 {
  static {
    // The binding of the screen's layout (what the generated DataBinderMapper would say)
    DataBindingUtil.register(R.layout.on_boarding, OnBoardingBinding::new);
  }

  /**
   * Stays null unless onCreate sees an application implementing b_2, which onDestroy checks for.
   */
  public s5.b_2 componentManager;
  /**
   * Volatile with the lock below makes one fully built instance visible to all threads.
   */
  public volatile xf.b_2 generatedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    // Added in the constructor, so the listener exists before onCreate reports that a context is
    // available.
    addOnContextAvailableListener(new ContextListener(this, 3));
  }

  public final xf.b_2 getComponentManager() {
    if (generatedComponentManager == null) {
      // The first check skips locking once the instance exists; the second, under the lock,
      // prevents a duplicate when two threads race.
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
    // Final: subclasses always get za.a_2.b's factory built from the superclass's default one.
    return za.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof b_2) {
      componentManager = getComponentManager().d();

      // Hand the default creation extras to the holder when it needs them
      if (componentManager.c()) {
        componentManager.b = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    // The superclass tears down first, and the held extras are released after it.
    super.onDestroy();
    if (componentManager != null) {
      // Release the creation extras held for this activity
      componentManager.b = null;
    }
  }
}
