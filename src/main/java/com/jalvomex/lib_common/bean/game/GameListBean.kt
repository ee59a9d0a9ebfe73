/*
 * Serializable entry of a game list with names, descriptions, icons, URLs and prices. Two computed
 * properties, gameDes and gameName, pick the localized text for the stored language setting at
 * read time.
 */
package com.jalvomex.lib_common.bean.game

import util.AppComponents
import java.io.Serializable

class GameListBean : Serializable {
    var id: Int = 0
    @JvmField
    var gameId: String? = null
    @JvmField
     var nameAr: String? = null
    @JvmField
     var nameEn: String? = null
    @JvmField
     var nameCn: String? = null
    var joinTeamTime: Int = 0
    var gameTime: Int = 0
    var status: Int = 0
    var sequence: Int = 0
    @JvmField
    var versions: String? = null
    var packSize: Long = 0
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
    @JvmField
    var icon: String? = null
    var horizontalIcon: String? = null
    var quickEntry: String? = null
    @JvmField
    var priceConfig: List<PriceConfigBean>? = null
    var strategyUrl: String? = null
     /**
      * describeEn and describeAr are separate from desAr and desEn, and gameDes reads only the des
      * fields.
      */
     var describeEn: String? = null
     var describeAr: String? = null
    @JvmField
    var gameType: String? = null
     var desAr: String? = null
     var desEn: String? = null
    var verticalIcon: String? = null
    /**
     * 按语言设置获取游戏简介（阿语或英语）
     */
    val gameDes: String?
        get() {
            val language =
                AppComponents.getInstance("multi_language").getString("language", "ar")
            // Unlike gameName, there is no Chinese branch: every language other than "ar" gets
            // desEn, so a "cn" setting still shows the English description.
            return when (language) {
                "ar" -> desAr
                "en" -> desEn
                else -> desEn
            }
        }
    /**
     * 按语言环境设置，获取游戏名称
     */
    val gameName: String?
        get() {
            val language =
                AppComponents.getInstance("multi_language").getString("language", "ar")
            // "ar" maps to nameAr, "en" to nameEn, and anything else, including an unexpected
            // value, to nameCn.
            return when (language) {
                "ar" -> nameAr
                "en" -> nameEn
                else -> nameCn
            }
        }
}
