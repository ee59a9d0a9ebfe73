/*
 * Builds the in-game header strip: a horizontal avatar list filled from a room's mic seats, plus
 * mic, audio, music, exit and user-count buttons. Button taps go through the listener, which must
 * be a GameRoomFragment. They reach either its mic and audio toggles or, for music and exit,
 * JavaScript calls on the game room's view. Callers push state back in through the setters, which
 * flip selected flags, refill the adapter or, in setGameCenter, make groups of buttons visible.
 */
package com.jalvomex.module_game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel
import com.jalvomex.module_game.GameRoomFragment
import com.jalvomex.module_game.R
import com.jalvomex.module_game.adapter.GameRoomHeadListAdapter
import com.jalvomex.module_game.databinding.GameLayoutHeadListViewBinding
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2
import gameroom.GameRoomModel
import util.AppComponents
import util.DensityUtils
import com.blankj.utilcode.util.BarUtils

class GameHeadListView @JvmOverloads constructor(context: Context?, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr), View.OnClickListener {

    /**
     * Declares no methods; onClick ignores the declared type and casts any listener it holds to
     * GameRoomFragment.
     */
    interface OnHeadButtonListener {

    }

    /**
     * While this is null, every button tap in onClick is ignored.
     */
    @JvmField
    var listener: OnHeadButtonListener? = null
    /**
     * Declared above init because Kotlin runs initializers in order and init reads it. Attaching
     * to this layout gives the inflated root LinearLayout.LayoutParams, which the cast in init
     * relies on. A null context throws here.
     */
    @JvmField
    val binding =
        DataBindingUtil.inflate<GameLayoutHeadListViewBinding>(
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.game_layout_head_list_view, this, true
        )
    @JvmField
    var adapter: GameRoomHeadListAdapter

    init {
        val params = binding.root.layoutParams as LinearLayout.LayoutParams
        val height = BarUtils.getStatusBarHeight()
        // A status bar height of zero or less falls back to 25 dp, and 2 dp is added either way,
        // so a 72 px bar on a 3x screen gives a 78 px top margin.
        val top = if (height <= 0) DensityUtils.dpToPx(25) else height
        params.setMargins(0, top + DensityUtils.dpToPx(2), 0, 0)
        binding.root.layoutParams = params
        val layoutManager = LinearLayoutManager(context)
        // "ar" is both the value matched and the fallback passed to getString, and a match stacks
        // the row from its end.
        val isArab = AppComponents.getInstance("multi_language").getString("language", "ar") == "ar"
        if (isArab) layoutManager.stackFromEnd = true
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adapter = GameRoomHeadListAdapter(R.layout.game_item_room_head)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(HeadItemClickListener(this))
        binding.tvGameUserNumber.setOnClickListener(this)
        binding.ivSelectGameMic.setOnClickListener(this)
        binding.ivSelectGameAudio.setOnClickListener(this)
        binding.ivSelectGameMusic.setOnClickListener(this)
        binding.ivCloseGameButton.setOnClickListener(this)
    }

    /**
     * Only the exit button follows the flag; the avatar list and other buttons keep their
     * visibility.
     */
    fun setListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.ivCloseGameButton.visibility = VISIBLE
        } else {
            binding.ivCloseGameButton.visibility = GONE
        }
    }

    fun setOnHeadButtonListener(listener: OnHeadButtonListener?) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        // Each branch does nothing while listener is null; otherwise it casts listener to
        // GameRoomFragment.
        when (view!!.id) {
            // A tap on the user count calls onReset on the listener held by the fragment's chat
            // room provider.
            R.id.tv_game_user_number -> listener?.run {
                ((listener as GameRoomFragment).chatRoomEventProvider.listener).onReset()
            }
            R.id.iv_select_game_mic -> listener?.run { (listener as GameRoomFragment).toggleMicStatus() }
            R.id.iv_select_game_audio -> listener?.run { (listener as GameRoomFragment).toggleAudioStatus() }
            R.id.iv_select_game_music -> listener?.run {
                // Music and exit take the same path: view model, then its model as GameRoomModel,
                // then that model's view. A null at either step drops the tap; otherwise a
                // javascript: URL naming a page function is loaded on the UI thread.
                val gameViewModel = (listener as GameRoomFragment).gameEventProvider.viewModel
                if (gameViewModel != null) {
                    val room = ((gameViewModel as CommonGameViewModel_V2).model as GameRoomModel).view
                    if (room != null) {
                        (room as GameRoomFragment).loadUrlOnUiThread("javascript:onClickSndBtn()")
                    }
                }
            }
            R.id.iv_close_game_button -> listener?.run {
                val gameViewModel = (listener as GameRoomFragment).gameEventProvider.viewModel
                if (gameViewModel != null) {
                    val room = ((gameViewModel as CommonGameViewModel_V2).model as GameRoomModel).view
                    if (room != null) {
                        (room as GameRoomFragment).loadUrlOnUiThread("javascript:onClickedExit()")
                    }
                }
            }
        }
    }

    fun setAudioStatus(isAudio: Boolean) {
        // Selected marks the off state, so passing true clears the selection.
        binding.ivSelectGameAudio.isSelected = !isAudio
    }

    fun setMicStatus(isMic: Boolean) {
        binding.ivSelectGameMic.isSelected = !isMic
    }

    fun setMusicStatus(isNone: Int) {
        // Only 0 selects the button; any other value clears it.
        binding.ivSelectGameMusic.isSelected = isNone == 0
    }

    fun setData(roomMicInfoModel: RoomMicInfoModel) {
        adapter.setList(roomMicInfoModel.micList)
    }

    /**
     * Only "0" and "1" change anything, and neither hides a view, so a later call cannot undo an
     * earlier one; the music button shows in both cases.
     */
    fun setGameCenter(content: String?) {
        if (content == "0") {
            binding.recyclerView.visibility = VISIBLE
            binding.tvGameUserNumber.visibility = VISIBLE
            binding.ivSelectGameMusic.visibility = VISIBLE
        } else if (content == "1") {
            binding.ivSelectGameMic.visibility = VISIBLE
            binding.ivSelectGameAudio.visibility = VISIBLE
            binding.ivSelectGameMusic.visibility = VISIBLE
        }
    }

}
