// Stand-in for a camera config quirk (renamed).
package quirks;

public final class ConfigQuirk {
}
