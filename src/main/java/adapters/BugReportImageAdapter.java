/*
 * Lists the photos picked for a bug report, followed by one trailing slot for adding more. Rows
 * below photoUris.size() show a picked image and the last row shows the add icon. Selecting a
 * photo row removes it; selecting the add slot opens the system image picker through the launcher
 * built at construction.
 */
package adapters;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import app.ads.FabricHelper;
import app.launcher.ContractLauncher;

import callbacks.DispatchCallback;

import com.bumptech.glide.Glide;

import it.garromex.game.alchemy.R;

import java.util.ArrayList;

public final class BugReportImageAdapter extends BaseAdapter {

    /**
     * Picked image Uris in display order; row index i shows element i.
     */
    public final ArrayList photoUris = new ArrayList<>();

    public final ContractLauncher picker;

    public BugReportImageAdapter(BaseActivity activity) {
        // Picker results are delivered to DispatchCallback with id 19, which is given this
        // adapter.
        picker =
                new ContractLauncher(activity, new DispatchCallback(19, this), 1);
    }

    @Override
    public int getItemCount() {
        // The extra row is the add slot, so an empty list still shows one row.
        return photoUris.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nViewH, int uriIndex) {
        ItemViewHolder viewH = (ItemViewHolder) nViewH;
        viewH.adapter = this;

        if (uriIndex < photoUris.size()) {
            Uri photoUri = (Uri) photoUris.get(uriIndex);
            ImageView view = (ImageView) viewH.findView(R.id.image);
            if (view != null) {
                try {
                    Glide.with(view)
                            .load(photoUri)
                            .placeholder(android.R.color.transparent)
                            .into(view);
                } catch (Exception e) {
                    // If the image fails to load, the row falls back to a transparent image and
                    // the error is logged, so the bind does not crash.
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
        if (index < photoUris.size()) {
            // Example: with two photos there are three rows; index 1 removes the second photo and
            // leaves two rows, while index 2 opens the picker.
            photoUris.remove(index);
            notifyItemRemoved(index);
        } else {
            // Pick an image only
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build();
            picker.launch(request);
        }
    }

    @Override
    public int getItemViewType(int pos) {
        // Every row, the add slot included, uses the same layout id as its view type.
        return R.layout.item_bug_report_image;
    }
}
