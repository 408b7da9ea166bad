package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.garromex.base.view.MaterialSwipeRefreshLayout;


/**
 * Binds one fixed layout. getRoot returns rootView with no cast or variant switch.
 * content is a nested CardFormBinding (the item_score row), and refresh is the root itself.
 */
public final class FilterListBinding {
  public final MaterialSwipeRefreshLayout rootView;

  // rootView again, under the name several readers use.
  public final MaterialSwipeRefreshLayout root;

  public final TextView elementsFields;

  public final RelativeLayout elementsLayout;

  public final CardFormBinding fragmentContainer;

  public final RecyclerView lootbox;

  public final Spinner sign;

  // The names the readers use (toggle and content swap their first meanings).
  public final SwitchMaterial toggle;

  public final TextView label;

  public final RelativeLayout header;

  public final CardFormBinding content;

  public final RecyclerView list;

  public final Spinner spinner;

  public final MaterialSwipeRefreshLayout refresh;

  public FilterListBinding(MaterialSwipeRefreshLayout rootView, SwitchMaterial content,
      TextView elementsFields, RelativeLayout elementsLayout, CardFormBinding fragmentContainer,
      RecyclerView lootbox, Spinner sign, MaterialSwipeRefreshLayout toggle) {
    this.rootView = rootView;
    this.root = rootView;
    this.elementsFields = elementsFields;
    this.elementsLayout = elementsLayout;
    this.fragmentContainer = fragmentContainer;
    this.lootbox = lootbox;
    this.sign = sign;
    this.toggle = content;
    this.label = elementsFields;
    this.header = elementsLayout;
    this.content = fragmentContainer;
    this.list = lootbox;
    this.spinner = sign;
    this.refresh = toggle;
  }

  public View getRoot() {
    return rootView;
  }
}
