/*
 * Defers one view or lifecycle step chosen by kind: hooks on AutoCloser and RoomTrackingLiveData,
 * a mode switch for player controls, and a BottomAppBar call on a view. The controls case reads
 * the layout manager's A flag and applies it in turn to e's visibility, to the j view's bottom
 * margin and, for a DefaultTimeBar, its animation state, and to each view in y. When A is true, e
 * is shown, the margin is zero and the y views that j() accepts become invisible.
 */
package androidx.room;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Iterator;

// Runs one of several deferred actions on the target, selected by kind.
public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewUpdateRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AutoCloser.b((AutoCloser) obj);
                return;
            case 1:
                RoomTrackingLiveData.b((RoomTrackingLiveData) obj);
                return;
            case 2:
                StyledPlayerControlViewLayoutManager controlView = (StyledPlayerControlViewLayoutManager) obj;
                View view = controlView.e;
                if (view != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so e keeps its space when
                    // hidden.
                    view.setVisibility(controlView.A ? 0 : 4);
                }
                View view2 = controlView.j;
                if (view2 != null) {
                    int dimensionPixelSize = controlView.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // A true A removes the bottom margin; otherwise it comes from
                        // exo_styled_progress_margin_bottom.
                        marginLayoutParams.bottomMargin = controlView.A ? 0 : dimensionPixelSize;
                        view2.setLayoutParams(marginLayoutParams);
                    }
                    // Only a DefaultTimeBar gets its e0 animator, g0 and f0 changed; other views
                    // only get the margin.
                    if (view2 instanceof DefaultTimeBar) {
                        boolean z = controlView.A;
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view2;
                        if (z) {
                            // Each branch cancels a running e0 before setting g0 and f0, then
                            // redraws the bar's region a.
                            if (defaultTimeBar.e0.isStarted()) {
                                defaultTimeBar.e0.cancel();
                            }
                            defaultTimeBar.g0 = true;
                            defaultTimeBar.f0 = 0.0f;
                            defaultTimeBar.invalidate(defaultTimeBar.a);
                        } else {
                            int i3 = controlView.z;
                            // With A false, z of 1 sets f0 to 0, z of 3 leaves the bar untouched,
                            // and any other z sets f0 to 1.
                            if (i3 == 1) {
                                if (defaultTimeBar.e0.isStarted()) {
                                    defaultTimeBar.e0.cancel();
                                }
                                defaultTimeBar.g0 = false;
                                defaultTimeBar.f0 = 0.0f;
                                defaultTimeBar.invalidate(defaultTimeBar.a);
                            } else if (i3 != 3) {
                                if (defaultTimeBar.e0.isStarted()) {
                                    defaultTimeBar.e0.cancel();
                                }
                                defaultTimeBar.g0 = false;
                                defaultTimeBar.f0 = 1.0f;
                                defaultTimeBar.invalidate(defaultTimeBar.a);
                            }
                        }
                    }
                }
                Iterator<View> it = controlView.y.iterator();
                while (it.hasNext()) {
                    View next = it.next();
                    // Views that j() accepts are hidden only while A is true; every other view,
                    // and every view when A is false, is made visible.
                    next.setVisibility(controlView.A && StyledPlayerControlViewLayoutManager.j(next) ? 4 : 0);
                }
                return;
            default:
                BottomAppBar.a((View) obj);
                return;
        }
    }
}
