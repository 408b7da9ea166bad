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
  public final MaterialSwipeRefreshLayout root;

  public final SwitchMaterial toggle;

  public final TextView label;

  public final RelativeLayout header;

  public final CardFormBinding content;

  public final RecyclerView list;

  public final Spinner spinner;

  public final MaterialSwipeRefreshLayout refresh;

  public FilterListBinding(MaterialSwipeRefreshLayout root, SwitchMaterial toggle,
      TextView label, RelativeLayout header, CardFormBinding content,
      RecyclerView list, Spinner spinner, MaterialSwipeRefreshLayout refresh) {
    this.root = root;
    this.toggle = toggle;
    this.label = label;
    this.header = header;
    this.content = content;
    this.list = list;
    this.spinner = spinner;
    this.refresh = refresh;
  }

  public View getRoot() {
    return root;
  }
}
