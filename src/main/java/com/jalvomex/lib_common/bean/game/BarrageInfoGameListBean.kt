/*
 * A serializable holder for a game delay value and three localized names, whose gameName picks one
 * name from the stored language setting.
 */
package com.jalvomex.lib_common.bean.game

import util.AppComponents
import java.io.Serializable

class BarrageInfoGameListBean : Serializable {
    /**
     * 游戏延迟
     * */
    @JvmField
    var lazyTime = 0
     var nameAr: String? = null
     var nameEn: String? = null
     var nameCn: String? = null
    val gameName: String?
        get() {
            // Any value other than "ar" or "en" falls through to nameCn.
            val language =
                AppComponents.getInstance("multi_language").getString("language", "ar")
            return when (language) {
                "ar" -> nameAr
                "en" -> nameEn
                else -> nameCn
            }
        }
}
