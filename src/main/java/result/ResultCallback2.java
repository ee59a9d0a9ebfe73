/*
 * Reports whether all permissions were granted, with granted and refused names.
 */
package result;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultCallback2 {
    void onResult(boolean allAuthSucc, @NonNull List<String> authSuccPermissions, @NonNull List<String> authFailPermissions);
}
