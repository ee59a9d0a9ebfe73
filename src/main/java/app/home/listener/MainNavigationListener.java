/*
 * Reacts to bottom-navigation taps in MainActivity: each of the three menu ids selects a tab index
 * and restyles the system bars with ImmersionBar. Home and mine use a transparent status bar with
 * content fitted below it, while message uses a solid status bar colour. Any other id is rejected.
 */
package app.home.listener;

import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.activity.MainActivity;
import com.welretra.lib_base.mvvm.activity.BaseActivity;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_home) {
            activity.selectTab(0);
            Log.v("SelectedListener", "0");
            // reset drops the previous tab's bar settings so only the ones below take effect, and
            // init applies them; without init nothing changes.
            ImmersionBar bar = ImmersionBar.with(activity);
            bar.reset();
            bar.transparentStatusBar();
            bar.navigationBarColor(R.color.color_1C1C25);
            bar.fitsSystemWindows(true);
            bar.keyboardEnable(true);
            bar.init();
            // Returning true lets the navigation bar show the tapped item as selected.
            return true;
        } else if (item.getItemId() == R.id.menu_message) {
            activity.selectTab(1);
            Log.v("SelectedListener", "1");
            ImmersionBar bar = ImmersionBar.with(activity);
            bar.reset();
            BaseActivity baseActivity = activity;
            int colorRes = R.color.color_1C1C25;
            int color = ContextCompat.getColor(baseActivity, colorRes);
            // The message tab resolves color_1C1C25 to a color int against the base activity and
            // sets it as an opaque status bar colour, and as the navigation bar colour too.
            bar.statusBarColorInt(color);
            bar.statusBarAlpha(0.0F);
            // navigationBarColor takes the resource id, while the status bar above needed the
            // resolved int.
            bar.navigationBarColor(colorRes);
            bar.init();
            return true;
        } else if (item.getItemId() == R.id.menu_mine) {
            activity.selectTab(2);
            Log.v("SelectedListener", "2");
            ImmersionBar bar = ImmersionBar.with(activity);
            bar.reset();
            bar.transparentStatusBar();
            bar.navigationBarColor(R.color.color_1C1C25);
            bar.fitsSystemWindows(true);
            bar.keyboardEnable(true);
            bar.init();
            return true;
        }
        // False leaves the current selection unchanged.
        return false;
    }
}
