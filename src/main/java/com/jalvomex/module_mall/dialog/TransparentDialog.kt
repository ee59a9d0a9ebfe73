/*
 * Shows a centered dialog with the current user's avatar and nickname over a barrage background
 * image keyed by barrageId. onCreateView inflates the layout and builds the binding, which
 * onViewCreated and loadBackground then use. onViewCreated uses a cached media file for barrageId
 * when one exists. Otherwise it asks Glide to fetch barrageId as a file into a
 * BarrageBackgroundTarget that holds this dialog, and that target hands the file back to
 * loadBackground. loadBackground decodes the file, mirrors it when the stored language is "ar",
 * and sets it as a nine-patch background.
 */
package com.jalvomex.module_mall.dialog

import ad.BarrageBackgroundTarget
import app.image.MediaFiles
import app.image.NinePatchDrawableFactory
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.jalvomex.lib_common.view.CommonRoundedAvatarView
import com.jalvomex.module_mall.R
import com.jalvomex.module_mall.databinding.DialogTransparentDetailBinding
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment
import com.welretra.lib_base.utils.GamfunUtils
import util.AppComponents
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * barrageId is both the key for the cached media file and the value given to Glide to load. When
 * it is null or empty, onViewCreated sets up nothing: no user info, no close handler and no
 * background.
 */
class TransparentDialog(
    var barrageId: String?
) : BaseDialogFragment() {
    /**
     * Used when the system re-creates the dialog. Its screen puts a new list in place of the one
     * under it, and the dialog goes with that list.
     */
    constructor() : this(null)

    /**
     * Assigned only in onCreateView, so any read before the view is created throws because the
     * property is not initialized.
     */
    lateinit var binding: DialogTransparentDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_transparent_detail, container, false)
        // id always holds the id of the view being looked up, so the exception at the end names
        // the first missing one. For example, if close_button is absent, id is still
        // R.id.close_button when the lookup returns null.
        var id = R.id.avatar_view
        val avatarView = ViewBindings.findChildViewById<CommonRoundedAvatarView>(view, id)
        if (avatarView != null) {
            id = R.id.barrage_bg_layout
            val barrageBgLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (barrageBgLayout != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (closeButton != null) {
                    id = R.id.user_nickname
                    val userNickname = ViewBindings.findChildViewById<TextView>(view, id)
                    if (userNickname != null) {
                        // Requires the layout's root to be a LinearLayout; any other root makes
                        // this cast throw.
                        val rootView = view as LinearLayout
                        binding = DialogTransparentDetailBinding(
                            rootView,
                            avatarView,
                            barrageBgLayout,
                            closeButton,
                            userNickname
                        )
                        return rootView
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once cleared, a later onViewCreated on this same instance finds an empty id and skips
        // all setup.
        barrageId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(barrageId)) {
            // Without a user bean, the avatar and nickname keep their layout defaults, but the
            // close button and background are still set up.
            if (GamfunUtils.getUserBean() != null) {
                binding.avatarView.bindAvatar(
                    GamfunUtils.getUserBean().avatarUrl,
                    GamfunUtils.getUserBean().getFrameUrl()
                )
                binding.userNickname.text = GamfunUtils.getUserBean().nickName
            }
            binding.closeButton.setOnClickListener { v: View? ->
                dismiss()
            }
            // The cached file is looked up under the "barrage" category with barrageId as its
            // name.
            val file = MediaFiles.getMediaFile(
                "barrage",
                barrageId!!
            )
            if (file.exists()) {
                // context is null when the fragment is not attached, and loadBackground then
                // returns without doing anything.
                loadBackground(context, file)
            } else {
                // Download the background first; the target hands the file back to loadBackground
                val requestedBuilder = Glide.with(
                    this
                ).asFile().load(barrageId)
                requestedBuilder.into(
                    BarrageBackgroundTarget(this)
                )
            }
        }
    }

    fun loadBackground(context: Context?, file: File) {
        if (context == null) {
            return
        }
        if (!file.exists()) {
            Log.e("TransparentDialog", "加载弹幕背景 resFile not exists()")
            return
        }
        try {
            // use closes the stream even if decoding fails. If decodeStream returns null for data
            // it cannot decode, the method returns and leaves the current background in place.
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) } ?: return
            // When no language is stored, the default "ar" applies, so the background is mirrored.
            val language: String = AppComponents.getInstance("multi_language").getString("language", "ar")
            var ninePatchDrawable: NinePatchDrawable? = null
            if ("ar" == language) {
                // Mirror the background horizontally for the right-to-left layout
                val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                val m = Matrix()
                m.setScale(-1f, 1f)
                // Scaling by -1 maps x to -x, and the translate then shifts it by the width. With
                // a width of 100, a pixel at x=10 lands at x=90, which flips the image within its
                // original bounds.
                m.postTranslate(bitmap.width.toFloat(), 0f)
                canvas.drawBitmap(bitmap, m, null)
                ninePatchDrawable = NinePatchDrawableFactory.create(
                    context.resources,
                    newBitmap
                )
            } else {
                ninePatchDrawable = NinePatchDrawableFactory.create(
                    context.resources,
                    bitmap
                )
            }
            binding.barrageBgLayout.background = ninePatchDrawable
        } catch (e: FileNotFoundException) {
            Log.e("TransparentDialog", "加载弹幕背景 onResourceReady FileNotFoundException")
        }
    }

    companion object {
        const val DEFAULT_PADDING = 0
    }
}
