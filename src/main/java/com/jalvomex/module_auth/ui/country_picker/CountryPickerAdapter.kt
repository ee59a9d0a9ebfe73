/*
 * Binds each CountryBean row of the country picker list with a localized name, the dialing code
 * prefixed by "+", and a rounded flag loaded from its URL if the row layout has a flag view.
 */
package com.jalvomex.module_auth.ui.country_picker

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvomex.module_auth.R
import com.jalvomex.module_auth.bean.CountryBean
import app.image.ImageLoader
import util.AppComponents

class CountryPickerAdapter(layoutResId: Int) : BaseQuickAdapter<CountryBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, countryBean: CountryBean) {
        // Only the exact value "en" shows nameEn; an unset setting defaults to "ar", so every
        // other value shows nameAr.
        holder.setText(R.id.country_name,
            if("en" == AppComponents.getInstance("multi_language").getString("language", "ar"))
                countryBean.nameEn
            else
                countryBean.nameAr
        )
        holder.setText(R.id.country_code,"+"+countryBean.countryCode)
        holder.getViewOrNull<ImageView>(R.id.country_flag)?.let {
            ImageLoader.loadRoundedUrlWithFallback(context, countryBean.countryFlagUrl, it )
        }
    }
}
