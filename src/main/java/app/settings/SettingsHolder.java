/*
 * Lazily created shared holder of one SettingsConfig. Its constructor turns showIcon on and
 * showTitle off. Because the config is shared, changes to it are seen by every getInstance caller.
 */
package app.settings;

public final class SettingsHolder {

    public static SettingsHolder instance;

    public SettingsConfig settings;

    public SettingsHolder() {
        SettingsConfig config = new SettingsConfig();
        this.settings = config;
        config.showIcon = true;
        this.settings.showTitle = false;
    }

    public static SettingsHolder getInstance() {
        if (instance == null) {
            synchronized (SettingsHolder.class) {
                if (instance == null) {
                    instance = new SettingsHolder();
                }
            }
        }
        return instance;
    }
}
