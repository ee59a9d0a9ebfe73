/*
 * Abstract callback whose only declared hook receives a non-null failure reason string.
 */
package ads.loader;

import androidx.annotation.NonNull;

public abstract class LoadCallback {

    public abstract void onFailure(@NonNull final String reason);
}
