/*
 * Routes an int callback to one of three actions chosen by id, casting the target to match. The
 * actions are showing a row's context menu, refreshing one row of a sectioned adapter, and
 * updating the tutorial's two navigation buttons for the page just selected. In the tutorial case
 * the value is the page index.
 */
package adapters;

import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.DispatchCallback;

import com.google.android.material.button.MaterialButton;

import it.garromex.base.tutorial.TutorialActivity;
import it.garromex.game.alchemy.R;

import java.util.function.IntConsumer;

public final class IndexedConsumer implements IntConsumer {
  public final int id;
  public final Object target;

  public IndexedConsumer(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public void accept(int value) {
    switch (id) {
      case 0:
        ItemViewHolder holder = (ItemViewHolder) target;
        SparseArray cache = holder.viewCache;
        PopupMenu popup =
                (PopupMenu)
                        cache.get(R.id.generic_view_holder_popup_menu);
        if (popup == null) {
          // The popup menu is created once per holder and cached with its views
          popup = new PopupMenu(holder.itemView.getContext(), holder.itemView);
          alloc.TypeUtils.forceShowMenuIcons(popup);
          // onCreateContextMenu runs only when the popup is first created, while
          // onPrepareContextMenu below runs on every show, so per-row state belongs there.
          holder.adapter.onCreateContextMenu(popup.getMenu(), popup.getMenuInflater(), value);
          // Menu clicks go to DispatchCallback with id 18, which is given the holder.
          popup.setOnMenuItemClickListener(new DispatchCallback(18, holder));
          cache.put(R.id.generic_view_holder_popup_menu, popup);
        }
        holder.adapter.onPrepareContextMenu(value, popup.getMenu());
        popup.show();
        break;
      case 1:
        ((SectionedAdapter) target).notifyItemChanged(value);
        break;
      default:
        TutorialActivity tutorialActivity = (TutorialActivity) target;
        // On the first page the skip button either becomes an invisible back arrow or shows the
        // skip label, depending on isSkipHidden. On any later page it is a visible back arrow.
        if (value == 0) {
          if (TutorialActivity.isSkipHidden()) {
            ((MaterialButton) tutorialActivity.binding.skip).setIconResource(R.drawable.ic_arrow_back_48);
            ((MaterialButton) tutorialActivity.binding.skip).setText(null);
            ((MaterialButton) tutorialActivity.binding.skip).setVisibility(View.INVISIBLE);
          } else {
            ((MaterialButton) tutorialActivity.binding.skip).setIcon(null);
            ((MaterialButton) tutorialActivity.binding.skip).setText(R.string.skip);
            ((MaterialButton) tutorialActivity.binding.skip).setVisibility(View.VISIBLE);
          }
        } else {
          ((MaterialButton) tutorialActivity.binding.skip).setIconResource(R.drawable.ic_arrow_back_48);
          ((MaterialButton) tutorialActivity.binding.skip).setText(null);
          ((MaterialButton) tutorialActivity.binding.skip).setVisibility(View.VISIBLE);
        }
        RecyclerView.Adapter adapter = ((ViewPager2) tutorialActivity.pagerController.pager).getAdapter();
        // The forward arrow shows until the last page. With four pages, for example, values 0 to 2
        // show the arrow and value 3 shows the start label; a pager with no adapter also shows the
        // start label.
        if (adapter != null && value < adapter.getItemCount() - 1) {
          ((MaterialButton) tutorialActivity.binding.getStarted).setIconResource(R.drawable.ic_arrow_forward_48);
          ((MaterialButton) tutorialActivity.binding.getStarted).setText(null);
        } else {
          ((MaterialButton) tutorialActivity.binding.getStarted).setIcon(null);
            ((MaterialButton) tutorialActivity.binding.getStarted).setText(R.string.start);
        }
    }
  }
}
