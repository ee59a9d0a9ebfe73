/*
 * Runs a multi-row scrolling strip in which each row shows one message's content, sliding from
 * just past the right edge to just past the left at constant speed. setData fills the message list
 * and starts lineCount rows. Each addLine reuses a cached binding or inflates one, places it,
 * starts its animator and advances currentIndex, which wraps to cycle through the messages.
 * Finished views return to cacheViewList and leave animatorMap, which the lifecycle callback uses
 * to pause, resume or cancel every running row.
 */
package com.jalvomex.module_chatroom.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvomex.lib_common.bean.rtm.MessageDataDto
import com.jalvomex.lib_common.bean.rtm.MessageUserBean
import com.jalvomex.module_chatroom.databinding.ItemBarrageBinding
import scrolling.ScrollUpdateListener

class ScrollSubTitleView : FrameLayout, LifecycleEventObserver {
    /**
     * 左边距
     */
    @JvmField
    var leftMargin = 30
    /**
     * Index of the next message addLine shows; reset to 0 once it reaches the list size.
     */
    @JvmField
    var currentIndex = 0
    @JvmField
    val messageList = ArrayList<MessageDataDto>()

    /**
     * 总行数
     */
    @JvmField
    var lineCount = 5
    @JvmField
    val cacheViewList = ArrayList<ItemBarrageBinding>()
    @JvmField
    val animatorMap = HashMap<ItemBarrageBinding, ObjectAnimator>()

    /**
     * 动画滚动速度
     */
    @JvmField
    var scrollSpeed = 0.1f
    @JvmField
    var screenWidth: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        screenWidth = context.resources.displayMetrics.widthPixels
    }

    /**
     * Rows are started only when the list is non-empty, because addLine indexes into it. Setters
     * called later affect only rows started afterwards.
     */
    fun setData(subtitleInfoList: ArrayList<MessageDataDto>) {
        this.messageList.clear()
        messageList.addAll(subtitleInfoList)
        if (messageList.isNotEmpty()) { //按行数创建数据
            for (i in 0 until this.lineCount) {
                addLine(i)
            }
        }
    }

    fun addLine(rowIndex: Int) {
        val binding: ItemBarrageBinding = if (cacheViewList.isNotEmpty()) {
            val binding = cacheViewList[ZERO_VALUE]
            cacheViewList.removeAt(ZERO_VALUE)
            binding
        } else {
            ItemBarrageBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
        }
        if (currentIndex >= messageList.size) {
            currentIndex = ZERO_VALUE
        }
        val messageBean: MessageUserBean? = messageList[currentIndex].user
        val content = messageList[currentIndex].content
        binding.messageContent.text = content

        val rootView: View = binding.root
        //测量控件尺寸
        rootView.measure(0, 0)
        //View的高度
        val viewHeight: Int = rootView.measuredHeight
        // measure(0, 0) passes UNSPECIFIED specs, so these are the content's natural sizes.
        val viewWidth: Int = rootView.measuredWidth
        //初始化位置,此处通过LayoutParams设置一下
        //第一行的topMargin为0, 第二行的topMargin为1*viewHeight，以此类推
        val layoutParams = LayoutParams(viewWidth, viewHeight)
        // Starting at left = screenWidth hides the row past the right edge. The top margin stacks
        // rows: height 60 at row 2 gives 120.
        layoutParams.leftMargin = screenWidth
        layoutParams.topMargin = viewHeight * rowIndex
        rootView.layoutParams = layoutParams
        addView(rootView)
        //执行动画,x轴平移 viewWidth + screenWidth = 移动的距离
        //动画时长 = 移动的距离 / scrollSpeed
        val animator =
            ObjectAnimator.ofFloat(
                rootView, "translationX", 0f, -(viewWidth + screenWidth).toFloat()
            )
        animatorMap[binding] = animator
        // Duration in ms is the distance divided by scrollSpeed in px per ms. Width 300 on a 1080
        // screen gives 1380 / 0.1 = 13800 ms, and a speed of 0 yields Long.MAX_VALUE.
        animator.duration = Math.abs((viewWidth + screenWidth) / scrollSpeed).toLong()
        animator.interpolator = LinearInterpolator()
        animator.start()
        animator.addUpdateListener(ScrollUpdateListener(viewWidth, this, rowIndex))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Also runs after cancel, because ValueAnimator calls onAnimationEnd after
            // onAnimationCancel, so destroyed rows pass through here too.
            override fun onAnimationEnd(animation: Animator) {
                //每次滚动完成后，缓存view, 允许继续
                cacheViewList.add(binding)
                animatorMap.remove(binding)
                removeView(binding.root)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // Advanced after use; the wrap check at the start of the next call keeps it in range.
        currentIndex++
    }

    /**
     * Acts only once registered on a lifecycle. Pause and resume reach just the animators still
     * held in animatorMap.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (animatorMap.isNotEmpty()) {
                    for ((_, value) in animatorMap) {
                        value.pause()
                    }
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                if (animatorMap.isNotEmpty()) {
                    for ((_, v) in animatorMap) {
                        v.resume()
                    }
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                if (animatorMap.isNotEmpty()) {
                    // Iterates a copy because each cancel triggers the end listener, which removes
                    // entries from animatorMap. cacheViewList is cleared afterwards, dropping the
                    // bindings those listeners just cached.
                    for (v in animatorMap.values.toList()) {
                        v.cancel()
                    }
                }
                removeAllViews()
                cacheViewList.clear()
                messageList.clear()
            }

            else -> {
            }
        }
    }

    fun setLeftMargin(leftMargin: Int) {
        this.leftMargin = leftMargin
    }

    fun setLines(lineCount: Int) {
        this.lineCount = lineCount
    }

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    fun setScrollSpeed(scrollSpeed: Float) {
        this.scrollSpeed = scrollSpeed
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
