/*
 * Builds a barrage item view for one chat message and hands it to the barrage surface's
 * controller, setting the scroll direction from the stored language first. Messages without a user
 * are dropped.
 */
package com.jalvomex.module_chatroom.fragment

import barrage.BarrageAddTask as AddViewTask
import common.Direction
import com.zaldarex.barragelib.widget.DMSurfaceView
import com.jalvomex.lib_common.bean.rtm.MessageDataDto
import com.jalvomex.module_chatroom.barrage.BarrageItemView
import util.AppComponents

class BarrageAddTask(
    fragment: ChatRoomFragment,
    val message: MessageDataDto?,
) : Runnable {
    val fragment: ChatRoomFragment
    init {
        this.fragment = fragment
    }
    override fun run() {

        if (this.message?.user == null){
            return
        }
        // With no stored language the default "ar" applies, so the direction falls back to
        // LEFT_RIGHT.
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")
        if ("ar" == language) {
            //阿拉伯
            fragment.binding!!.barrageView.controller.setDirection(Direction.LEFT_RIGHT)
        } else {
            //其他语言
            fragment.binding!!.barrageView.controller.setDirection(Direction.RIGHT_LEFT)
        }
        val  barrage= BarrageItemView(fragment.requireContext())
        barrage.setBarrageData(this.message)
        val click = BarrageClickListener(fragment, message)
        barrage.setOnClickListener(click)
        val surfaceView: DMSurfaceView = fragment.binding!!.barrageView
        // The item is queued only while the surface is shown; otherwise it is built and discarded,
        // though the direction has already been set.
        if (surfaceView.isShown()) {
            val controller = surfaceView.controller
            controller.executor.execute(AddViewTask(controller, barrage))
        }
    }
}
