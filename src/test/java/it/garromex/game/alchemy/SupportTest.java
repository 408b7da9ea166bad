/*
 * Exercises the drawer's promotions and information screens through real taps. open builds
 * MainActivity, idles the main looper, forgets activities started so far, and runs a drawer menu
 * item. tap lays out a list and clicks one row, and the started intents are read back from the
 * shadow activity. The bug report tests fill the dialog and press its positive button, with or
 * without a local GreenMail SMTP server, then wait for the resulting toast.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.activity.MainActivity;

import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SupportTest {
    /**
     * Runs every task queued on the main looper, so posted fragment and navigation work is done
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity open(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Clears intents started during setup, so getNextStartedActivity returns only what the
        // menu item and the taps start.
        shadowOf(activity).clearNextStartedActivities();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        idle();
        return activity;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * A list that was never laid out binds no rows, and findViewHolderForAdapterPosition would
     * return null. The 1080 by 6000 pixel layout gives room for the rows tapped here.
     */
    private static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * f0 is the tag that ViewPager2's FragmentStateAdapter gives the page whose item id is 0, here
     * the information screen's first page.
     */
    private static RecyclerView supportList(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return list(host.getChildFragmentManager().findFragmentByTag("f0").requireView());
    }

    @Test
    public void promotionTapOpensItsStorePage() {
        MainActivity activity = open(R.id.promotionsFragment);
        tap(list(activity.findViewById(R.id.nav_host_fragment_content_main)), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The view intent targets the Play Store app rather than a browser.
        assertEquals("com.android.vending", intent.getPackage());
        String url = intent.getDataString();
        assertTrue(url, url.startsWith("https://play.google.com/store/apps/details?id=it.garromex."));
        // The promoted app must be another one, not this game's own id.
        assertFalse(url, url.contains("id=it.garromex.game.alchemy&"));
        // %3D is the encoded =, so the referrer reads utm_source=it.garromex.game.alchemy.
        assertTrue(url, url.contains("referrer=utm_source%3Dit.garromex.game.alchemy"));
    }

    @Test
    public void supportRowsReviewShareAndMail() {
        MainActivity activity = open(R.id.informationsFragment);
        RecyclerView rv = supportList(activity);
        // Rows 0 to 3 are review, share, mail and bug report, as the taps below show.
        assertEquals(4, rv.getAdapter().getItemCount());
        tap(rv, 0);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=it.garromex.game.alchemy"
                + "&referrer=utm_source%3Dit.garromex.game.alchemy%26utm_campaign%3Dreview", review.getDataString());
        tap(rv, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("utm_campaign%3DlinkShare"));
        tap(rv, 2);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(mail);
        // The recipient may sit in the URI or in the extras, so both are searched as one string.
        String all = mail.toUri(Intent.URI_INTENT_SCHEME) + " " + mail.getExtras();
        assertTrue(all, all.contains(activity.getString(R.string.bug_report_recipient)));
    }

    private static AlertDialog bugReport(MainActivity activity) {
        tap(supportList(activity), 3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Pressing positive leaves the dialog open when a field is invalid, as the next test checks.
     */
    private static void fill(AlertDialog dialog, String description, String email) {
        ((EditText) dialog.findViewById(R.id.description_text)).setText(description);
        ((EditText) dialog.findViewById(R.id.email_text)).setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Polls for up to 100 rounds of 100 ms, about 10 s, idling each time, because the send
     * finishes later. On timeout it returns quietly, and the toast assertion then fails.
     */
    private static void waitForToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void bugReportChecksItsFieldsThenMailsTheServer() throws Exception {
        MainActivity activity = open(R.id.informationsFragment);
        AlertDialog dialog = bugReport(activity);
        fill(dialog, "", "not-an-email");
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.description_layout)).getError());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.email_layout)).getError());
        assertTrue(dialog.isShowing());
        // GreenMail listens for SMTP on loopback port 3025, and the test expects the app's report
        // to reach it there.
        GreenMail mail = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            fill(dialog, "The steam card stays empty", "player@example.com");
            assertTrue(mail.waitForIncomingEmail(10000, 1));
            MimeMessage message = mail.getReceivedMessages()[0];
            assertEquals("bugreport@localhost", message.getAllRecipients()[0].toString());
            assertEquals("player@example.com", message.getReplyTo()[0].toString());
            assertTrue(message.getSubject().startsWith("Bug report"));
            // Waited for inside the try, so the server stays up until the app has reported the
            // outcome.
            waitForToast();
        } finally {
            // Stopped in finally, so the port is freed for later tests even when an assertion
            // fails.
            mail.stop();
        }
        assertEquals(activity.getString(R.string.bug_report_send_success), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bugReportWithoutAServerSaysItFailedAndStaysOpen() throws Exception {
        MainActivity activity = open(R.id.informationsFragment);
        AlertDialog dialog = bugReport(activity);
        // An empty email passes the check here. With no server listening, the send fails.
        fill(dialog, "Nothing happens", "");
        waitForToast();
        assertEquals(activity.getString(R.string.bug_report_send_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
