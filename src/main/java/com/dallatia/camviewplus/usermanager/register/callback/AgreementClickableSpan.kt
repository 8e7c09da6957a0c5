/*
 * Styles a span of agreement text in the theme color with an underline, and on tap opens
 * TermsPrivacyActivity from the activity given to the constructor.
 */
package com.dallatia.camviewplus.usermanager.register.callback

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.activity.TermsPrivacyActivity

class AgreementClickableSpan: ClickableSpan {
    private var text : String? = null
    private var activity : Activity? = null

    constructor(text: String?, activity: Activity?) {
        this.text = text
        this.activity = activity
    }

    override fun onClick(widget: View) {
        // The intent is built even when activity is null; the safe call then skips startActivity,
        // so the tap does nothing.
        val intent = Intent(activity, TermsPrivacyActivity::class.java)
        activity?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link look is applied first, so the color and underline set next override it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity!!, R.color.theme_color)
        ds.isUnderlineText = true
    }
}
