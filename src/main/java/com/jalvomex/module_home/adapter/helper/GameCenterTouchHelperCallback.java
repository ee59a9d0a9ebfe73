/*
 * Lets the user reorder game center items by dragging in four directions, with swiping turned off.
 * ItemTouchHelper calls onMove at each drag step, which rotates the adapter's data list, saves the
 * order via GameCacheUtil and notifies the adapter.
 */
package com.jalvomex.module_home.adapter.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_home.adapter.GameCenterAdapter;

import java.util.Collections;

import app.image.GameCacheUtil;

public class GameCenterTouchHelperCallback extends ItemTouchHelper.Callback {

    public final GameCenterAdapter adapter;

    public GameCenterTouchHelperCallback(GameCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //设置是否可以拖拽或者滑动, 这里代表：和swipeFlags设置可以拖拽四个方向
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //2、设置不同ViewType之间是否可以交换位置，默认是false，当前代表 header和Item不可以交换位置
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        int formPosition = viewHolder.getAbsoluteAdapterPosition();
        int toPosition = target.getAbsoluteAdapterPosition();
        //1、控制拖拽和交换
        if (formPosition < toPosition) {
            Collections.rotate(adapter.getData().subList(formPosition, toPosition + 1), -1);
        } else {
            Collections.rotate(adapter.getData().subList(toPosition, formPosition + 1), 1);
        }
        // The order is saved on every drag step, not just when the drag ends.
        GameCacheUtil.saveGameCenterList(adapter.getData());
        //刷新
        adapter.notifyItemMoved(formPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

}
