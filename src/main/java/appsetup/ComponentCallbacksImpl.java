package appsetup;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Locale;

import util.AppComponents;

/**
 * Keeps the language the user chose (SP "multi_language"/"language") on the Application's resources when the device
 * configuration changes, since the system resets them to its own locale.
 */
public final class ComponentCallbacksImpl implements ComponentCallbacks {

    private final Application application;

    public ComponentCallbacksImpl(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        String language = AppComponents.getInstance("multi_language").getString("language", "");
        if (language.isEmpty() || language.equals(newConfig.getLocales().get(0).getLanguage())) {
            return;
        }
        Resources resources = application.getResources();
        Configuration configuration = new Configuration(newConfig);
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public void onLowMemory() {
    }
}
