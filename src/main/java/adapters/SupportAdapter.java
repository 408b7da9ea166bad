/*
 * Shows a fixed list of four support actions, each as an icon and label row: rate, share, mail and
 * bug report. Rows are bound from the actions array. When onItemBound fires for a row, which
 * ViewClickListener triggers for any non-zero value, the row's action is compared by identity
 * against the supportAdapter of the host's AdapterFragment. The matching flow is then started: the
 * store review page, a share chooser carrying the store link, a developer mail, or a bug report
 * posted on the event bus.
 */
package adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.bugreport.DeveloperMail;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bugreport.BugReport;

import alloc.MailLauncher;
import app.ads.PlayStoreHelper;
import app.ads.Telemetry;
import app.main.BaseActivity;
import app.bugreport.BugReportListener;
import app.leaderboard.AdapterFragment;
import events.EventBusHolder;
import logging.LogTag;
import callbacks.IndexedCallback;
import support.SupportAction;

import it.garromex.game.alchemy.R;

public final class SupportAdapter extends BaseAdapter {
    public final SupportAction rateAction = new SupportAction(R.drawable.ic_baseline_rate_review_24, R.string.write_review);
    public final SupportAction shareAction = new SupportAction(R.drawable.ic_share_variant, R.string.share);
    public final SupportAction mailAction = new SupportAction(R.drawable.ic_email, R.string.mail_us);
    public final SupportAction bugReportAction = new SupportAction(R.drawable.ic_bug_report_48, R.string.bug_report);
    /**
     * Array order sets row order: position 0 is rate and position 3 is bug report.
     */
    public final SupportAction[] actions = new SupportAction[]{rateAction, shareAction, mailAction, bugReportAction};

    /**
     * host.fragment must be an AdapterFragment when an action runs, because onItemBound casts it.
     */
    public final IndexedCallback host;

    public SupportAdapter(IndexedCallback host) {
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return actions.length;
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.item_support;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        itemHolder.adapter = this;
        final SupportAction action = actions[position];
        ImageView icon = (ImageView) itemHolder.findView(android.R.id.icon);
        // The row layout may lack an icon view; in that case only the label is set.
        if (icon != null) {
            icon.setImageResource(action.iconRes);
        }
        itemHolder.setTextRes(android.R.id.text1, action.labelRes);
    }

    @Override
    public final void onItemBound(ItemViewHolder holder, View view, int position) {
        try {
            final SupportAction action = actions[position];
            final AdapterFragment fragment = (AdapterFragment) host.fragment;
            final SupportAdapter fragmentAdapter = fragment.supportAdapter;
            // An action matches only when the fragment's supportAdapter is this same instance,
            // because each adapter creates its own SupportAction objects.
            if (action == fragmentAdapter.rateAction) {
                PlayStoreHelper.openStore(
                        fragment.requireActivity(),
                        PlayStoreHelper.buildStoreUrl(fragment.requireActivity().getPackageName(), "review")
                );
            } else if (action == fragmentAdapter.shareAction) {
                FragmentActivity activity = fragment.requireActivity();
                LogTag logTag = PlayStoreHelper.logTag;
                // Any failure while building or starting the share intent is logged to telemetry
                // and swallowed.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", PlayStoreHelper.buildStoreUrl(activity.getPackageName(), "linkShare"));
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)));
                } catch (Exception e) {
                    Telemetry.logException(PlayStoreHelper.logTag, e);
                }
            } else if (action == fragmentAdapter.mailAction) {
                new MailLauncher(3, fragment.requireActivity()).launch(new DeveloperMail(15));
            } else if (action == fragmentAdapter.bugReportAction) {
                BugReport reporter = new BugReport((BaseActivity) fragment.requireActivity());
                if (reporter.B == null) {
                    EventBusHolder.getInstance().post(new BugReportListener(reporter, 0));
                }
            }
        } catch (Throwable t) {
            // Any other throwable from these flows, checked ones included, escapes unchanged
            // instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown without a throws clause; the
        // declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
