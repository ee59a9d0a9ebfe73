/*
 * A themed context wrapper that swaps the contents of any override configuration applied to it for
 * one stored language configuration.
 */
package com.welretra.lib_base.impl

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper
import kotlin.jvm.internal.Ref

class LanguageContextWrapper(context: Ref.ObjectRef<Context>, private val languageConfiguration: Configuration, themeResId: Int) :
    ContextThemeWrapper(context.element, themeResId) {
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null override skips the copy and is passed on as null.
        overrideConfiguration?.setTo(languageConfiguration)
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
