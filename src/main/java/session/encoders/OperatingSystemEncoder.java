/*
 * Writes the four fields of an OperatingSystem under four keys, in the order platform, version,
 * buildVersion, jailbroken. The int field goes through out.f, the strings through out.a and the
 * flag through out.d.
 */
package session.encoders;

import java.io.IOException;

import p9.b_2;
import p9.c_2;
import p9.d_2;

public final class OperatingSystemEncoder implements c_2 {

  public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();

  /** See {@link OperatingSystem#platform}. */
  public static final b_2 PLATFORM_KEY = b_2.a("platform");

  /** See {@link OperatingSystem#version}. */
  public static final b_2 VERSION_KEY = b_2.a("version");

  /** See {@link OperatingSystem#buildVersion}. */
  public static final b_2 BUILD_VERSION_KEY = b_2.a("buildVersion");

  /** See {@link OperatingSystem#jailbroken}. */
  public static final b_2 JAILBROKEN_KEY = b_2.a("jailbroken");

  @Override
  public final void a(final Object _data, final Object _out) throws IOException {
    final OperatingSystem data = (OperatingSystem) _data;
    final d_2 out = (d_2) _out;

    // The platform is written as a primitive int with f, not with the a call used for the strings.
    out.f(PLATFORM_KEY, data.platform);

    final String version = data.version;
    out.a(VERSION_KEY, version);

    final String buildVersion = data.buildVersion;
    out.a(BUILD_VERSION_KEY, buildVersion);

    out.d(JAILBROKEN_KEY, data.jailbroken);
  }
}
