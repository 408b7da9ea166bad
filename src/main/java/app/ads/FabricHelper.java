package app.ads;

/**
 * Telemetry as the adapters call it (logException): the same static helpers, under this name.
 */
public abstract class FabricHelper extends Telemetry {
}
