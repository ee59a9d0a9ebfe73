/* Stand-in for the lyrics view of AgoraIO-Community (see LrcView): the singer's pitch line, shown empty here. */
package io.agora.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PitchView extends View {
    public PitchView(Context context) {
        super(context);
    }

    public PitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
