package mall;

import com.jalvomex.module_mall.dialog.MallDetailDialog;

import java.io.File;

/**
 * Plays a vehicle's preview video from the folder of its config file.
 */
public final class Mp4PlayRunnable implements Runnable {
    public final MallDetailDialog dialog;
    public final File configFile;

    public Mp4PlayRunnable(MallDetailDialog dialog, File configFile) {
        this.dialog = dialog;
        this.configFile = configFile;
    }

    @Override
    public void run() {
        dialog.binding.alphaVideoLayer.playVideo(configFile.getParent());
    }
}
