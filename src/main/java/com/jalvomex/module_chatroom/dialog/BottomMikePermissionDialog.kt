/*
 * A bottom dialog lets the user choose between two camera options and reports the choice to the
 * chat room. cameraWay holds the current choice. setPermission updates it along with both option
 * icons, and confirm sends it through the injected ChatRoomEventProvider before dismissing.
 * initView has to run the ARouter injection before confirm is tapped, because
 * chatroomEventProvider starts as null.
 */
package com.jalvomex.module_chatroom.dialog

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomInfoViewModel
import com.jalvomex.module_chatroom.R
import com.jalvomex.module_chatroom.databinding.ChatDialogMikePermissionBinding
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment
import util.AppComponents
import provider.ChatRoomEventProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * cameraWay is the initial choice passed in. A null value leaves both icons as the layout sets
 * them until the user taps an option.
 */
class BottomMikePermissionDialog(@JvmField var cameraWay: String?) :
    BaseDataBindingDialogFragment<ChatDialogMikePermissionBinding>(),
    View.OnClickListener {

    @Autowired(name = "/chatroom/chatroom_event_provider")
    @JvmField
    var chatroomEventProvider: ChatRoomEventProvider? = null

    override fun getFragmentTag(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_dialog_mike_permission
    }

    override fun initView() {
        ARouter.getInstance()
        ARouter.getInstance().inject(this)
        val language: String =
            AppComponents.getInstance("multi_language").getString("language", "ar")
        // Only "ar", which is also the default when unset, gets the _ar title background; every
        // other language uses the plain one.
        if (language == "ar") {
            mBinding.titleText.setBackgroundResource(R.mipmap.icon_user_linear_text_background_ar)
        } else {
            mBinding.titleText.setBackgroundResource(R.mipmap.icon_user_linear_text_background)
        }
        mBinding.secondOptionIcon.setOnClickListener(this)
        mBinding.secondOptionLayout.setOnClickListener(this)
        mBinding.firstOptionIcon.setOnClickListener(this)
        mBinding.firstOptionLayout.setOnClickListener(this)
        mBinding.confirmButton.setOnClickListener(this)
        setPermission(cameraWay)
    }

    override fun onClick(v: View) {
        // An option's icon and its layout share one handler, so tapping either selects that
        // option.
        if (v == mBinding.secondOptionIcon || v == mBinding.secondOptionLayout) {
            setPermission("2")
        } else if (v == mBinding.firstOptionIcon || v == mBinding.firstOptionLayout) {
            setPermission("1")
        } else if (v == mBinding.confirmButton) {
            // Sends a fresh view model that carries only the room id and cameraWay, then closes the dialog.
            chatroomEventProvider!!.listener.onInfoChanged(ChatRoomInfoViewModel().apply { cameraWay = this@BottomMikePermissionDialog.cameraWay; roomId = chatroomEventProvider!!.listener.basicInfo.roomId })
            dismiss()
        }
    }

    // "1" selects the first option, any other value the second one
    fun setPermission(permission: String?) {
        if (permission == null) {
            return
        }
        cameraWay = permission
        // Both icons come from the same value, so exactly one shows the yes image. "1" marks the
        // first option, and any other value, such as "2", marks the second.
        mBinding.secondOptionIcon.setImageResource(if (permission == "1") R.mipmap.icon_language_select_no else R.mipmap.icon_language_select_yes)
        mBinding.firstOptionIcon.setImageResource(if (cameraWay == "1") R.mipmap.icon_language_select_yes else R.mipmap.icon_language_select_no)
    }

}
