package app.launcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import app.main.BaseActivity;

public final class ContractLauncher extends LauncherHolder {
  public ContractLauncher(BaseActivity activity, ActivityResultCallback callback, int variant) {
    // Variant 1 picks an image; every other value starts an activity for its result.
    super(activity, variant != 1 ? new ActivityResultContracts.StartActivityForResult() : new ActivityResultContracts.PickVisualMedia(), callback);
  }
}
