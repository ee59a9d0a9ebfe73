/*
 * Activity-result callback that branches on a case number given at construction. Only case 7 does
 * anything: it casts the owner to getSmsCodeFragment and copies the returned country code and flag
 * into its field and views.
 */
package androidx.activity.result;

import com.jalvomex.module_auth.ui.resetpassword.getSmsCodeFragment;

import app.image.ImageLoader;

/**
 * The app's activity-result callbacks, one per case: 7 is getSmsCodeFragment's country picker, which takes the
 * picked country's code and flag.
 */
public final class AppResultCallback implements ActivityResultCallback<ActivityResult> {
    private final int which;
    private final Object owner;

    public AppResultCallback(int which, Object owner) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other which value, or a result that carries no Intent, does nothing.
        if (which == 7 && result.getData() != null) {
            getSmsCodeFragment fragment = (getSmsCodeFragment) owner;
            String countryCode = result.getData().getStringExtra("countryCode");
            if (countryCode != null) {
                fragment.countryCode = countryCode;
                // The code is shown with a plus sign, so "86" displays as "+86", while the
                // fragment's field keeps the bare code.
                fragment.binding.countryCode.setText(String.format("+%s", countryCode));
            }
            String flag = result.getData().getStringExtra("countryFlag");
            // The flag loads only while the fragment is attached, because requireContext throws
            // when it is not.
            if (flag != null && fragment.getActivity() != null) {
                ImageLoader.loadRoundedUrlWithFallback(fragment.requireContext(), flag, fragment.binding.imageCountryFlag);
            }
        }
    }
}
