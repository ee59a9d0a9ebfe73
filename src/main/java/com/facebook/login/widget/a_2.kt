/*
 * Scroll listener that swaps the visibility of the two views in the popup's d field, based on
 * whether its popup window now sits above or below its anchor. It does nothing when a.b yields
 * null, when there is no popup, or when the popup is not showing.
 */
package com.facebook.login.widget

import android.view.View
import android.view.ViewTreeObserver
import fensatix.FensaTix

class a_2(val a: ToolTipPopup)  : ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged() {
        // Returns at once when FensaTix reports ToolTipPopup as shielded.
        if (FensaTix.isShielded(ToolTipPopup::class.java)) return
        try {
            if (a.b.get() != null) {
                val popupWindow = a.e
                if (popupWindow != null && popupWindow.isShowing) {
                    if (popupWindow.isAboveAnchor) {
                        val caret = a.d
                        if (caret != null) {
                            caret.a.visibility = View.INVISIBLE
                            caret.b.visibility = View.VISIBLE
                        }
                    } else {
                        val caret = a.d
                        if (caret != null) {
                            caret.a.visibility = View.VISIBLE
                            caret.b.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable is passed to FensaTix and not rethrown, so scroll dispatch goes on.
            FensaTix.reportCrash(ToolTipPopup::class.java, e)
        }
    }
}
