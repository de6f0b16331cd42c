package app.settings;

import android.util.Log;

import callbacks.SelectionCallback;

import responses.HttpResponse;

/**
 * Selection callback that only logs the response under the SettingFrag tag; it changes no state.
 */
public final class SelectedPreferenceLogger implements SelectionCallback {

    @Override
    public final void onSelected(HttpResponse response) {
        Log.i("SettingFrag", "onPreferenceClick: " + response);
    }
}
