/*
 * Callback for a click on a list item, given its position and view.
 */
package chat;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(int position,View view);

}
