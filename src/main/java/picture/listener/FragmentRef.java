/*
 * Holds a picture fragment for the FragmentListener interface and adds no methods of its own.
 */
package picture.listener;

import com.luck.picture.lib.basic.PictureCommonFragment;

import listener.FragmentListener;

public final class FragmentRef implements FragmentListener {

    public final PictureCommonFragment fragment;

    public FragmentRef(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }
}
