package app.launcher;

import app.main.BaseActivity;

public final class ContractLauncher extends LauncherHolder {
  public ContractLauncher(BaseActivity activity, f.b_2 callback, int variant) {
    // Variant 1 selects g.b_2 as the contract, and every other value selects g.h_2.
    super(activity, variant != 1 ? new g.h_2() : new g.b_2(), callback);
  }
}
