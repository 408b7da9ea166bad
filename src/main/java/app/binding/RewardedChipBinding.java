package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import it.garromex.base.view.RewardedAdChip;


/**
 * Variant 0 casts the root to LinearLayout. Every other value casts it to RewardedAdChip, so
 * rootView must match the variant passed in.
 */
public final class RewardedChipBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final View rootView;

  // rootView again, under the name several readers use.
  public final View root;

  public RewardedChipBinding(View rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
  }

  public View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (RewardedAdChip) rootView;
    }
  }
}
