/*
 * Serves two roles, and each casts a to a different type. An activity result passes a new n_2
 * built from the fragment to its P method, and a listener event sends i1_2's g to both loading
 * callbacks.
 */
package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment
import listeners.ListenerSet

class s_2(val a : Any) : ListenerSet.Event , ActivityResultCallback<Any>{
    override fun onActivityResult(result: Any?) {
        (a as InvisibleFragment).P(com.permissionx.guolindev.request.n_2(a))
    }

    override fun invoke(listener: Any) {
        (listener as k1_2.c_2).onLoadingChanged((a as i1_2).g)
        (listener as k1_2.c_2).onIsLoadingChanged((a as i1_2).g)
    }
}
