/*
 * Item decoration that pads every child by the same pixel spacing on all four sides, so two
 * neighbouring items end up twice the spacing apart. Banner views keep zero offsets.
 */
package adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // banner views get no spacing
        if (!(view instanceof BannerView)) {
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
