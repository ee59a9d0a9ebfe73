/*
 * Chooses how to attach a suppressed exception, based on the platform API level read once by
 * reflection. Levels 1 through 18 go to the base strategy, while higher or unknown levels call
 * Throwable.addSuppressed directly.
 */
package app.errors

import app.platform.BaseSuppressStrategy

open class SuppressAddingStrategy : BaseSuppressStrategy() {

    /**
     * SDK_INT is computed once, when SdkVersion is first accessed, and then reused for every call.
     */
    object SdkVersion {
        // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
        val SDK_INT: Int? = try {
            val sdkIntField = Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
            (sdkIntField.get(null) as? Int)
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    /**
     * Example: SDK_INT 18 goes to super, while 19 or a null level goes to cause.addSuppressed. The
     * method is final, so subclasses cannot change this choice.
     */
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        when (SdkVersion.SDK_INT) {
            null -> cause.addSuppressed(exception)
            in 1..18 -> super.addSuppressed(cause, exception)
            else -> cause.addSuppressed(exception)
        }
    }
}
