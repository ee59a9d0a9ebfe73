/*
 * Shows a one-line entrance notice for a user arriving with a ride resource: the avatar with its
 * frame, and a coloured sentence naming the user and the ride. The stored language selects the
 * Arabic or English ride name and the sentence layout.
 */
package com.jalvomex.module_chatroom.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import com.jalvomex.lib_common.bean.rtm.MessageUserBean
import com.jalvomex.module_chatroom.R
import com.jalvomex.module_chatroom.databinding.ItemRiderRibbonBinding
import util.AppComponents
import app.image.SpanUtils

open class RiderRibbonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ItemRiderRibbonBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the root gets params
        // generated for this RelativeLayout.
        this.binding = ItemRiderRibbonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_rider_ribbon, this, false)
        )
        this.addView(this.binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @MainThread
    fun setItemData(bean: MessageUserBean) {
        // Without a resourceEntity the call changes nothing. When avatarUrl is empty the previous
        // avatar stays, so a reused view may show an old one.
        val carEnter = bean.resourceEntity ?: return
        if (!TextUtils.isEmpty(bean.avatarUrl)) {
            this.binding.riderAvatar.setAvatarAndFrame(bean.avatarUrl,bean.getFrameUrl())
        }
        val language = AppComponents.getInstance("multi_language").getString(
            "language",
            "ar"
        )
        val carName = if ("ar" == language) carEnter.carNameAr else carEnter.carNameEn
        val joinText = SpanUtils.colorText(context, R.color.white, String.format(" %s ", context.getString(R.string.join_room_by_msg)))
        val nameText = SpanUtils.colorText(context, R.color.color_gold, bean.nickName)
        // An empty or null car name stops here after the avatar update, leaving the old message
        // text. TextUtils.isEmpty is true for null, which makes the !! below hold.
        if (TextUtils.isEmpty(carName)) {
            return
        }

        val carNameText = SpanUtils.colorText(context, R.color.color_gold, carName!!)

        // Arabic text is one gold span from a fixed format with the nickname first and the car
        // name second. Other languages get a gold nickname, white space-padded join text and a
        // gold car name, appended in that order.
        if ("ar" == AppComponents.getInstance("multi_language").getString("language", "ar")) {
            val arCarName = SpanUtils.colorText(
                context, R.color.color_gold, String.format(
                    "دخل %s الى الغرفة بـ %s",
                    bean.nickName, carName
                )
            )
            this.binding.messageContent.text = arCarName
            return
        }
        this.binding.messageContent.text = nameText
        this.binding.messageContent.append(joinText)
        this.binding.messageContent.append(carNameText)
    }
}
