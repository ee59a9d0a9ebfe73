/*
 * Shows a paged, month-filtered history for one transaction type, given in the constructor, with
 * that month's summary cards above the list. Requests go through loadTransactions on the
 * activity-scoped TransactionHistoryViewModel. Responses come back through its transactionList,
 * monthData and failedMessage fields, which every fragment of the activity shares, so the list and
 * card observers compare each response's queryType with transactionType. pageNumber, totalPage and
 * selectedMonth drive every request: refresh and onResume reset to page 0, load-more steps
 * forward, and a failed load-more steps back. Type 3 reloads on every resume, while other types
 * load once in initView.
 */
package com.jalvomex.module_user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvomex.lib_common.pickerView.CustomPickerUtil
import com.jalvomex.lib_common.view.CommonLoadingView
import com.jalvomex.lib_common.view.EmptyAdapterView
import com.jalvomex.module_user.R
import com.jalvomex.module_user.activity.TransactionHistoryDetailActivity
import com.jalvomex.module_user.adapter.TransactionHistoryAdapter
import com.jalvomex.module_user.bean.TransactionBean
import com.jalvomex.module_user.bean.TransactionListBean
import com.jalvomex.module_user.bean.TransactionMonthBean
import com.jalvomex.module_user.databinding.FragmentTransactionHistoryBinding
import com.jalvomex.module_user.view.TransactionMonthCardView
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel
import com.welretra.lib_base.bean.CommonResult
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment
import com.welretra.lib_base.utils.GamfunUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import util.DateUtils
import util.AppComponents
import app.util.PriceFormatter

/**
 * transactionType decides which responses this instance accepts, which icon its cards use and
 * whether it reloads on resume. It is also passed to the detail screen.
 */
class TransactionHistoryFragment(@JvmField val transactionType: Int) : BaseSimpleFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
        @JvmStatic
        fun setLoadingVisible(
            fragment: TransactionHistoryFragment, visible: Boolean
        ) {
            fragment.binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    lateinit var binding: FragmentTransactionHistoryBinding
    lateinit var viewModel: TransactionHistoryViewModel
    lateinit var adapter: TransactionHistoryAdapter

    // Pagination state
    var totalPage = DEFAULT_POSITION
    /**
     * Zero-based page index; at 0 a response replaces the list, above 0 it is appended.
     */
    @JvmField
    var pageNumber = DEFAULT_POSITION
    /**
     * Month filter in yyyy-MM form, passed to every loadTransactions call; it starts as the
     * current month in initialize.
     */
    @JvmField
    var selectedMonth: String? = null

    /**
     * Binds each required child in order, with id tracking the current lookup so the exception
     * names the first one missing.
     */
    override fun initViewBinding(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val root = inflater.inflate(R.layout.fragment_transaction_history, parent, false)
        var id = R.id.date_select_button
        val dateSelectButton = ViewBindings.findChildViewById<LinearLayout>(root, id)
        if (dateSelectButton != null) {
            id = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<CommonLoadingView>(root, id)
            if (loadingView != null) {
                id = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (recyclerView != null) {
                    id = R.id.refresh_layout
                    val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(root, id)
                    if (refreshLayout != null) {
                        id = R.id.selected_month_view
                        val selectedMonthView = ViewBindings.findChildViewById<TextView>(root, id)
                        if (selectedMonthView != null) {
                            id = R.id.top_scroll_container
                            val topScrollContainer = ViewBindings.findChildViewById<LinearLayout>(root, id)
                            if (topScrollContainer != null) {
                                // Throws ClassCastException if the layout root is not a
                                // LinearLayout.
                                binding = FragmentTransactionHistoryBinding(
                                    root as LinearLayout, dateSelectButton, loadingView, recyclerView,
                                    refreshLayout, selectedMonthView, topScrollContainer
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun initialize(intent: Bundle?) {
        // Activity scope means fragments of every transaction type in that activity share this
        // instance and its LiveData fields.
        viewModel = ViewModelProvider(requireActivity())[TransactionHistoryViewModel::class.java]
        // Created only if absent, so all fragments observe and post through the same LiveData
        // object.
        if (viewModel.transactionList == null) {
            viewModel.transactionList = MutableLiveData()
        }
        viewModel.transactionList!!.observe(this,
            Observer { value ->
                val resultList = value as TransactionListBean
                // The loading view and refresh indicators are cleared before the type check, so a
                // response for another type also stops this fragment's indicators.
                setLoadingVisible(this@TransactionHistoryFragment, false)

                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A response for another transaction type stops here, so it never changes this
                // list or totalPage.
                if (resultList.queryType != transactionType) {
                    return@Observer
                }
                totalPage = resultList.totalPage

                val transactionBeanList = resultList.payWalletDetailList
                // A null detail list leaves the adapter as it was, while an empty one clears it
                // with setList(null), which lets the empty view show.
                if (transactionBeanList != null) {
                    if (transactionBeanList.isNotEmpty()) {
                        // Page 0 replaces the list; later pages append to it.
                        if (pageNumber > 0) {
                            adapter.addData(resultList.payWalletDetailList)
                        } else {
                            adapter.setList(resultList.payWalletDetailList)
                        }
                    } else {
                        adapter.setList(null)
                    }
                }

                // Example: totalPage 2 with pageNumber 0 gives 1 < 2, so load-more is on. After
                // page 1 loads, 2 < 2 turns it off.
                binding.refreshLayout.setEnableLoadMore(pageNumber + 1 < totalPage)
            })
        if (viewModel.monthData == null) {
            viewModel.monthData = MutableLiveData()
        }

        viewModel.monthData!!.observe(this,
            Observer { value ->
                val monthData = value as TransactionMonthBean?
                if (monthData != null && monthData.queryType == transactionType) {
                    // The cards are rebuilt from scratch on each matching emission, so repeated
                    // loads never stack them.
                    binding.topScrollContainer.removeAllViews()
                    // Icon by type: 1 uses the gold coin, 2 the silver coin, and any other value
                    // the diamond.
                    var resId = R.mipmap.ic_diamond
                    if (transactionType == 1) {
                        resId = R.mipmap.icon_gold_coin
                    } else if (transactionType == 2) {
                        resId = R.mipmap.icon_silver_coin
                    }
                    val totalView = TransactionMonthCardView(requireContext())
                    var addText = getString(R.string.total)
                    totalView.bindCard(resId, monthData.total, addText)
                    binding.topScrollContainer.addView(totalView)
                    // A recall card is added only for type 3 when GamfunUtils.isAnchorman() is
                    // true, giving four cards. Otherwise there are three: total, acquire and
                    // consume, in that order.
                    if (transactionType == 3 && GamfunUtils.isAnchorman()) {
                        val recallView = TransactionMonthCardView(requireContext())
                        addText = getString(R.string.recall)
                        recallView.bindCard(resId, monthData.recall, addText)
                        binding.topScrollContainer.addView(recallView)
                    }
                    val acquireView = TransactionMonthCardView(requireContext())
                    addText = getString(R.string.acquire)
                    acquireView.bindCard(resId, monthData.acquire, addText)
                    binding.topScrollContainer.addView(acquireView)
                    val consumeView = TransactionMonthCardView(requireContext())
                    addText = getString(R.string.consume)
                    consumeView.bindCard(resId, monthData.consume, addText)
                    binding.topScrollContainer.addView(consumeView)
                }
            })
        // A failure hides the loading view and ends both indicators. If a load-more was running,
        // the page steps back so the next load-more asks for the same page again. This observer
        // makes no queryType check.
        viewModel.failedMessage.observe(this, Observer { value ->
            val commonResult = value as CommonResult
            setLoadingVisible(this@TransactionHistoryFragment, false)
            if (binding.refreshLayout.isLoading && pageNumber > 0) {
                pageNumber--
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        // Starts at the current month; the first loadTransactions call, in initView or onResume,
        // uses this value.
        selectedMonth = DateUtils.format("yyyy-MM")
    }

    override fun initView() {
        binding.selectedMonthView.text = PriceFormatter.formatMonthLabel(requireContext(), selectedMonth)
        binding.dateSelectButton.setOnClickListener {
            showDatePicker()
        }
        // Rows use the item_transaction_history layout, and the empty view shows whenever the
        // adapter holds no rows.
        adapter = TransactionHistoryAdapter(R.layout.item_transaction_history).apply {
            val emptyView = EmptyAdapterView(this@TransactionHistoryFragment.context)
            emptyView.setTipText(getString(R.string.the_transaction_record_is_empty))
            setEmptyView(emptyView)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only TransactionBean items with a non-null transactionId open details; both the
                // id and this fragment's transactionType go as extras.
                val item = adapter.data[position]
                if (item is TransactionBean && item.transactionId != null) {
                    val intent = Intent(
                        requireContext(), TransactionHistoryDetailActivity::class.java
                    )
                    intent.putExtra("pay_wallet_log_id", item.transactionId)
                    intent.putExtra("transaction_type", transactionType)
                    startActivity(intent)
                }
            }
        })
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.recyclerView.setAdapter(adapter)

        // Refresh clears the no-more-data flag, restarts at page 0 and shows the loading view
        // before requesting.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            pageNumber = 0
            setLoadingVisible(this@TransactionHistoryFragment, true)
            viewModel.loadTransactions(transactionType, pageNumber, selectedMonth)
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Another page is requested only while pageNumber + 1 < totalPage; otherwise
                // nothing is sent.
                if (pageNumber + 1 < totalPage) {
                    pageNumber++
                    setLoadingVisible(this@TransactionHistoryFragment, true)
                    viewModel.loadTransactions(transactionType, pageNumber, selectedMonth)
                }
            }
        })
        // Type 3 skips this first load because onResume loads it every time the fragment resumes.
        // Other types load here once with pageNumber still 0, and afterwards only through refresh
        // or load-more.
        if (transactionType != 3) {
            viewModel.loadTransactions(transactionType, pageNumber, selectedMonth)
        }
    }

    public override fun onResume() {
        super.onResume()
        // Reloads from the first page for the current month; page 0 also requests the month totals.
        if (transactionType == 3) {
            // Resetting to 0 makes the response replace the list instead of appending to it.
            pageNumber = 0
            viewModel.loadTransactions(transactionType, pageNumber, selectedMonth)
        }
    }


    /**
     * Builds parallel lists: raw years and months for the listener, and display labels at the same
     * positions for the picker.
     */
    private fun showDatePicker() {
        var currentYear = DateUtils.format("yyyy").toInt()
        val years = ArrayList<String>()
        val displayYears = ArrayList<String>()
        val months = ArrayList<String>()
        val displayMonths = ArrayList<String>()

        // Years run from the current one down to 2022, newest first.
        while (currentYear >= 2022) {
            years.add(currentYear.toString())
            displayYears.add(PriceFormatter.formatYearLabel(currentYear))
            currentYear--
        }
        for (i in 1..12) {
            // Months are zero-padded, 1 to 01 while 12 stays 12, so the values match the yyyy-MM
            // filter form.
            val month = if (i < 10) "0$i" else i.toString()
            months.add(month)
            displayMonths.add(PriceFormatter.formatMonthLabel(requireContext(), month))
        }
        // The language defaults to ar when nothing is saved, so the localized labels show unless
        // another language is set.
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")
        // Only Arabic shows the localized labels; other languages show the raw values
        if ("ar" != language) {
            displayYears.clear()
            displayYears.addAll(years)
            displayMonths.clear()
            displayMonths.addAll(months)
        }
        // TransactionHistoryPickerListener receives this fragment together with the raw year and
        // month lists, not the display labels.
        CustomPickerUtil.getPickerData(
            requireContext(),
            displayYears,
            displayMonths,
            getString(R.string.select_date),
            TransactionHistoryPickerListener(
                this@TransactionHistoryFragment, years, months
            )
        )
    }

}
