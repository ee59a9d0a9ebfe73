/*
 * Keeps swipe state per key, so a reused SwipeRevealLayout shows the open or closed state last
 * recorded for the key it is bound to, along with whether dragging is locked.
 */
package com.jalvomex.lib_common.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SwipeStateManager {
    public final Map<String, Integer> stateByKey;
    public final Map<String, SwipeRevealLayout> layoutByKey;
    public final Set<String> lockedKeys;
    public final Object lock;

    public SwipeStateManager() {
        stateByKey = Collections.synchronizedMap(new HashMap<>());
        layoutByKey = Collections.synchronizedMap(new HashMap<>());
        lockedKeys = Collections.synchronizedSet(new HashSet<>());
        lock = new Object();
    }

    public final void bind(SwipeRevealLayout container, String obj) {
        if (container.layoutCount < 2) {
            container.requestLayout();
        }
        // Drops the container from any previous key first, so one layout maps to one key;
        // values().remove removes only the first matching entry.
        layoutByKey.values().remove(container);
        layoutByKey.put(obj, container);
        container.aborted = true;

        container.dragHelper.abort();

        container.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public final void onDragStateChanged(int position) {
                // Every drag state change is recorded under this key, and later binds restore from
                // it.
                stateByKey.put(obj, position);
            }
        });
        if (!stateByKey.containsKey(obj)) {
            stateByKey.put(obj, 0);

            container.close(false);
        } else {
            int position = stateByKey.get(obj).intValue();
            // States 0, 1 and 4 restore as closed and any other state as open, so a stored 2 calls
            // open(false). A key seen for the first time is stored as 0 and closed.
            if (position == 0 || position == 1 || position == 4) {
                container.close(false);
            } else {
                container.open(false);
            }
        }

        // The lock is read from lockedKeys on each bind, so a locked key stays locked on whichever
        // layout shows it.
        container.setLockDrag(lockedKeys.contains(obj));
    }

}
