/*
 * Wraps the given view in a barrage item, queues it on the controller, and prepares the controller
 * on the first run that finds it unprepared.
 */
package barrage;

import android.view.View;

import com.jalvomex.module_chatroom.barrage.BarrageItemView;

import barrage.item.BarrageItem;

public final class BarrageAddTask implements Runnable {

    public final BarrageController manager;
    public final View view;

    public BarrageAddTask(BarrageController manager, BarrageItemView view) {
        super();
        this.manager = manager;
        this.view = view;
    }

    @Override
    public final void run() {
        BarrageItem item = new BarrageItem(this.view);
        BarrageController manager = this.manager;
        manager.items.add(item);
        // The flag is set only after prepare() returns, so later tasks skip preparing.
        if (!manager.state.prepared) {
            manager.prepare();
            manager.state.prepared = true;
        }

    }
}
