package adapters;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import app.ads.FabricHelper;
import app.launcher.ContractLauncher;

import callbacks.DispatchCallback;

import it.garromex.game.alchemy.R;

import java.util.ArrayList;

/**
 * Shows the picked photos followed by one trailing add-photo cell.
 */
public final class BugReportImageAdapter extends BaseAdapter {

    public final ArrayList photoUris = new ArrayList<>();

    public final ContractLauncher picker;

    public BugReportImageAdapter(BaseActivity activity) {
        // Picker results come back to this adapter through the callback.
        picker =
                new ContractLauncher(activity, new DispatchCallback(19, this), 1);
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add button, so the count is never zero: 2 photos give 3 items.
        return photoUris.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nViewH, int uriIndex) {
        ItemViewHolder viewH = (ItemViewHolder) nViewH;
        viewH.adapter = this;

        // Positions below the photo count are photos; the last position is always the add cell.
        if (uriIndex < photoUris.size()) {
            Uri photoUri = (Uri) photoUris.get(uriIndex);
            ImageView view = (ImageView) viewH.findView(R.id.image);
            if (view != null) {
                try {
                    ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(view)
                            .n(photoUri)
                            .o(android.R.color.transparent))
                            .D(view);
                } catch (Exception e) {
                    view.setImageResource(android.R.color.transparent);
                    FabricHelper.logException(e);
                }
            }
        } else {
            ImageView view = (ImageView) viewH.findView(R.id.image);
            if (view != null) {
                view.setImageResource(R.drawable.ic_add_photo);
            }
        }
    }

    @Override
    public void onItemBound(ItemViewHolder holder, View itemView, int index) {
        // Tapping a photo removes it, and notifyItemRemoved shifts the later positions down by
        // one. Tapping the add cell opens the picker.
        if (index < photoUris.size()) {
            photoUris.remove(index);
            notifyItemRemoved(index);
        } else {
            // Pick an image only
            f.m_2 builder = new f.m_2(0);
            g.d_2 mediaType = g.d_2.a;
            builder.y = mediaType;
            f.n_2 request = new f.n_2();
            request.a = mediaType;
            picker.launch(request);
        }
    }

    @Override
    public int getItemViewType(int pos) {
        return R.layout.item_bug_report_image;
    }
}
