package app.launcher;

import app.alchemy.ui.AppLog;
import app.ads.Telemetry;
import app.callback.LaunchCallback;
import app.main.BaseActivity;

import java.util.UUID;

public abstract class LauncherHolder {
  public final f.b_2 callback;
  public final d.n_2 registry;
  public final j8.b_2 contract;
  public f.f_2 launcher;

  public LauncherHolder(BaseActivity registry, j8.b_2 contract, f.b_2 callback) {
    this.registry = registry;
    this.contract = contract;
    this.callback = callback;
  }

  public final void launch(Object input) {
    // Any earlier launcher is unregistered first, so at most one registration is held at a time.
    unregister();
    f.i_2 resultRegistry = this.registry.H;
    // A fresh random key per launch keeps each registration distinct from earlier ones.
    String key = UUID.randomUUID().toString();
    LaunchCallback launchCallback = new LaunchCallback(25, this);
    this.launcher = resultRegistry.d(key, this.contract, launchCallback);
    this.launcher.a(input);
  }

  public final void unregister() {
    if (this.launcher != null) {
      try {
        String message = "Unregister launcher " + this.launcher;
        AppLog.logger.debug(message);
        // The field is cleared only if b() returns normally. If it throws, the reference stays and
        // the exception is recorded.
        this.launcher.b();
        this.launcher = null;
      } catch (Exception e) {
        Telemetry.recordException(e);
      }
    }
  }

  @Override
  public final void finalize() throws Throwable {
    // Unregisters as a last resort if a launcher is still held when the object is collected.
    unregister();
    super.finalize();
  }
}
