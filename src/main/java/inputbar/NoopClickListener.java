package inputbar;

import android.view.View;

/** Keeps taps on the bar itself from reaching the area behind it. */
public final class NoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
