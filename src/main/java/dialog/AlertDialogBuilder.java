package dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.main.BaseActivity;

import b8.g_2;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.material.internal.ThemeEnforcement;

import g0.j_2;

import it.garromex.game.alchemy.R;

import m.f_2;

import r0.e1_2;

import ui.DialogDismissListener;
import ui.DialogKeyListener;

/**
 * Builds dialogs with a shaped background inset from the window edges; the same inset rectangle is
 * handed to the outside-touch listener, so the two must stay in step.
 */
public final class AlertDialogBuilder extends kn0 {

    public final g_2 background;
    public final Rect backgroundInset;

    public AlertDialogBuilder(BaseActivity activity) {
        super(createThemedContext(activity), getDialogThemeId(activity));
        Context context = l();
        Resources.Theme currentTheme = context.getTheme();
        int defaultInsetStart =
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        int defaultInsetTop =
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        int defaultInsetEnd =
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end);
        int defaultInsetBottom =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom);
        // The dimen resources are fallbacks for when the style sets no inset.
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        null,
                        c7.a_2.r,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // Indices into c7.a_2.r: 2 is start, 3 is top, 1 is end and 0 is bottom.
        int insetStart =
                a.getDimensionPixelSize(
                        2,
                        defaultInsetStart);
        int insetTop =
                a.getDimensionPixelSize(
                        3,
                        defaultInsetTop);
        int insetEnd =
                a.getDimensionPixelSize(
                        1,
                        defaultInsetEnd);
        int insetBottom =
                a.getDimensionPixelSize(
                        0,
                        defaultInsetBottom);
        a.recycle();
        // Start and end become physical sides, e.g. start 24 and end 16 give left 16 and right 24
        // in RTL, or left 24 and right 16 otherwise.
        if (context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            backgroundInset = new Rect(insetEnd, insetTop, insetStart, insetBottom);
        } else {
            backgroundInset = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        }

        TypedValue surfaceValue =
                nq0.C(
                        context,
                        AlertDialogBuilder.class.getCanonicalName(),
                        R.attr.colorSurface);
        // A color resource takes precedence over the raw value
        int dialogBackgroundColor =
                surfaceValue.resourceId != 0
                        ? j_2.b(context, surfaceValue.resourceId)
                        : surfaceValue.data;

        int[] defaultStyle = c7.a_2.r;
        TypedArray themeAttrs =
                context.obtainStyledAttributes(
                        null,
                        defaultStyle,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the same attributes overrides the background color; without it the resolved
        // surface color is used.
        int style =
                themeAttrs.getColor(4, dialogBackgroundColor);
        themeAttrs.recycle();
        g_2 materialShapeDrawable = new g_2(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.j(context);
        materialShapeDrawable.l(ColorStateList.valueOf(style));
        // From API 28 the theme's dialogCornerRadius replaces the corner shape, but only when it
        // resolves to a non-negative dimension; otherwise the style's shape stays.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue outValue = new TypedValue();
            currentTheme.resolveAttribute(android.R.attr.dialogCornerRadius, outValue, true);
            float dialogCornerRadius = outValue.getDimension(l().getResources().getDisplayMetrics());
            if (outValue.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
                materialShapeDrawable.setShapeAppearanceModel(materialShapeDrawable.x.a
                        .f(dialogCornerRadius));
            }
        }

        background = materialShapeDrawable;

    }

    /**
     * Returns 0 when the attribute is missing, which means no theme overlay.
     */
    private static int getDialogThemeId(Context context) {
        TypedValue value = nq0.A(context, R.attr.materialAlertDialogTheme);
        return value == null ? 0 : value.data;
    }

    private static Context createThemedContext(Context context) {
        int themeId = getDialogThemeId(context);
        Context themedContext = h8.a_2.a(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The overlay is wrapped only for a real theme id.
        return themeId != 0 ? new f_2(themedContext, themeId) : themedContext;
    }

    public final void setPositiveButton(
            CharSequence text, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.f = text;
        p.g = listener;
    }
    /**
     * After the dialog is created, the window gets the inset background and the outside-touch
     * listener, both built from backgroundInset.
     */
    @Override
    public final i.j_2 j() {
        final i.j_2 dialog = super.j();

        final Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Drawable background = this.background;
        if (background instanceof g_2) {
            ((g_2) background).k(e1_2.g(decorView));
        }
        // The inset drawable leaves a transparent margin; touches there reach the decor view
        // rather than the content.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        background,
                        backgroundInset.left,
                        backgroundInset.top,
                        backgroundInset.right,
                        backgroundInset.bottom));
        decorView.setOnTouchListener(new OutsideTouchListener(dialog,backgroundInset));
        return dialog;
    }
    public final void setNegativeButton(int textId, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.h = p.a.getText(textId);
        ((i.f_2)z).i = listener;
    }
    public final void setNegativeButton(
            CharSequence text, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.h = text;
        p.i = listener;
    }
    public final void setNeutralButton(int textId, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.j = p.a.getText(textId);
        ((i.f_2)z).k = listener;
    }
    public final void setNeutralButton(
            CharSequence text, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.j = text;
        p.k = listener;
    }
    public final void setOnKeyListener(DialogKeyListener listener) {
        ((i.f_2)z).n = listener;
    }

    /**
     * The int overloads resolve textId right away, so the text is fixed when the setter is called.
     */
    public final void setPositiveButton(int textId, final DialogDismissListener listener) {
        i.f_2 p = (i.f_2)z;
        p.f = p.a.getText(textId);
        ((i.f_2)z).g = listener;
    }
}
