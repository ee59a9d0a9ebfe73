/*
 * Holds a picture fragment while implementing PhotoItemSelectedDialog.a_2; it declares no methods
 * of its own.
 */
package picture.listener;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.dialog.PhotoItemSelectedDialog;

public final class PhotoSelectedListener implements PhotoItemSelectedDialog.a_2 {

    public final PictureCommonFragment fragment;

    public PhotoSelectedListener(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }

}
