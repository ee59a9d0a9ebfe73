/*
 * Serializable price option with a logo, type, integer price, a selected flag and three localized
 * names; gameName returns the name for the stored language setting, falling back to nameCn.
 */
package com.jalvomex.lib_common.bean.game

import util.AppComponents
import java.io.Serializable

class PriceConfigBean : Serializable {
    var logo: String? = null
    var priceType: String? = null
    var price = 0
    var nameAr: String? = null
    var nameEn: String? = null
    var nameCn: String? = null
    var selected = false
    val gameName: String?
        get() {
            val language =
                AppComponents.getInstance("multi_language").getString("language", "ar")
            return when (language) {
                "ar" -> nameAr
                "en" -> nameEn
                else -> nameCn
            }
        }
}
