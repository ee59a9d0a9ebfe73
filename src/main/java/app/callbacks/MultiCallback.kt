/*
 * Adapts one object to several callback interfaces used by media codec, listener, RTSP bundle,
 * reporting and activity-result code. Each method casts the stored target, and usually its
 * argument, to the type that interface needs, so the wrong target for the method invoked fails
 * with ClassCastException. Only onActivityResult looks at kind: kind 5 copies an edited profile
 * field from an EditProfileActivity result into its screen and model, and any other kind hands
 * control to the permission fragment.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.image.ImageLoader
import bundleforwarding.BundleForwarder
import bundles.BundleHandler
import com.google.android.exoplayer2.i1_2
import com.google.android.exoplayer2.k0_2
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.d_2
import com.jalvomex.module_user.activity.EditProfileActivity
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.o_2
import listeners.ListenerSet
import reports.InstrumentReport
import reportstorage.ReportStorage
import sdkcore.FeatureCheck

/**
 * Callback shared by several call sites; [kind] selects the branch taken in [onActivityResult].
 */
class MultiCallback(
    val kind: Int,
    val target: Any,
) :
    FeatureCheck.Callback,
    ListenerSet.Event,
    MediaCodecUtil.e_2,
    com.google.android.exoplayer2.source.rtsp.b_2.a_2,
    BundleHandler,
    ActivityResultCallback<Any> {
    /**
     * Yields 1 only if codec.b equals either format.I or the value MediaCodecUtil.b derives from
     * the format, and codec.c(format, false) is true; otherwise 0. The && short-circuits, so c is
     * never called when b matches neither.
     */
    override fun a(info: Any): Int {
        val format = target as k0_2
        val codec = info as d_2
        return if ((codec.b == format.I || codec.b == MediaCodecUtil.b(format)) &&
            codec.c(format, false)
        )
            1
        else 0
    }

    /**
     * Passes the bundle straight to the forwarder's delegate and writes nothing here itself.
     */
    override fun saveInstanceState(outState: Bundle) {
        (target as BundleForwarder).delegate.handle(outState)
    }

    /**
     * Target is the raw event text. With enabled false nothing happens; otherwise a report is
     * parsed and saved under its own file name only when both cause and details are present. Any
     * exception while parsing or saving is swallowed.
     */
    override fun logIfEnabled(enabled: Boolean) {
        val event = target as String
        if (enabled) {
            try {
                val report = InstrumentReport(event)
                if (report.cause != null && report.details != null) {
                    ReportStorage.save(report.fileName, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Pushes player.f to the given listener through onPlayerErrorChanged.
     */
    override fun invoke(events: Any?) {
        val player = target as i1_2
        val listener = events as k1_2.c_2
        listener.onPlayerErrorChanged(player.f)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val instance = target as EditProfileActivity
                val appNickname = result as ActivityResult
                val data = appNickname.data
                val accountCode = appNickname.resultCode

                // Nothing is applied when the activity returned no Intent or when no profile has
                // been loaded yet.
                if (data != null && instance.editProfile != null) {

                    // All extras are read whatever the result code; only those that belong to the
                    // matched code are used.
                    val codeName = data?.getStringExtra("countryName")
                    val codeFixed = data?.getStringExtra("countryCode")
                    val username = data?.getStringExtra("accountNickname")
                    val intentContent = data?.getStringExtra("intentContent")
                    val countryFlag = data?.getStringExtra("countryFlag")

                    // result code for editing nick name
                    if (accountCode == 1000001) {
                        instance.binding.nickNameText.text = username
                        instance.editProfile?.nickName = username
                    }
                    // result code for editing autograph
                    if (accountCode == 1000002) {
                        instance.binding.introductionText.text = intentContent
                        instance.editProfile?.introduction = intentContent
                    }
                    // result code for editing the country
                    if (accountCode == Activity.RESULT_OK) {
                        instance.editProfile?.countryFlags = countryFlag
                        instance.editProfile?.countryName = codeName
                        instance.editProfile?.countryCode = codeFixed
                        ImageLoader.loadImageForActivity(instance, countryFlag, instance.binding.countryFlagImage)
                        instance.binding.countryNameText.text = codeName
                    }
                }
            }
            else -> {
                val instance = target as InvisibleFragment
                val apiName = result as ActivityResult
                // The result content is ignored; the fragment only has P called with an o_2 built
                // from itself.
                instance.P(o_2(instance))
            }
        }
    }
}
