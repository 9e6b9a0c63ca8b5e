// Stand-in for the camera library's config option key: its id.
package cameraimpl;

/**
 * No equals() here, so keys match by identity, unlike the library's value equality.
 */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
