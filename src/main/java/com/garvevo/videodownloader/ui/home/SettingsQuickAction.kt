/*
 * Turns each settings-icon click into the home popup menu. invoke passes the five held
 * dependencies to a new SettingsMenuCoroutine on every call and drives it directly.
 */
package com.garvevo.videodownloader.ui.home

import android.app.Activity
import android.content.Context
import app.billing.BillingManager
import app.clipboard.SettingsMenuCoroutine
import app.data.AddFreeManager
import databinding.FragmentHomeBinding

/**
 * The home screen's settings icon action: each call opens the home popup menu (settings, about,
 * remove ads) anchored to the search bar's settings icon. The body is SettingsMenuCoroutine's.
 */
class SettingsQuickAction(
    private val context: Context,
    private val binding: FragmentHomeBinding,
    private val simpleDataStore: AddFreeManager,
    private val myBillingClient: BillingManager,
    private val activity: Activity,
) {
    operator fun invoke(click: Unit) {
        // Each click gets a fresh instance with a null completion, run synchronously through
        // invokeSuspend with the click's Unit as its result, so nothing is launched in a scope.
        SettingsMenuCoroutine(context, binding, simpleDataStore, myBillingClient, activity, null)
            .invokeSuspend(click)
    }
}
