/*
 * Scans one path with the media scanner. The constructor connects right away, and the scan runs
 * once connected. The connection is closed after the scan completes, or at once when the path is
 * empty.
 */
package picture.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String path;
    public final MediaScannerConnection scanner;

    public MediaScanClient(FragmentActivity fragmentActivity, String str) {
        this.path = str;
        // The application context is used, so the connection does not hold the passed activity.
        this.scanner = new MediaScannerConnection(fragmentActivity.getApplicationContext(), this);
        this.scanner.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        String str = this.path;
        if (TextUtils.isEmpty(str)) {
            this.scanner.disconnect();
            return;
        }
        // A null mime type lets the scanner infer the type from the file.
        this.scanner.scanFile(str, null);
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        this.scanner.disconnect();
    }
}
