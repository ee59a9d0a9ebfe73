/*
 * Serializable game record carrying identifiers, timing, version and packaging data, web and share
 * URLs, a barrage setting and a price configuration list. gameName resolves one of the three
 * localized names from the stored language setting on each read.
 */
package com.jalvomex.lib_common.bean.game

import util.AppComponents
import java.io.Serializable

class GameInfoBean : Serializable {
    var id: String? = null
    @JvmField
    var gameId: String? = null
    @JvmField
    var nameAr: String? = null
    @JvmField
    var nameEn: String? = null
    @JvmField
    var nameCn: String? = null
    /**
     * Held as Long here, whereas GameListBean stores the matching joinTeamTime and gameTime fields
     * as Int.
     */
    var joinTeamTime: Long = 0
    var gameTime: Long = 0
    var status = 0
    var sequence = 0
    @JvmField
    var versions: String? = null
    var packSize = 0
    var webZip: String? = null
    @JvmField
    var androidSysVersion: String? = null
    @JvmField
    var webViewUrl: String? = null
    @JvmField
    var gamePoster: String? = null
    @JvmField
    var gameShareUrl: String? = null
    var createDate: String? = null
    var createTime: String? = null
    var imageUrl: String? = null
    var icon: String? = null
    @JvmField
    var gameBarrage: com.jalvomex.lib_common.bean.game.GameBarrageBean? = null
    @JvmField
    var priceConfig: List<PriceConfigBean>? = null
    var strategyUrl: String? = null

    class GameBarrageBean {
        var lazyTime = 0
    }
    val gameName: String?
        get() {
            // The setting is read on every access, so a language change shows at the next read
            // without reloading the bean; values other than "ar" and "en" fall to nameCn.
            val language =
                AppComponents.getInstance("multi_language").getString("language", "ar")
            return when (language) {
                "ar" -> nameAr
                "en" -> nameEn
                else -> nameCn
            }
        }
}
