package adapters;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FabricHelper;

import com.bumptech.glide.Glide;

import app.alchemy.ui.AppLog;

import events.EventBusHolder;
import events.TaskRunnable;
import events.UiExecutor;

import java.util.function.IntFunction;

/**
 * One ViewHolder for all RecyclerViews.
 *
 * <p>Just by configuring the adapters.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_DEFAULT = 0;
    private static final ColorDrawable TRANSPARENT_COLOR = new ColorDrawable(Color.TRANSPARENT);

    public BaseAdapter adapter;
    /** id to view (or helper object) mapping for faster lookup. */
    public final SparseArray viewCache = new SparseArray<>();

    /**
     * Construct the new ViewHolder, and sets its click handlers.
     *
     * @param v Item view
     */
    public ItemViewHolder(View v) {
        super(v);

        // Both listeners are set once per holder and kept across every later bind of this recycled
        // view.
        v.setOnClickListener(new ViewClickListener(this, 1));
        v.setOnLongClickListener(new LongClickListener(this));
    }

    public View findView(int id) {
        final SparseArray cache = viewCache;
        // This tests for the key, not for a null value, so a view missing from the layout is
        // cached as null and not searched again.
        if (cache.indexOfKey(id) >= 0) {
            return (View) cache.get(id);
        }

        View view = itemView.findViewById(id);
        cache.put(id, view);
        return view;
    }

    // The name the sections call it by.
    public View getView(int id) {
        return findView(id);
    }

    /**
     * Does nothing when the layout has no android.R.id.icon. If the load throws, the placeholder
     * is shown and the exception is logged.
     */
    public void loadImage(String urlString, @DrawableRes int placeholderImage) {
        ImageView view = (ImageView) findView(android.R.id.icon);
        if (view != null) {
            try {
                Glide.with(view)
                        .load(urlString)
                        .placeholder(placeholderImage)
                        .into(view);
            } catch (Exception e) {
                view.setImageResource(placeholderImage);
                FabricHelper.logException(e);
            }
        }
    }

    public void setImageWithFilter(int viewId, @DrawableRes int imageResource, ColorFilter filter) {
        ImageView view = (ImageView) findView(viewId);
        if (view != null) {
            view.setImageResource(imageResource);
            view.setColorFilter(filter);
        }
    }

    /**
     * Each text setter also makes the view VISIBLE, undoing a GONE left by an earlier bind of this
     * recycled holder.
     */
    public void setTextRes(int viewId, @StringRes int textRes) {
        TextView view = (TextView) findView(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(textRes);
        }
    }

    public void setText(int viewId, String text) {
        TextView view = (TextView) findView(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Always writes to android.R.id.text1.
     */
    public void setFormattedText(@StringRes int formatRes, Object... args) {
        TextView view = (TextView) findView(android.R.id.text1);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(view.getResources().getString(formatRes, args));
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * false means GONE, so the view gives up its space. Use setVisibility for INVISIBLE.
     */
    public void setVisible(int viewId, boolean visible) {
        setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the function for this holder right away when on the main thread and returns its
     * result; otherwise, or when it fails, posts it to the main thread and returns null.
     *
     * @param get     what to execute
     * @param context flag handed to the task
     * @return the result, or null when the task was posted
     */
    public Object getResultBlocking(IntFunction get, Boolean context) {
        UiExecutor bus = EventBusHolder.getExecutor();
        HolderSupplier task = // never null
                new HolderSupplier(this, get, context);
        // On the main thread the task runs inline. If it throws, the error is logged and the task
        // is also posted, so it gets a second run.
        final boolean sync = EventBusHolder.isMainThread();
        if (sync) {
            try {
                return task.get();
            } catch (Throwable throwable) {
                AppLog.logWarning(throwable);
            }
        }
        // Callers off the main thread always get null and never wait for the task.
        bus.getHandler().post(
                new TaskRunnable(1, task));
        return null;
    }
}
