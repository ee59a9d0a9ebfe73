/*
 * Renders one barrage message as a row with nickname, text, avatar, an optional frame around the
 * avatar and an optional nine-patch background. setBarrageData is the entry point: it sets the
 * layout direction from the stored language, then starts Glide loads whose callbacks write into
 * the binding views after the call has returned. The background comes either from a cached media
 * file or from a Glide file download. Both routes end in setBarrageBackground, which mirrors the
 * image for RTL before turning it into a nine-patch. Every avatar load goes through the shared
 * avatarTarget field.
 */
package com.jalvomex.module_chatroom.barrage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import callback.BarrageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvomex.lib_common.bean.rtm.MessageDataDto
import com.jalvomex.module_chatroom.R
import com.jalvomex.module_chatroom.databinding.ItemBarrageBinding
import com.welretra.lib_base.utils.GamfunUtils
import image.ImageDrawables
import app.image.ImageLoader
import app.image.MediaFiles
import util.AppComponents
import java.io.File
import java.io.FileNotFoundException

class BarrageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: ItemBarrageBinding = ItemBarrageBinding.inflate(LayoutInflater.from(context), this, true )
    /**
     * True when the stored language is "ar" or unset, since "ar" is the default. It is read once
     * at construction, so a later change to the setting does not update an existing view.
     */
    @JvmField
    val isRtl: Boolean = "ar" == AppComponents.getInstance("multi_language").getString("language","ar")
    /**
     * One target is reused for every avatar load, so a new setBarrageData call on this view
     * replaces the earlier avatar request in Glide.
     */
    @JvmField
    val avatarTarget = BarrageDrawableTarget()
    @JvmField
    var callbackListener: BarrageCallback? = null

    companion object{

        const val defaultCode = 0

        /**
         * Static entry to the private setBarrageBackground, used by the download callback below.
         */
        @JvmStatic
        fun applyBarrageBackground(barrageItemView: BarrageItemView, resFile: File){
            barrageItemView.setBarrageBackground(resFile)
        }

    }

    init {
        // Children may draw outside their own bounds instead of being clipped.
        clipChildren = false
    }

    fun setBarrageData(dto: MessageDataDto?){

        // Direction is set before the null checks, so a null or user-less message still switches
        // the row to match the language.
        if (isRtl)
            layoutDirection = LAYOUT_DIRECTION_RTL
        else
            layoutDirection = LAYOUT_DIRECTION_LTR

        if(dto == null)
            return
        val messageUserBean = dto.user ?: return
        with(binding){
            userNickname.setText(messageUserBean.nickName)
            messageContent.setText(dto.content)
            // For the current user's own message, a local profile avatar file, if present, is
            // loaded instead of the avatar URL.
            val isSelf = messageUserBean.userId == GamfunUtils.getCurrentUserId()

            if(isSelf && MediaFiles.getProfileAvatarFile().exists()){
                Glide.with(this@BarrageItemView).load(MediaFiles.getProfileAvatarFile())
                    .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                    .into(avatarTarget)
            }else{
                Glide.with(this@BarrageItemView)
                    .load(messageUserBean.avatarUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(avatarTarget)
            }
            val resourceEntity = messageUserBean.resourceEntity
            // The frame branch runs only for a non-empty frameUrl; otherwise the avatar gets a
            // white border of width 2. The suffix test ignores case, so "X.SVGA" lowercases to
            // "x.svga" and plays as an animation.
            if(resourceEntity != null && !TextUtils.isEmpty(resourceEntity.frameUrl)){
                val frameUrl = resourceEntity.frameUrl
                if(frameUrl.lowercase().endsWith(".svga")){
                    if(context != null){
                        svgaFrame.visibility = View.VISIBLE
                        ImageLoader.playSvgaFrame(context, svgaFrame,  frameUrl )
                    }
                }else{
                    // Static frames hide the SVGA view and prefer a file already in the frame
                    // media cache, skipping Glide's disk cache for it. Otherwise the URL is loaded
                    // straight into frameImageView.
                    svgaFrame.visibility = View.GONE
                    val frameFile = MediaFiles.getMediaFile("frame", messageUserBean.resourceEntity.frameUrl)
                    if (frameFile.exists() && frameFile.isFile) {
                        Glide.with(this@BarrageItemView).load(frameFile).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(object : CustomTarget<Drawable>(){
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    frameImageView.setImageDrawable(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    placeholder?.let {
                                        frameImageView.setImageDrawable(it)
                                    }
                                }

                            })
                    }else{
                        Glide.with(this@BarrageItemView).load( messageUserBean.resourceEntity.frameUrl).into(frameImageView)
                    }
                }
            }else{
                with(avatarImageView){
                    setBorderColor(Color.WHITE)
                    borderWidth = 2F
                }
            }

            // A cached barrage file is applied at once. Otherwise Glide downloads the URL as a
            // File and applies it when ready, which happens after this method returns.
            if(messageUserBean.hasBarrage()){
                val barrageFile = MediaFiles.getMediaFile("barrage", messageUserBean.resourceEntity.barrageBgUrl)
                if (barrageFile.exists()) {
                    setBarrageBackground(barrageFile)
                } else {
                    Glide.with(this@BarrageItemView).asFile()
                        .load(messageUserBean.resourceEntity.barrageBgUrl)
                        .into(object : CustomTarget<File>(){
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                applyBarrageBackground(this@BarrageItemView, resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                placeholder?.let {
                                    bgLayout.setBackground(it)
                                }
                                Log.d("BarrageItemView", "加载弹幕背景 onLoadCleared")
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                Log.e("BarrageItemView", "加载弹幕背景 onLoadFailed")
                            }
                        })
                }
            }

        }
    }

    /**
     * Only onResourceReady and onLoadCleared write to the avatar view. The start and failure
     * callbacks leave it unchanged.
     */
    inner class BarrageDrawableTarget : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.avatarImageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            placeholder?.let {
                binding.avatarImageView.setImageDrawable(it)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

    }

    /**
     * Decodes the file, mirrors it horizontally for RTL, and sets it on bgLayout as a nine-patch.
     * A null file, a missing file or an image that cannot be decoded returns without touching the
     * background.
     */
    private fun setBarrageBackground(resFile: File?){

        if(resFile == null)
            return
        if (!resFile.exists()) {
            Log.e("BarrageItemView", "加载弹幕背景 resFile not exists()")
            return
        }
        try {
            // use closes the stream even if decoding throws. A null result from decodeStream ends
            // the method.
            val originalBitmap = resFile.inputStream().use { BitmapFactory.decodeStream(it) } ?: return
            val background = if (isRtl) {

                // 创建一个新的Bitmap来存储反转的图片
                val flippedBitmap =
                    Bitmap.createBitmap(
                        originalBitmap.width,
                        originalBitmap.height,
                        Bitmap.Config.ARGB_8888
                    )

                // 创建Matrix对象，并设置缩放因子为-1f（水平方向翻转）
                val matrix = Matrix()
                // Scale -1 maps x to -x, and the translate by the width moves the image back into
                // range. For width 100, x=0 lands at 100 and x=100 lands at 0.
                matrix.setScale(-1f, 1f)
                matrix.postTranslate(originalBitmap.width.toFloat(), 0f)

                // 使用Canvas绘制翻转后的Bitmap
                val canvas = Canvas(flippedBitmap)
                canvas.drawBitmap(originalBitmap, matrix, null)

                // Both branches pass a bitmap to the same nine-patch factory; only the RTL branch
                // mirrors it first.
                ImageDrawables.createNinePatchDrawable(context.resources, flippedBitmap)
            } else {
                ImageDrawables.createNinePatchDrawable(context.resources, originalBitmap)
            }
            binding.bgLayout.setBackground(background)
        } catch (e: FileNotFoundException) {
            Log.e("BarrageItemView", "加载弹幕背景 onResourceReady FileNotFoundException")
        }
    }

    fun getAvatarImageView(): ImageView = binding.avatarImageView

    fun setCallbackListener(callbackListener: BarrageCallback?) {
        this.callbackListener = callbackListener
    }

}
