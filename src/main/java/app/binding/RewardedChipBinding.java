package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import it.garromex.base.view.RewardedAdChip;


/**
 * Variant 0 casts the root to LinearLayout. Every other value casts it to RewardedAdChip, so
 * root must match the variant passed in.
 */
public final class RewardedChipBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final View root;

  public RewardedChipBinding(View root, int variant) {
    this.variant = variant;
    this.root = root;
  }

  public View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) root;
      default:
        return (RewardedAdChip) root;
    }
  }
}
