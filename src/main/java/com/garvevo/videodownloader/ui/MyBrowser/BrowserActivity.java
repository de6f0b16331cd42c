/*
 * Shows a browser screen: on first creation it takes the URL from the launching intent's
 * "KEY_BROWSER_URL" extra, or a fixed default if there is none. It stores that URL in the static
 * browserUrl and adds the fragment built by MediaSupport.newFragment into the container, with
 * slide animations and a back-stack entry.
 */
package com.garvevo.videodownloader.ui.MyBrowser;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvevo.videodownloader.R;

import app.injection.GeneratedComponentActivity;

import app.media.MediaSupport;

public final class BrowserActivity extends GeneratedComponentActivity {
  /**
   * Static, so every instance shares it, and each fresh creation overwrites it before the fragment
   * is built.
   */
  public static String browserUrl = "www.google.com";

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_browser);
    // Skipped on recreation, because the fragment manager restores the fragment it already added;
    // adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      String url = null;
      if (intent != null) {
        url = intent.getStringExtra("KEY_BROWSER_URL");
      }
      if (url == null) {
        url = "https://www.google.com";
      }
      browserUrl = url;
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      supportFragmentManager.getClass();
      FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
      transaction.add(R.id.container, MediaSupport.newFragment(browserUrl, null), null);
      transaction.addToBackStack(null);
      transaction.commit();
    }
  }

  public BrowserActivity() {
    super(3);
  }
}
