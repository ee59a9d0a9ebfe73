/*
 * Bridges calls from a game's JavaScript page into the native game room. Each exposed method takes
 * a JSON string, reads its fields from a nested "Data" object or from the top level, and acts on
 * the GameRoomModel held in presenter and on its GameRoomFragment view. Depending on the method,
 * it updates model state, shows a dialog, runs a Runnable on the UI thread, forwards an RTM
 * message or HTTP request, or calls back into the page through loadUrlOnUiThread. Most methods
 * queue their work on a Handler first, while setMainUserId and showExitBtn do their work directly
 * in the call. When parsing fails, the stack trace is printed and the fields keep their defaults,
 * and the rest of the method still runs with those defaults.
 */
package app.game.js

import android.os.Handler
import android.support.v4.media.ApiClientSteps
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import app.api.ApiClient
import observer.RequestObserver
import com.jalvomex.lib_common.dialog.BottomRechargeDialog
import com.jalvomex.lib_common.dialog.BottomSilverCoinExchangeDialog
import com.jalvomex.lib_common.dialog.ShareToMenuDialog
import com.jalvomex.lib_common.bean.game.GameDetailBean
import com.jalvomex.lib_common.bean.rtm.MessageBean
import com.jalvomex.lib_common.bean.rtm.MessageDataDto
import com.jalvomex.lib_common.bean.rtm.MessageUserBean
import com.jalvomex.module_game.ChatToggleRunnable
import com.jalvomex.module_game.ControllerInitRunnable
import com.jalvomex.module_game.ControllerStopRunnable
import com.jalvomex.module_game.GameRoomFragment
import com.jalvomex.module_game.MessageBarRunnable
import com.jalvomex.module_game.MusicStatusRunnable
import com.jalvomex.module_game.RechargeCallback
import com.jalvomex.module_game.RechargeListener
import com.jalvomex.module_game.RoomCallbackImpl
import com.jalvomex.module_game.ToggleStateRunnable
import com.jalvomex.module_game.WebUrlRunnable
import com.jalvomex.module_game.api.GameApi
import com.jalvomex.module_game.dialog.LiveRoomPlayerListDialog
import com.welretra.lib_base.utils.GamfunUtils
import com.welretra.lib_base.utils.JsonUtils
import util.AppComponents
import logging.LogUtil
import gameroom.GameRoomModel
import gameroom.JsRequestObserver
import presenter.PresenterBridge
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class JsOperationV2(model: GameRoomModel) {
	/**
	 * Filled from the constructor's model. Every method casts it back to GameRoomModel and then
	 * casts the model's view to GameRoomFragment, so it must hold a GameRoomModel whose view, when
	 * not null, is that fragment.
	 */
	@JvmField
	var presenter: PresenterBridge? = null

	init {
		if (this.presenter == null) {
			this.presenter = model
		}

	}

	@JavascriptInterface
	fun broadcastMsg(json: String) {
		Log.e("JsOperation_V2", "broadcastMsg: $json")
		// The work is queued on a Handler bound to the calling thread's Looper, so it runs after
		// this call returns. Most of the methods below use the same pattern.
		Handler().post {
			var gameEventId = -1
			var content = ""

			try {
				val jo = JSONObject(json)
				gameEventId = jo.getInt("gameEventId")
				content = jo.getString("content")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val rxGameMsg = MessageBean<MessageDataDto>()
				rxGameMsg.msgType = 2211
				val rxGameMsgContent = MessageDataDto()
				rxGameMsg.data = rxGameMsgContent
				rxGameMsgContent.gameEventId = gameEventId
				rxGameMsgContent.content = content
				// The serialized bean, carrying msgType 2211 with the event id and content under
				// data, goes to the local listener only and is not sent to any peer.
				val rxGameMsgContentJson = JsonUtils.gsonString(rxGameMsg)
				((this@JsOperationV2.presenter as GameRoomModel).view as GameRoomFragment).rtmEventProvider.listener.onTextChanged(rxGameMsgContentJson)
			}
		}
	}

	@JavascriptInterface
	fun clickKeyboard(json: String) {
		Log.e("JsOperation_V2", "clickKeyboard: $json")
		Handler().post {
			var channel = ""

			try {
				val j = JSONObject(json)
				val jo = j.getJSONObject("Data")
				channel = jo.getString("channel")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				// This assignment happens even when parsing failed, in which case it stores "",
				// and it happens before the view check, so the status changes even when no
				// fragment is attached.
				gameRoomModel.lastStatus = channel
				if (gameRoomModel.view != null) {
					val fragment = gameRoomModel.view as GameRoomFragment
					if (fragment.activity != null) {
						fragment.activity!!.runOnUiThread(MessageBarRunnable(fragment))
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun exitGame(json: String) {
		Log.e("JsOperation_V2", "exitGame: $json")
		Handler().post {
			var exit = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				exit = data.getString("type")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val full = exit
					if (full == "1") {
						val fragment = gameRoomModel.view as GameRoomFragment
						if (fragment.activity != null) {
							fragment.activity!!.runOnUiThread(ControllerStopRunnable(fragment))
						}

						Log.d("游戏", "closePage：")
					} else if (full == "2") {
						val fragment = gameRoomModel.view as GameRoomFragment
						if (fragment.activity != null) {
							fragment.activity!!.runOnUiThread(ControllerInitRunnable(fragment))
						}
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun gameCenterCancelMatching(json: String) {
		Log.e("JsOperation_V2", "gameCenterCancelMatching: $json")
		Handler().post {
			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val controller = (gameRoomModel.view as GameRoomFragment).gameEventProvider.callback
					if (controller != null) {
						controller.releaseGameResources()
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun gameCenterStartMatching(json: String) {
		// The payload carries a token, so it is not logged
		Log.e("JsOperation_V2", "gameCenterStartMatching")
		Handler().post {
			var token = ""
			var channelName = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				channelName = data.getString("channelName")
				token = data.getString("token")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val controller = (gameRoomModel.view as GameRoomFragment).gameEventProvider.callback
					if (controller != null) {
						controller.startGame(channelName, token)
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun jumpToStore(json: String) {
		Log.e("JsOperation_V2", "jumpToStore: $json")
		Handler().post {
			var exit = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				exit = data.getString("type")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val fragment = gameRoomModel.view as GameRoomFragment
					if (exit == "0") {
						// Works as a toggle. A new recharge dialog is built and shown only when
						// none exists or the current one is not showing, otherwise the showing one
						// is dismissed. The fragment keeps the reference so the next call can find
						// it.
						if (fragment.rechargeDialog == null || fragment.rechargeDialog!!.dialog == null || !fragment.rechargeDialog!!.dialog!!.isShowing) {
							fragment.rechargeDialog = BottomRechargeDialog()
							fragment.rechargeDialog!!.title = "BALANCE_NOT_ENOUGH_TITLE"
							fragment.rechargeDialog!!.setViewSite(80)
							fragment.rechargeDialog!!.callback = RechargeListener(fragment)
							fragment.rechargeDialog!!.show(fragment.requireActivity().supportFragmentManager, "BottomRechargeDialog")
						} else {
							fragment.rechargeDialog!!.dismiss()
						}
					} else {
						// A new exchange dialog is created on every call and shown through the
						// child fragment manager, while the recharge dialog uses the activity's
						// fragment manager.
						val dialog = BottomSilverCoinExchangeDialog()
						dialog.setViewSite(80)
						dialog.exchangeCallback = RechargeCallback(fragment)
						dialog.show(fragment.childFragmentManager, "BottomSilverCoinExchangeDialog")
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun jumpToWebPage(json: String) {
		Log.e("JsOperation_V2", "jumpToWebPage: $json")
		Handler().post {
			var loadUrl = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				loadUrl = data.getString("url")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					// The language comes from the "multi_language" store and falls back to "ar".
					// For example, "page?id=5" with language "en" becomes "page?id=5&locale=en".
					loadUrl = loadUrl + "&locale=" + AppComponents.getInstance("multi_language").getString("language", "ar")
					val fragment = gameRoomModel.view as GameRoomFragment
					if (fragment.activity != null) {
						fragment.activity!!.runOnUiThread(WebUrlRunnable(fragment, loadUrl))
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun notifyCanBeMainServer(json: String) {
		Log.e("JsOperation_V2", "notifyCanBeMainServer: $json")
		Handler().post {
			var gameDetailId = ""
			var status = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				gameDetailId = data.getString("gameDetailId")
				status = data.getString("status")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				// Only the exact string "1" counts as true. "0", "" or any other value sets
				// canBeMainServer to false.
				gameRoomModel.canBeMainServer = status == "1"
				// An empty id leaves the existing gameDetailId unchanged, so a payload without
				// "gameDetailId" does not clear it.
				if (!TextUtils.isEmpty(gameDetailId)) {
					gameRoomModel.gameDetail.gameDetailId = gameDetailId
				}

				// This call is made with the status string even when it is "" after a parse
				// failure.
				gameRoomModel.switchHost2(status)
			}
		}
	}

	@JavascriptInterface
	fun scriptLoaded(json: String) {
		Log.e("JsOperation_V2", "scriptLoaded: $json")
		Handler().post {
			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel

				val map = HashMap<String, Any?>()
				// Stored as the string "true" or "false", not as a boolean. It is "true" only when
				// the current user is the play user.
				map["isPlayer"] = (gameRoomModel.currentUserId == gameRoomModel.gameDetail.playUserId).toString()
				// Uppercased with the default locale, so the stored "ar" becomes "AR".
				map.put("language", AppComponents.getInstance("multi_language").getString("language", "ar")!!.uppercase(Locale.getDefault()))
				map.put("gameStatus", gameRoomModel.gameDetail.status)
				map.put("selfId", gameRoomModel.currentUserId)
				map.put("roomId", gameRoomModel.gameDetail.roomId)
				map.put("roomDetailId", gameRoomModel.gameDetail.roomDetailId)
				map.put("roomOwnerId", gameRoomModel.gameDetail.roomUserId)
				map.put("isDev", "0")
				map.put("gameCenter", gameRoomModel.gameDetail.gameCenter)
				// The user name and icon are sent only when a user bean is available. Otherwise
				// both keys are missing from the map.
				if (GamfunUtils.getUserBean() != null) {
					map.put("userName", GamfunUtils.getUserBean().nickName)
					map.put("userIcon", GamfunUtils.getUserBean().headUrl)
				}
				map.put("priceConfig", gameRoomModel.gameDetail.gameInfo.priceConfig)

				val prize = gameRoomModel.gameDetail.jackpotTotal
				val jackpotDto = HashMap<String, Any>()
				jackpotDto["prize"] = prize
				// The JSON is placed inside single quotes in a javascript: URL, so the page
				// receives it as one string argument.
				if (gameRoomModel.view != null) {
					(gameRoomModel.view as GameRoomFragment).loadUrlOnUiThread(
						"javascript:updatePrizePool('" + JsonUtils.gsonString(jackpotDto) + "')"
					)
				}

				if (gameRoomModel.view != null) {
					(gameRoomModel.view as GameRoomFragment).loadUrlOnUiThread(
						"javascript:onWebLoaded('" + JsonUtils.gsonString(map) + "')"
					)
				}

				LogUtil.logInfo(gameRoomModel.tag, "onWebLoaded: ", JsonUtils.gsonString(map))
				// Serializing gameDetail and reading it back replaces the model's field with a new
				// instance. Later writes through gameDetail then go to that new object, not to any
				// reference taken before this line.
				gameRoomModel.gameDetail = JsonUtils.gsonToBean<GameDetailBean>(JsonUtils.gsonString(gameRoomModel.gameDetail), GameDetailBean::class.java)
				gameRoomModel.syncGameDetail(JsonUtils.gsonString(gameRoomModel.gameDetail))
			}
		}
	}

	@JavascriptInterface
	fun sendP2PMsg(json: String) {
		Log.e("JsOperation_V2", "sendP2PMsg: $json")
		Handler().post {
			var toUser = ""
			var msg = ""

			try {
				val j = JSONObject(json)
				toUser = j.getString("toUser")
				msg = j.getString("msg")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				gameRoomModel.sendRtmMessage(toUser, msg)
			}
		}
	}

	@JavascriptInterface
	fun sendServerRequest(json: String) {
		Log.e("JsOperation_V2", "sendServerRequest: $json")
		Handler().post {
			var callbackId = ""
			var url = ""
			var body = ""
			var showToast = "0"

			try {
				val j = JSONObject(json)
				// The value is read and discarded. Because it is the first read, a missing or
				// non-integer "method" stops parsing, leaving url, body and callbackId as "" and
				// showToast as "0".
				j.getInt("method")
				url = j.getString("url")
				body = j.getString("body")
				callbackId = j.getString("callbackId")
				showToast = j.getString("showToast")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				// The body string is turned into a map and sent as the request's fields to the
				// given url.
				val map = JsonUtils.GsonToMap(body) as MutableMap<Any, Any>
				val gameAPI = ApiClient.createService(GameApi::class.java)
				val observable = gameAPI.commonPostRequest(url, map)
				val apiClient = ApiClient.getInstance()
				// showToast turns the observer's toast on for any value other than "0". For
				// example, "1" gives true.
				ApiClientSteps.throughTransformer(apiClient, apiClient,
					RequestObserver<Any>(gameRoomModel, JsRequestObserver(gameRoomModel, url, body, callbackId), showToast != "0"),
					observable
				)
			}
		}
	}

	@JavascriptInterface
	fun send_GameData(json: String) {
		Handler().post {
			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				val msg = json
				val rxGameMsg = MessageBean<MessageDataDto>()
				val rxGameMsgContent = MessageDataDto()
				rxGameMsg.data = rxGameMsgContent
				val playUserId = gameRoomModel.gameDetail.playUserId
				// Returns from the posted block when no view is attached, before any message is
				// sent.
				val view = gameRoomModel.view ?: return@post
				val currentUserId = gameRoomModel.currentUserId
				// A null play user, or a play user equal to the current user, takes the local
				// path: msgType 2003 with the current user's id, handed to onTextChanged.
				if (playUserId != null) {
					val fragment: GameRoomFragment
					if (playUserId == currentUserId) {
						rxGameMsg.msgType = 2003
						(rxGameMsg.data as MessageDataDto).content = msg
						if ((rxGameMsg.data as MessageDataDto).user != null) {
							(rxGameMsg.data as MessageDataDto).user.userId = currentUserId
						} else {
							val user = MessageUserBean()
							user.userId = currentUserId
							(rxGameMsg.data as MessageDataDto).user = user
						}

						val rxGameMsgContentJson = JsonUtils.gsonString(rxGameMsg)
						fragment = view as GameRoomFragment
						fragment.rtmEventProvider.listener.onTextChanged(rxGameMsgContentJson)
					} else {
						rxGameMsg.msgType = 2204
						(rxGameMsg.data as MessageDataDto).content = msg
						val peerId = gameRoomModel.gameDetail.playUserId
						val rxGameMsgContentJson = JsonUtils.gsonString(rxGameMsg)
						fragment = view as GameRoomFragment
						fragment.rtmEventProvider.listener.sendPeerMessage(peerId, rxGameMsgContentJson)
					}
				} else {
					rxGameMsg.msgType = 2003
					rxGameMsgContent.content = msg
					if (rxGameMsgContent.user != null) {
						rxGameMsgContent.user.userId = currentUserId
					} else {
						val user = MessageUserBean()
						user.userId = currentUserId
						(rxGameMsg.data as MessageDataDto).user = user
					}

					val rxGameMsgContentJson = JsonUtils.gsonString(rxGameMsg)
					val fragment = view as GameRoomFragment
					fragment.rtmEventProvider.listener.onTextChanged(rxGameMsgContentJson)
				}
			}
		}
	}

	@JavascriptInterface
	fun setMainUserId(json: String) {
		Log.e("JsOperation_V2", "setMainUserId: " + json)
		var userId = ""

		try {
			val j = JSONObject(json)
			val data = j.getJSONObject("Data")
			userId = data.getString("userId")
		} catch (e: JSONException) {
			e.printStackTrace()
		}

		if (this@JsOperationV2.presenter != null) {
			val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
			if (!TextUtils.isEmpty(userId)) {
				gameRoomModel.gameDetail.playUserId = userId
			}
		}
	}

	@JavascriptInterface
	fun setSndBtnState(json: String) {
		Log.e("JsOperation_V2", "setSndBtnState: $json")
		Handler().post {
			var state = 0

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				state = data.getInt("state")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val finalState = state
					val fragment = gameRoomModel.view as GameRoomFragment
					if (fragment.activity != null) {
						fragment.activity!!.runOnUiThread(MusicStatusRunnable(fragment, finalState))
					}
				}
			}
		}
	}

	@JavascriptInterface
	fun shareGame(json: String) {
		Log.e("JsOperation_V2", "shareGame: $json")
		Handler().post {
			var type = ""
			var gameShareUrl = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				type = data.getString("type")
				// These values are read only as a check and are then discarded. The share URL and
				// poster come from gameInfo below.
				data.getString("gameId")
				data.getString("gameShareUrl")
				data.getString("gamePoster")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				val shareDetails = gameRoomModel.shareDetails
				shareDetails.type = type
				shareDetails.userId = gameRoomModel.currentUserId
				// When gameInfo is null, roomId, gameId, name and poster are all set to "", even
				// though roomId itself does not come from gameInfo.
				shareDetails.roomId = if (gameRoomModel.gameDetail.gameInfo == null) "" else gameRoomModel.gameDetail.roomId
				shareDetails.gameId = if (gameRoomModel.gameDetail.gameInfo == null) "" else gameRoomModel.gameDetail.gameInfo.gameId
				shareDetails.gameName = if (gameRoomModel.gameDetail.gameInfo == null) "" else gameRoomModel.gameDetail.gameInfo.gameName
				shareDetails.gamePoster = if (gameRoomModel.gameDetail.gameInfo == null) "" else gameRoomModel.gameDetail.gameInfo.gamePoster

				if (gameRoomModel.gameDetail.gameInfo != null) {
					// For example, base "share", language "ar" and gameId 12 give
					// "share/?locale=ar&gameId=12". Without gameInfo, the URL stays "".
					gameShareUrl = gameRoomModel.gameDetail.gameInfo.gameShareUrl + "/?locale=" + AppComponents.getInstance("multi_language").getString("language", "ar") + "&gameId=" + gameRoomModel.gameDetail.gameId
				}
				shareDetails.gameShareUrl = gameShareUrl
				val view = gameRoomModel.view
				if (view != null) {
					val fragment: GameRoomFragment = gameRoomModel.view as GameRoomFragment
					val dialog = ShareToMenuDialog(shareDetails.roomId, shareDetails.userId, fragment.basicInfoViewModel, shareDetails)
					dialog.setViewSite(80)
					dialog.show(fragment.requireActivity().supportFragmentManager, "ShareToMenuDialog")
				}
			}
		}
	}

	@JavascriptInterface
	fun showExitBtn(json: String) {
		Log.e("JsOperation_V2", "showExitBtn: " + json)
		var show = ""

		try {
			val j = JSONObject(json)
			val data = j.getJSONObject("Data")
			show = data.getString("show")
		} catch (e: JSONException) {
			e.printStackTrace()
		}

		if (this@JsOperationV2.presenter != null) {
			val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
			if (gameRoomModel.view != null) {
				val gameRoomFragment = gameRoomModel.view as GameRoomFragment
				if (gameRoomFragment.activity != null) {
					gameRoomFragment.activity!!.runOnUiThread(ToggleStateRunnable(gameRoomFragment, show))
				}
			}
		}
	}

	@JavascriptInterface
	fun showPlayerList(json: String) {
		Log.e("JsOperation_V2", "showPlayerList: $json")
		Handler().post {
			var callbackId = ""
			var canAddNum = 0
			var exUsers: List<String> = ArrayList()

			try {
				val j = JSONObject(json)
				callbackId = j.getString("callbackId")
				canAddNum = j.getInt("canAddNum")
				val exUsersJson = j.getString("exUsers")
				// "exUsers" is itself a JSON string containing an array, which is decoded into a
				// list of ids passed to the dialog as invitedUsers.
				exUsers = JsonUtils.GsonToList<String>(exUsersJson, String::class.java)
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val roomId = gameRoomModel.gameDetail.roomId
					val fragment = gameRoomModel.view as GameRoomFragment
					val dialog = LiveRoomPlayerListDialog()
					dialog.setViewSite(80)
					dialog.roomId = roomId
					// The limit defaults to 0 when "canAddNum" is missing or when the earlier
					// "callbackId" read fails.
					dialog.maxSelectCount = canAddNum
					dialog.invitedUsers = exUsers
					dialog.inviteCallback = RoomCallbackImpl(fragment, callbackId)
					dialog.show(fragment.childFragmentManager, dialog.tag)
				}
			}
		}
	}

	@JavascriptInterface
	fun showTopMicArea(json: String) {
		Log.e("JsOperation_V2", "showTopMicArea: $json")
		Handler().post {
			var state = ""

			try {
				val j = JSONObject(json)
				val data = j.getJSONObject("Data")
				state = data.getString("show")
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				if (gameRoomModel.view != null) {
					val fragment = gameRoomModel.view as GameRoomFragment
					if (fragment.activity != null) {
						fragment.activity!!.runOnUiThread(ChatToggleRunnable(fragment, state))
					}
				}

				// This call is made whenever a presenter exists, even when no view is attached or
				// parsing failed.
				gameRoomModel.startBarrage()
			}
		}
	}

	@JavascriptInterface
	fun sendP2PMsg(toUser: String, message: String) {
		Log.e("JsOperation_V2", "sendP2PMsg: $toUser msg $message")
		Handler().post {
			if (this@JsOperationV2.presenter != null) {
				val gameRoomModel = this@JsOperationV2.presenter as GameRoomModel
				val userId = toUser
				val msg = message
				gameRoomModel.sendRtmMessage(userId, msg)
			}
		}
	}
}
