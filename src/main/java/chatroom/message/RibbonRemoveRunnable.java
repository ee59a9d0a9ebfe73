/*
 * Removes a ribbon from its layout after a fixed delay. It is meant to run off the UI thread,
 * since it blocks while sleeping.
 */
package chatroom.message;

import com.jalvomex.module_chatroom.view.RibbonLayout;
import com.jalvomex.module_chatroom.view.RiderRibbonItemView;

public final class RibbonRemoveRunnable implements Runnable {

    public final RibbonLayout layout;
    public final RiderRibbonItemView itemView;

    public RibbonRemoveRunnable(RibbonLayout layout, RiderRibbonItemView itemView) {
        this.layout = layout;
        this.itemView = itemView;
    }

    @Override
    public final void run() {
        // If the sleep is interrupted, nothing is posted and the ribbon stays in the layout.
        try {
            // Keep the ribbon visible for three seconds, then remove it on the UI thread
            Thread.sleep(3000L);
            // The removal is posted because views may only be changed on the UI thread.
            this.layout.post(new Runnable() {
                @Override
                public final void run() {
                    RibbonRemoveRunnable removeRunnable = RibbonRemoveRunnable.this;
                    removeRunnable.layout.removeView(removeRunnable.itemView);
                }
            });
        } catch (InterruptedException unused) {}
    }
}
