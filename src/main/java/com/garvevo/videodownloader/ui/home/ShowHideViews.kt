/*
 * Runs the visibility body once per ad-free value. The flag is written onto a fresh body before
 * invokeSuspend because the body reads it from that field.
 */
package com.garvevo.videodownloader.ui.home

import app.clipboard.ButtonVisibilityCoroutine
import databinding.FragmentHomeBinding

/**
 * Applies the ad-free state to the home screen: true (ad-free) hides the remove-ads button, false
 * shows it. The body is ButtonVisibilityCoroutine's.
 */
class ShowHideViews(private val binding: FragmentHomeBinding) {
    operator fun invoke(adFree: Boolean) {
        val body = ButtonVisibilityCoroutine(binding, null)
        body.adFree = adFree
        body.invokeSuspend(Unit)
    }
}
