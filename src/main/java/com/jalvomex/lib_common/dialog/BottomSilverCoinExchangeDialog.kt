/*
 * Dialog fragment that checks an entered amount against the gold balance held by its view model,
 * asks for confirmation, and then hands the amount and exchangeCallback to the view model's
 * model.toExchange. onViewCreated wires the listeners, so the exchange button only responds once
 * the input field holds non-blank text. Gold and silver labels are refreshed from two sources: a
 * successful onNetworkResponded and the balance listener of a BottomRechargeDialog opened as a
 * child fragment. onActivityResult relays results to those child fragments.
 */
package com.jalvomex.lib_common.dialog

import app.util.NumberFormatUtils
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvomex.lib_common.R
import com.jalvomex.lib_common.bean.user.UserBalanceBean
import com.jalvomex.lib_common.databinding.CommonDialogBottomSilverCoinExchangeBinding
import com.jalvomex.lib_common.viewmodel.BottomSilverCoinExchangeViewModel
import com.welretra.lib_base.mvvm.dialog.BaseDialogMvvmFragment
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel
import util.AppComponents
import listener.BalanceChangeListener
import network.RequestCallback

class BottomSilverCoinExchangeDialog : BaseDialogMvvmFragment(),
    View.OnClickListener {
    /**
     * Passed unchanged to toExchange when the user confirms; this dialog does not call it itself.
     */
    @JvmField
    var exchangeCallback: RequestCallback? = null
    /**
     * 显示充值对话框
     */
    private fun showRechargeDialog(title: String) {
        // Shown through childFragmentManager, which is why onActivityResult forwards results to
        // child fragments.
        val fragment = BottomRechargeDialog()
        fragment.setViewSite(Gravity.BOTTOM)
        // Callers pass "RECHARGE_TITLE" from the recharge link and "BALANCE_NOT_ENOUGH_TITLE"
        // after a failed balance check.
        fragment.title = title
        fragment.callback = object : BalanceChangeListener {
            // Keeps this dialog's labels in step with the balance reported by the recharge dialog,
            // formatting both coin counts as Long.
            override fun onBalanceChanged(userBalanceBean: UserBalanceBean) {
                (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvGoldCoin.text =
                    NumberFormatUtils.format(userBalanceBean.goldCoin.toLong())
                (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvSilverCoin.text =
                    NumberFormatUtils.format(userBalanceBean.silverCoin.toLong())
            }

            // Cancelling the recharge leaves the labels unchanged.
            override fun onCancelled() {}
        }
        fragment.show(childFragmentManager, "BottomRechargeDialog")
    }

    override fun getLayoutId(): Int = R.layout.common_dialog_bottom_silver_coin_exchange

    override fun getViewModel(): BaseMvvmViewModel<*, *> = ViewModelProvider(
            this,
            BottomSilverCoinExchangeViewModel.BottomSilverCoinExchangeViewModelFactory()
        ).get(BottomSilverCoinExchangeViewModel::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child fragment gets the same request code, result code and data; a null entry is
        // skipped by the safe call.
        val fragments = childFragmentManager.fragments
        if (fragments.size > 0) {
            for (fragment in fragments) {
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onClick(v: View) {
        val binding = mBinding as CommonDialogBottomSilverCoinExchangeBinding
        if (v == binding.tvToRecharge) {
            showRechargeDialog("RECHARGE_TITLE")
        } else if (v == binding.btnExchange) {
            // Checks run in order and each failure shows a CommonNoTitleDialog and returns: not
            // positive, not a multiple of 10, then more than ten times goldCoin.
            val etExchangeAmount = binding.etExchange.text.toString()
            var exchangeAmount: Int? = 0
            // Blank, non-numeric or out-of-Int-range text throws NumberFormatException and leaves
            // the amount at 0, which the next check reports as missing input; negative numbers
            // reach the same check.
            try {
                exchangeAmount = etExchangeAmount.toInt()
            } catch (ignore: NumberFormatException) {
            }
            if (exchangeAmount!! <= 0) {
                val commonNoTitleDialog = CommonNoTitleDialog(requireContext())
                commonNoTitleDialog.setMessage(resources.getString(R.string.please_enter_the_gold_amount_to_exchange))
                val confirm = getString(R.string.confirm)
                commonNoTitleDialog.binding.confirmButton.text = confirm
                commonNoTitleDialog.show()
                return
            }
            // For example 155 is refused here, while 150 passes on.
            if (exchangeAmount % 10 != 0) {
                val commonNoTitleDialog = CommonNoTitleDialog(requireContext())
                commonNoTitleDialog.setMessage(resources.getString(R.string.exchange_silver_coin_amount_error))
                val confirm = getString(R.string.confirm)
                commonNoTitleDialog.binding.confirmButton.text = confirm
                commonNoTitleDialog.show()
                return
            }
            // mData must already hold a balance when the button is pressed, or the !! throws.
            val data = (viewModel as BottomSilverCoinExchangeViewModel).mData.value
            val balance = data!!.goldCoin
            // With goldCoin 12 the limit is 120: entering 150 opens the insufficient-balance
            // prompt, whose confirm button opens the recharge dialog.
            if (exchangeAmount > balance * 10) {
                val commonNoTitleDialog = CommonNoTitleDialog(requireContext())
                commonNoTitleDialog.setMessage(getString(R.string.insufficient_gold_recharge_now))
                commonNoTitleDialog.setConfirmButton(getString(R.string.confirm),
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            showRechargeDialog("BALANCE_NOT_ENOUGH_TITLE")
                        }
                    })
                commonNoTitleDialog.show()
                return
            }
            // Copied into a val so the confirm listener below captures this exact amount.
            val finalExchangeAmount = exchangeAmount
            // For an input of 150 the message gets 15 and 150 as its arguments.
            val format = getString(
                R.string.use_gold_to_exchange_silver,
                finalExchangeAmount / 10, finalExchangeAmount
            )
            val commonNoTitleDialog = CommonNoTitleDialog(requireContext())
            commonNoTitleDialog.setMessage(format)
            commonNoTitleDialog.setConfirmButton(
                getString(R.string.confirm),
                object : View.OnClickListener {
                    // The request is sent only from this confirmation button, not directly from
                    // btnExchange.
                    override fun onClick(v: View) {
                        (viewModel as BottomSilverCoinExchangeViewModel).model.toExchange(finalExchangeAmount, exchangeCallback)
                    }
                })
            commonNoTitleDialog.show()
        }
    }

    override fun onNetworkResponded(data: Any?, isSuccess: Boolean) {
        // The cast allows null, but on success the !! below requires a UserBalanceBean; a failed
        // response changes nothing.
        val balance = data as UserBalanceBean?
        if (isSuccess) {
            (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvGoldCoin.text =
                NumberFormatUtils.format(balance!!.goldCoin.toLong())
            (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvSilverCoin.text =
                NumberFormatUtils.format(balance.silverCoin.toLong())
        }
    }

    override fun onViewCreated() {
        (mBinding as CommonDialogBottomSilverCoinExchangeBinding).etExchange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val binding = mBinding as CommonDialogBottomSilverCoinExchangeBinding
                // Text made only of whitespace or control characters (code up to ' ') counts as
                // empty.
                if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                    binding.btnExchange.setBackgroundResource(R.mipmap.icon_exchange_next)
                    // Clearing the listener makes the button inert while the field is blank;
                    // before any text change this code attaches no listener to btnExchange at all.
                    binding.btnExchange.setOnClickListener(null)
                } else {
                    binding.btnExchange.setBackgroundResource(R.mipmap.icon_recharge_button_background)
                    binding.btnExchange.setOnClickListener(this@BottomSilverCoinExchangeDialog)
                }
            }
        })
        (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvToRecharge.setOnClickListener(this)
        val language =
            AppComponents.getInstance("multi_language").getString("language", "ar")
        // Only "ar" gets the left arrow icon; the icon goes in the end slot of the relative
        // drawables, which follows the layout direction.
        if (language == "ar") {
            (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvToRecharge
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.mipmap.icon_to_recharge_left), null
                )
        } else {
            (mBinding as CommonDialogBottomSilverCoinExchangeBinding).tvToRecharge
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.mipmap.icon_to_recharge_right), null
                )
        }
    }
}
