package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.garromex.base.view.MaterialSwipeRefreshLayout;

import t2.ViewBinding;

/**
 * Binds one fixed layout. getRoot returns rootView with no cast or variant switch.
 * fragmentContainer is a nested CardFormBinding, and toggle has the same type as the root.
 */
public final class FilterListBinding implements ViewBinding {
  public final MaterialSwipeRefreshLayout rootView;

  public final SwitchMaterial content;

  public final TextView elementsFields;

  public final RelativeLayout elementsLayout;

  public final CardFormBinding fragmentContainer;

  public final RecyclerView lootbox;

  public final Spinner sign;

  public final MaterialSwipeRefreshLayout toggle;

  public FilterListBinding(MaterialSwipeRefreshLayout rootView, SwitchMaterial content,
      TextView elementsFields, RelativeLayout elementsLayout, CardFormBinding fragmentContainer,
      RecyclerView lootbox, Spinner sign, MaterialSwipeRefreshLayout toggle) {
    this.rootView = rootView;
    this.content = content;
    this.elementsFields = elementsFields;
    this.elementsLayout = elementsLayout;
    this.fragmentContainer = fragmentContainer;
    this.lootbox = lootbox;
    this.sign = sign;
    this.toggle = toggle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
