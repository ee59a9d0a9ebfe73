package app.home.listener;

import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.b_2;
import com.gyf.immersionbar.g_2;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.activity.MainActivity;
import com.welretra.lib_base.mvvm.activity.BaseActivity;

/**
 * Switches the main tab for a bottom-navigation item and restyles the system bars for it.
 * Returning false for an unknown id leaves that item unselected.
 */
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The home and mine tabs run the same sequence of bar calls. The message tab runs a
        // different one.
        if (itemId == R.id.menu_home) {
            activity.selectTab(0);
            Log.v("SelectedListener", "0");
            g_2 bar = g_2.q(MainActivity.getContextActivity(activity));
            bar.n();
            bar.o();
            bar.i(R.color.color_1C1C25);
            bar.e(true);
            bar.k();
            bar.g();
            return true;
        } else if (item.getItemId() == R.id.menu_message) {
            activity.selectTab(1);
            Log.v("SelectedListener", "1");
            g_2 bar = g_2.q(MainActivity.requireBaseActivity(activity));
            bar.n();
            BaseActivity baseActivity = MainActivity.unwrapBaseActivity(activity);
            int colorRes = R.color.color_1C1C25;
            int color = ContextCompat.getColor(baseActivity, colorRes);
            // The message tab resolves color_1C1C25 to a color int against the base activity and
            // writes it into bar.r with d set to 0. It also passes the resource id to i.
            b_2 params = bar.r;
            params.a = color;
            params.d = 0.0F;
            bar.i(colorRes);
            bar.g();
            return true;
        } else if (item.getItemId() == R.id.menu_mine) {
            activity.selectTab(2);
            Log.v("SelectedListener", "2");
            g_2 bar = g_2.q(MainActivity.getHostActivity(activity));
            bar.n();
            bar.o();
            bar.i(R.color.color_1C1C25);
            bar.e(true);
            bar.k();
            bar.g();
            return true;
        }
        return false;
    }
}
