/*
 * Owns at most one ActivityResultLauncher at a time for an activity, a contract and a callback.
 * launch() drops any earlier launcher, registers a new one under a random UUID key with a
 * LaunchCallback wrapping this holder, and starts it with the given input. unregister() also runs
 * from finalize(), so a launcher that was never unregistered explicitly is unregistered when the
 * holder is finalized.
 */
package app.launcher;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import app.alchemy.ui.AppLog;
import app.ads.Telemetry;
import app.callback.LaunchCallback;
import app.main.BaseActivity;

import java.util.UUID;

public abstract class LauncherHolder {
  public final ActivityResultCallback callback;
  /**
   * Despite the name, this is the activity whose result registry is used for every launch.
   */
  public final ComponentActivity registry;
  public final ActivityResultContract contract;
  public ActivityResultLauncher launcher;

  public LauncherHolder(BaseActivity registry, ActivityResultContract contract, ActivityResultCallback callback) {
    this.registry = registry;
    this.contract = contract;
    this.callback = callback;
  }

  public final void launch(Object input) {
    // Unregistering first keeps earlier registrations from piling up in the registry when launch
    // is called repeatedly.
    unregister();
    ActivityResultRegistry resultRegistry = this.registry.getActivityResultRegistry();
    // A fresh random key on each launch keeps the new registration from colliding with any key
    // still held by an earlier one.
    String key = UUID.randomUUID().toString();
    LaunchCallback launchCallback = new LaunchCallback(25, this);
    // Registering directly with the registry, with no lifecycle owner, means removal happens only
    // through unregister() and not automatically with the activity lifecycle.
    this.launcher = resultRegistry.register(key, this.contract, launchCallback);
    this.launcher.launch(input);
  }

  public final void unregister() {
    if (this.launcher != null) {
      try {
        String message = "Unregister launcher " + this.launcher;
        AppLog.logger.debug(message);
        // The field is cleared only if unregister() returns normally. If it throws, the reference stays and
        // the exception is recorded.
        this.launcher.unregister();
        this.launcher = null;
      } catch (Exception e) {
        Telemetry.recordException(e);
      }
    }
  }

  @Override
  public final void finalize() throws Throwable {
    unregister();
    super.finalize();
  }
}
