/*
 * Holds one integer constant, DEFAULT, equal to 0, restricted to the library group.
 */
package app.constants

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object Constants2 {
    const val DEFAULT = 0
}
