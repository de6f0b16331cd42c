package com.garvevo.videodownloader.ui.MyBrowser;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.z0_2;

import app.injection.GeneratedComponentActivity;

import app.media.MediaSupport;

public final class BrowserActivity extends GeneratedComponentActivity {
  public static String browserUrl = "www.google.com";

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.garvevo.videodownloader.R.layout.activity_browser);
    // Runs only on first creation. After recreation the fragment manager restores the browser
    // fragment itself, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      String url = null;
      if (intent != null) {
        url = intent.getStringExtra("KEY_BROWSER_URL");
      }
      if (url == null) {
        url = "https://www.google.com";
      }
      // browserUrl is static, so this URL stays readable after the activity closes, until the next
      // launch replaces it. A missing extra falls back to the search page.
      browserUrl = url;
      z0_2 supportFragmentManager = v();
      supportFragmentManager.getClass();
      BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
      backStackRecord.mReorderingAllowed = true;
      backStackRecord.mEnterAnim = com.garvevo.videodownloader.R.anim.slide_in_bottom;
      backStackRecord.mExitAnim = com.garvevo.videodownloader.R.anim.slide_out_bottom;
      backStackRecord.mPopEnterAnim = com.garvevo.videodownloader.R.anim.slide_in_bottom;
      backStackRecord.mPopExitAnim = com.garvevo.videodownloader.R.anim.slide_out_bottom;
      backStackRecord.doAddOp(com.garvevo.videodownloader.R.id.container, MediaSupport.newFragment(browserUrl, null, 2), null, 1);
      // Because the transaction is on the back stack, Back first pops the fragment with the
      // slide-out animation.
      backStackRecord.addToBackStack(null);
      backStackRecord.commitInternal(false);
    }
  }

  public BrowserActivity() {
    super(3);
  }
}
