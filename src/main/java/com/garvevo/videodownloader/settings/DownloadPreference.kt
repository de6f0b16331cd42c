/*
 * Preference subclass that only changes how its summary renders: after the standard binding fills
 * the row, the summary is forced onto one line and aligned to the view's end. The four
 * constructors forward to Preference's matching ones so it can be inflated from XML.
 */
package com.garvevo.videodownloader.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class DownloadPreference: Preference {
    constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    // Sets the summary to be single line and aligned to the end of the view
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The base binding must run first, so the summary view already holds its text before it is
        // restyled.
        super.onBindViewHolder(holder)
        val textView = holder.findViewById(android.R.id.summary) as TextView
        textView.setSingleLine()
        textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    }
}
