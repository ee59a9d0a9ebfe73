/*
 * Pairs a tab indicator with a two-page ViewPager of goods lists. The titles and GOODS_TYPES share
 * indexes: position 0 is the chessboard title and type 2, and position 1 is the pieces title and
 * type 3. A tab click moves the pager and a page change moves the indicator, which keeps the two
 * in step. The pageMode from the constructor goes to every page.
 */
package com.jalvomex.module_mall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.adapter.ViewPageAdapterSquare;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.databinding.MallFragmentLudoBinding;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;
import java.util.List;

import navigator.TitleNavigatorAdapter;

/**
 * Ludo props (goodsType 200): a pager of the chessboards (2) and the chess pieces (3), each a goods list in the
 * given pageMode (0 mall, 1 backpack).
 */
public class LudoViewPageFragment extends BaseSimpleFragment {
    public MallFragmentLudoBinding binding;
    /**
     * Set only through a constructor; the no-argument one gives 0.
     */
    public final int pageMode;
    /**
     * The page count comes from this array's length, so a new type needs a title at the same index
     * in onViewCreated.
     */
    public static final int[] GOODS_TYPES = {2, 3};

    public LudoViewPageFragment(int pageMode) {
        this.pageMode = pageMode;
    }

    /**
     * Used when the system re-creates the fragment. Its screen puts a new pager in its place.
     */
    public LudoViewPageFragment() {
        this(0);
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated without attaching it; the base class adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.mall_fragment_ludo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> titles = Arrays.asList(getString(R.string.chessboard), getString(R.string.chess_pieces));
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(titles);
        // This is the tab-to-pager direction. The page listener below handles the pager-to-tab
        // direction.
        adapter.listener = (position, tab) -> binding.viewPager.setCurrentItem(position);
        commonNavigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPageAdapterSquare pageAdapter = new ViewPageAdapterSquare(getChildFragmentManager(), GOODS_TYPES.length);
        // Pages are built on demand by index. For example, position 1 gives a GoodsListFragment
        // for type 3 in this pageMode.
        pageAdapter.setListener(position -> new GoodsListFragment(GOODS_TYPES[position], pageMode));
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the selection is forwarded, not the scroll progress while dragging.
                binding.magicIndicator.onPageSelected(position);
            }
        });
    }
}
