/*
 * Shows a paged, month-filtered list of transfer records, with a single resell points card above
 * it. The fragment shares an activity-scoped TransactionHistoryViewModel: each request's response
 * goes to a consumer that is given that view model, and the fragment observes the transferList,
 * resellPoints and failedMessage fields to update its views. pageNumber, totalPage and
 * selectedMonth drive every list request. onResume and pull-to-refresh reset to page 0, load-more
 * steps forward, and a failed load-more steps back. binding must be set before initialize or
 * initView touch any view, and initView must create adapter before the list observer receives
 * data.
 */
package com.jalvomex.module_user.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.RequestSteps
import android.text.TextUtils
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
import com.jalvomex.lib_common.api.CommonApi
import com.jalvomex.lib_common.bean.ResellPointsBean
import com.jalvomex.lib_common.pickerView.CustomPickerUtil
import com.jalvomex.lib_common.view.CommonLoadingView
import com.jalvomex.lib_common.view.EmptyAdapterView
import com.jalvomex.module_user.R
import com.jalvomex.module_user.activity.TransferHistoryDetailActivity
import com.jalvomex.module_user.adapter.TransferHistoryAdapter
import com.jalvomex.module_user.api.UserApi
import com.jalvomex.module_user.bean.TransferListBean
import com.jalvomex.module_user.databinding.FragmentResellHistoryBinding
import com.jalvomex.module_user.view.TransactionMonthCardView
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel
import com.welretra.lib_base.bean.BasePageContentBean
import com.welretra.lib_base.bean.CommonResult
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import util.DateUtils
import app.network.RetrofitFactory
import app.observer.ResellPointsConsumer
import app.observer.TransferHistoryConsumer
import util.AppComponents
import app.util.ClickUtils
import app.util.PriceFormatter

class ResellHistoryFragment : BaseSimpleFragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    lateinit var binding: FragmentResellHistoryBinding
    lateinit var viewModel: TransactionHistoryViewModel
    lateinit var adapter: TransferHistoryAdapter

    // Pagination state
    var totalPage = INITIAL_POSITION

    @JvmField
    var pageNumber = INITIAL_POSITION
    /**
     * Month filter in yyyy-MM form, first set to the current month in initialize. loadData falls
     * back to the current month when it is null or empty.
     */
    @JvmField
    var selectedMonth: String? = null

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and id always holds the
     * one being searched, so the exception names the first missing view.
     */
    override fun initViewBinding(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val root = inflater.inflate(R.layout.fragment_resell_history, parent, false)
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
                                // The layout root must be a LinearLayout, otherwise this cast
                                // throws ClassCastException.
                                binding = FragmentResellHistoryBinding(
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
        // Scoped to the activity, so every fragment of that activity that asks for this ViewModel
        // class gets the same instance and the same LiveData fields.
        viewModel = ViewModelProvider(requireActivity())[TransactionHistoryViewModel::class.java]
        // The LiveData field is nullable and created only if absent, so an existing instance, and
        // anything already observing or posting to it, is kept.
        if (viewModel.transferList == null) {
            viewModel.transferList = MutableLiveData()
        }
        viewModel.transferList!!.observe(this,
            Observer { value ->
                val resultList = value as BasePageContentBean<TransferListBean>
                setLoadingVisible(false)

                // Every response ends both indicators, whether it came from refresh, load-more or
                // onResume.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                totalPage = resultList.totalPage
                // Load-more stays enabled only while another page exists. With totalPage 3,
                // pageNumber 1 gives 2 < 3 (enabled), and pageNumber 2 gives 3 < 3 (disabled).
                binding.refreshLayout.setEnableLoadMore(pageNumber + 1 < totalPage)

                // Null or empty content leaves the adapter unchanged, even for page 0, so the
                // previous list stays on screen.
                if (!resultList.content.isNullOrEmpty()) {
                    if (pageNumber == 0) {
                        adapter.setList(resultList.content)
                    } else {
                        adapter.addData(resultList.content)
                    }
                }
            })
        if (viewModel.resellPoints == null) {
            viewModel.resellPoints = MutableLiveData()
        }

        // Each emission clears the container and adds one card, so the request made on every
        // resume replaces the card instead of stacking another.
        viewModel.resellPoints!!.observe(this,
            Observer { value ->
                binding.topScrollContainer.removeAllViews()
                val resellPointsView = value as ResellPointsBean
                val resellPoints = TransactionMonthCardView(requireContext())
                val addText = getString(R.string.total)
                resellPoints.bindCard(R.mipmap.icon_gold_coin, resellPointsView.points, addText)
                binding.topScrollContainer.addView(resellPoints)
            })

        // A failure hides the loading view, ends the refresh indicators and, for a failed load-more,
        // steps the page back so the same page is requested again; the list stays as it was.
        viewModel.failedMessage.observe(this, Observer { value ->
            val commonResult = value as CommonResult
            setLoadingVisible(false)
            if (binding.refreshLayout.isLoading && pageNumber > 0) {
                pageNumber--
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        // Starts the filter at the current month, in the same yyyy-MM form that loadData sends as
        // dateStr.
        selectedMonth = DateUtils.format("yyyy-MM")
    }

    public override fun onResume() {
        super.onResume()
        // Both requests run on every resume. The list request starts again from page 0 for the
        // month current at that moment.
        pageNumber = 0
        loadData()
        // Request resell points for the summary cards
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi::class.java).requestAnchormanResellPoint())
            .subscribe(ResellPointsConsumer(viewModel))
    }

    override fun initView() {
        binding.selectedMonthView.text = PriceFormatter.formatMonthLabel(requireContext(), selectedMonth)
        binding.dateSelectButton.setOnClickListener {
            showDatePicker()
        }
        // setEmptyView gives the adapter a view to show while it holds no rows.
        adapter = TransferHistoryAdapter().apply {
            val emptyView = EmptyAdapterView(this@ResellHistoryFragment.context)
            emptyView.setTipText(getString(R.string.the_transaction_record_is_empty))
            setEmptyView(emptyView)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Taps that ClickUtils reports as fast are dropped, so a quick double tap opens
                // the detail screen only once.
                if (ClickUtils.isFastClick(view)) {
                    return
                }
                val item = adapter.data[position]
                // Only TransferListBean items with a non-empty logId open details; the id is
                // passed under the pay_wallet_log_id extra.
                if (item is TransferListBean && !TextUtils.isEmpty(item.logId)) {
                    // The loading view stays visible while the detail screen opens. On return,
                    // onResume calls loadData, and the response or failure observer hides it
                    // again.
                    setLoadingVisible(true)
                    val intent = Intent(
                        requireContext(), TransferHistoryDetailActivity::class.java
                    )
                    intent.putExtra("pay_wallet_log_id", item.logId)
                    startActivity(intent)
                }
            }
        })
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.recyclerView.setAdapter(adapter)

        // Pull-to-refresh clears the no-more-data flag and restarts from page 0 for the current
        // selectedMonth.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            pageNumber = 0
            loadData()
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances and a request is made only when another page exists; otherwise
                // nothing is requested.
                if (pageNumber + 1 < totalPage) {
                    pageNumber++
                    loadData()
                }
            }
        })
    }

    /**
     * Builds parallel lists: years and months hold the raw values, while displayYears and
     * displayMonths hold the labels shown at the same positions.
     */
    private fun showDatePicker() {
        var currentYear = DateUtils.format("yyyy").toInt()
        val years = ArrayList<String>()
        val displayYears = ArrayList<String>()
        val months = ArrayList<String>()
        val displayMonths = ArrayList<String>()

        // Years run from the current one down to 2022, newest first; a current year three after
        // 2022 gives four entries.
        while (currentYear >= 2022) {
            years.add(currentYear.toString())
            displayYears.add(PriceFormatter.formatYearLabel(currentYear))
            currentYear--
        }
        for (i in 1..12) {
            // Months are zero-padded to two digits, so 3 becomes 03 and 11 stays 11, matching the
            // yyyy-MM filter form.
            val month = if (i < 10) "0$i" else i.toString()
            months.add(month)
            displayMonths.add(PriceFormatter.formatMonthLabel(requireContext(), month))
        }
        // Reads the saved language from the multi_language store; when none is saved it defaults
        // to ar, so localized labels show by default.
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")
        // Only Arabic shows the localized labels; other languages show the raw values
        if ("ar" != language) {
            displayYears.clear()
            displayYears.addAll(years)
            displayMonths.clear()
            displayMonths.addAll(months)
        }
        // The listener receives this fragment with the raw year and month lists, not the display
        // labels.
        CustomPickerUtil.getPickerData(
            requireContext(),
            displayYears,
            displayMonths,
            getString(R.string.select_date),
            ResellHistoryPickerListener(
                this@ResellHistoryFragment,
                years,
                months
            )
        )
    }

    /**
     * Shows the loading view, then requests one page of transfers for the current filter. The
     * response is handed to TransferHistoryConsumer together with the view model.
     */
    fun loadData() {
        setLoadingVisible(true)
        val params = HashMap<String, Any>()
        // A null or empty selectedMonth falls back to the current month, so dateStr always has the
        // yyyy-MM form.
        params["dateStr"] = if (TextUtils.isEmpty(selectedMonth)) DateUtils.format("yyyy-MM") else selectedMonth!!
        params["pageNumber"] = pageNumber
        // Pages hold 20 records, and the totalPage in each response limits how far load-more can
        // go.
        params["pageSize"] = 20
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi::class.java).getTransferHistoryList(params))
            .subscribe(TransferHistoryConsumer(viewModel))
    }

    /**
     * Toggles between VISIBLE and GONE, so the hidden loading view takes no layout space.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
