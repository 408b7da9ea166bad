/*
 * An immutable value holding a platform code, two version strings and a jailbroken flag. Equality,
 * hashing and the text form all use all four fields.
 */
package session.encoders;

public final class OperatingSystem extends OperatingSystemBase {

  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public OperatingSystem(
      final int platform,
      final String version,
      final String buildVersion,
      final boolean jailbroken) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof OperatingSystemBase) {
      final OperatingSystem that = (OperatingSystem) obj;
      // Both version strings must be non-null, or this comparison throws NullPointerException.
      return (this.platform == that.platform)
          && (this.version.equals(that.version)
          && this.buildVersion.equals(that.buildVersion)
          && this.jailbroken == that.jailbroken);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Starts at 1000003, then for each field applies XOR and multiplies by 1000003. For example,
    // platform 2 gives 1000003 ^ 2 = 1000001 before the first multiply. The flag maps to 1231 or
    // 1237, and the hash uses the same fields as equals, so equal objects hash alike.
    int h = 1000003;
    h ^= platform;
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= buildVersion.hashCode();
    h *= 1000003;
    h ^= jailbroken ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "OperatingSystem{"
        + "platform="
        + platform
        + ", "
        + "version="
        + version
        + ", "
        + "buildVersion="
        + buildVersion
        + ", "
        + "jailbroken="
        + jailbroken
        + "}";
  }
}
