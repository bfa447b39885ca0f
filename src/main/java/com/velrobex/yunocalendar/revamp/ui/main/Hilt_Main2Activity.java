/*
 * Abstract Compose activity base for the main screen. It shares the lazy, once-per-activity
 * xf.b_2, the c() and za.a_2.b delegation, and the onCreate/onDestroy handling of
 * componentManager's creation extras. It registers no layout binding and no screen hooks, and it
 * leaves the context-available work to ContextListener(this, 4).
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import injection.ContextListener;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ads.presenter.AdsPresenter;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity;
import zf.b_2;

/* Hilt's generated base of Main2Activity (hilt-android's code generator isn't run here), as Hilt_OnBoardingActivity. */
public abstract class Hilt_Main2Activity<V extends AdsPresenter>
    extends YunoCalendarIapBaseComposeActivity<V> implements b_2 {
  /**
   * Assigned only when the application implements b_2, so it may stay null and is null-checked in
   * onDestroy.
   */
  public s5.b_2 componentManager;
  /**
   * Volatile plus componentManagerLock make getComponentManager's lazy creation yield one instance
   * that is visible across threads.
   */
  public volatile xf.b_2 generatedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_Main2Activity() {
    // Registered in the constructor, so the listener is in place before onCreate dispatches
    // context availability.
    addOnContextAvailableListener(new ContextListener(this, 4));
  }

  public final xf.b_2 getComponentManager() {
    if (generatedComponentManager == null) {
      // The locked re-check stops two threads that both saw null from creating two instances.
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
    // Final, so subclasses cannot swap out the za.a_2.b-wrapped default factory.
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
  public void onDestroy() {
    // Not final here, so a subclass override must call super to keep b cleared after destruction.
    super.onDestroy();
    if (componentManager != null) {
      // Release the creation extras held for this activity
      componentManager.b = null;
    }
  }
}
