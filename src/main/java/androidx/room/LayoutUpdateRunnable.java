/*
 * Holds one deferred UI or lifecycle step picked by kind: an auto-close callback on the
 * invalidation tracker, a relayout of player control rows, teardown of a spherical view's surface,
 * or a handled notice to a presenter's view. The relayout first gathers the controls into the
 * basic row. It then measures them against the available width and moves the leading ones that
 * overflow into g, keeping g's last child last. When everything fits, it may start the r animator
 * if h is visible.
 */
package androidx.room;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl;

import java.util.ArrayList;
import java.util.Iterator;

// Runs one of several deferred actions on the target, selected by kind.
public final class LayoutUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LayoutUpdateRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((InvalidationTracker) obj).onAutoCloseCallback$room_runtime_release();
                return;
            case 1:
                StyledPlayerControlViewLayoutManager controlView = (StyledPlayerControlViewLayoutManager) obj;
                // The whole relayout is skipped unless both f and g exist.
                if (controlView.f != null && controlView.g != null) {
                    View view = controlView.a;
                    int width = view.getWidth() - view.getPaddingLeft();
                    int i2 = 0;
                    // The usable width is the view width minus its side paddings; a 1080 px view
                    // with 24 px on each side leaves 1032.
                    int width2 = (width - view.getPaddingRight()) - 0;
                    ViewGroup viewGroup = controlView.g;
                    // Move every control except the last one back into the basic row
                    while (viewGroup.getChildCount() > 1) {
                        // Index count minus 2 is the second-to-last child, so g's last child never
                        // moves; inserting each one at f's front keeps the order, so g holding A,
                        // B, X gives f starting A, B and leaves X in g.
                        View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
                        viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
                        controlView.f.addView(childAt, 0);
                    }
                    View view2 = controlView.k;
                    if (view2 != null) {
                        // Visibility 8 is GONE, so k starts hidden and is only shown and counted
                        // when controls overflow.
                        view2.setVisibility(8);
                    }
                    View view3 = controlView.i;
                    // The total starts with i's size and adds every child of f except its last,
                    // using the static d() for each size.
                    int d = StyledPlayerControlViewLayoutManager.d(view3);
                    ViewGroup viewGroup2 = controlView.f;
                    int childCount = viewGroup2.getChildCount() - 1;
                    for (int i3 = 0; i3 < childCount; i3++) {
                        d += StyledPlayerControlViewLayoutManager.d(viewGroup2.getChildAt(i3));
                    }
                    // Controls move only when the total exceeds the usable width; showing k first
                    // adds its size to that total.
                    if (d > width2) {
                        if (view2 != null) {
                            view2.setVisibility(0);
                            d += StyledPlayerControlViewLayoutManager.d(view2);
                        }
                        // Collect the leading controls that no longer fit
                        ArrayList arrayList = new ArrayList();
                        // Controls are taken from the front of f, subtracting each one's size,
                        // until the total fits or only f's last child is left; with width 1000,
                        // total 1200 and leading sizes 150 and 100, the total drops to 1050 and
                        // then 950, so two controls move.
                        while (true) {
                            if (i2 >= childCount) {
                                break;
                            }
                            View childAt2 = viewGroup2.getChildAt(i2);
                            int d2 = d - StyledPlayerControlViewLayoutManager.d(childAt2);
                            arrayList.add(childAt2);
                            d = d2;
                            if (d <= width2) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // removeViews(0, n) matches the collection because the collected views
                            // are exactly f's first n children, in order.
                            viewGroup2.removeViews(0, arrayList.size());
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                View view4 = (View) it2.next();
                                // Each moved view goes just before g's last child, so the moved
                                // controls keep their order and that child stays last.
                                viewGroup.addView(view4, viewGroup.getChildCount() - 1);
                            }
                            return;
                        }
                        return;
                    }
                    View view5 = controlView.h;
                    // With no overflow, r starts only if h exists and is VISIBLE and r is not
                    // already started; q is cancelled first.
                    if (view5 == null || view5.getVisibility() != 0 || controlView.r.isStarted()) {
                        return;
                    }
                    controlView.q.cancel();
                    controlView.r.start();
                    return;
                }
                return;
            case 2:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                // The surface is read before the fields are cleared, so listeners can be told and
                // it can still be released.
                Surface surface = sphericalGLSurfaceView.r;
                if (surface != null) {
                    Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it3 = sphericalGLSurfaceView.a.iterator();
                    while (it3.hasNext()) {
                        // Listeners' f() is called only when a surface exists, and before the
                        // texture and surface are released.
                        it3.next().f();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release so they no longer refer to released
                // objects.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.r = null;
                return;
            default:
                ((EaseHandleMessagePresenterImpl) obj).view.onHandled();
                return;
        }
    }
}
