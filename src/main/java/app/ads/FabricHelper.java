package app.ads;

/**
 * The first commit's name for Telemetry as the adapters call it (logException): the same
 * static helpers, reached through this name.
 */
public abstract class FabricHelper extends Telemetry {
}
