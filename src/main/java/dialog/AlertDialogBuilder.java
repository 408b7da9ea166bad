/*
 * Builds AppCompat alert dialogs styled like Material dialogs. The constructor wraps the activity
 * in the Material alert-dialog theme overlay, then resolves the background insets, fill color and
 * corner radius from that theme into a shape drawable. create() installs that drawable, inset, as
 * the window background. It also attaches an OutsideTouchListener, so touches in the inset margin
 * are handled as touches outside the dialog. The button and key setters return this builder's own
 * type, so chained calls keep access to its public fields.
 */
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

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import it.garromex.game.alchemy.R;




public final class AlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Shape drawable holding the resolved fill color and corner size. create() reuses this same
     * instance for every dialog it builds and sets its elevation each time.
     */
    public final MaterialShapeDrawable background;
    /**
     * Insets already resolved to physical left, top, right and bottom sides, so users of this
     * field need not check the layout direction.
     */
    public final Rect backgroundInset;
    // backgroundInset again, under the name some callers use.
    public final Rect insets;

    public AlertDialogBuilder(BaseActivity activity) {
        // The theme id is resolved twice: once to wrap the context and once as the builder's theme
        // argument. There, 0 (attribute unresolved) leaves AlertDialog to choose its default
        // dialog theme.
        super(createThemedContext(activity), getDialogThemeId(activity));
        Context context = getContext();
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
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        null,
                        R.styleable.MaterialAlertDialog,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // Each inset taken from the style falls back to the dimension resource read above when the
        // attribute is not set.
        int insetStart =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetStart,
                        defaultInsetStart);
        int insetTop =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetTop,
                        defaultInsetTop);
        int insetEnd =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                        defaultInsetEnd);
        int insetBottom =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                        defaultInsetBottom);
        a.recycle();
        // In right-to-left layouts, start and end map to right and left. For example, start 24 and
        // end 16 give left 16 and right 24 there, and left 24 and right 16 otherwise.
        if (context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            backgroundInset = new Rect(insetEnd, insetTop, insetStart, insetBottom);
        } else {
            backgroundInset = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        }
        insets = backgroundInset;

        TypedValue surfaceValue =
                MaterialAttributes.resolveTypedValueOrThrow(
                        context,
                        R.attr.colorSurface,
                        AlertDialogBuilder.class.getCanonicalName());
        // A color resource takes precedence over the raw value
        int dialogBackgroundColor =
                surfaceValue.resourceId != 0
                        ? ContextCompat.getColor(context, surfaceValue.resourceId)
                        : surfaceValue.data;

        int[] defaultStyle = R.styleable.MaterialAlertDialog;
        TypedArray themeAttrs =
                context.obtainStyledAttributes(
                        null,
                        defaultStyle,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // backgroundTint overrides the background color; without it the resolved
        // surface color is used.
        int style =
                themeAttrs.getColor(R.styleable.MaterialAlertDialog_backgroundTint, dialogBackgroundColor);
        themeAttrs.recycle();
        // The fill set next replaces any color the drawable took from the style. The elevation
        // overlay is initialized from the themed context before create() assigns an elevation.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.initializeElevationOverlay(context);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(style));
        // dialogCornerRadius exists as a platform attribute only from API 28. It is applied only
        // when it resolves to a dimension that is not negative; otherwise the style's shape stays.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue outValue = new TypedValue();
            currentTheme.resolveAttribute(android.R.attr.dialogCornerRadius, outValue, true);
            float dialogCornerRadius = outValue.getDimension(getContext().getResources().getDisplayMetrics());
            if (outValue.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
                materialShapeDrawable.setShapeAppearanceModel(materialShapeDrawable.getShapeAppearanceModel()
                        .withCornerSize(dialogCornerRadius));
            }
        }

        background = materialShapeDrawable;

    }

    /**
     * Returns the resource id held by materialAlertDialogTheme, or 0 when the attribute is absent
     * from the context's theme.
     */
    private static int getDialogThemeId(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        return value == null ? 0 : value.data;
    }

    /**
     * Applies the style's theme overlay first. If a Material alert dialog theme is set, it then
     * wraps that result so the dialog theme's attributes take precedence.
     */
    private static Context createThemedContext(Context context) {
        int themeId = getDialogThemeId(context);
        Context themedContext = MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        return themeId != 0 ? new ContextThemeWrapper(themedContext, themeId) : themedContext;
    }

    /**
     * Overridden only to narrow the return type; the call reaches the superclass unchanged.
     */
    public final AlertDialogBuilder setPositiveButton(
            CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }
    @Override
    public final AlertDialog create() {
        // super.create() builds the dialog and its window, which must exist before the background
        // and touch listener below can be set.
        final AlertDialog dialog = super.create();

        final Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Drawable background = this.background;
        // The drawable copies the decor view's elevation so its rendered elevation matches the
        // window's.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(ViewCompat.getElevation(decorView));
        }
        // The inset drawable leaves margins of backgroundInset around the surface where nothing is
        // drawn, so the window is larger than the visible dialog.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        background,
                        backgroundInset.left,
                        backgroundInset.top,
                        backgroundInset.right,
                        backgroundInset.bottom));
        // The listener uses only the left and top insets, to place the content area within decor
        // view coordinates.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog,backgroundInset));
        return dialog;
    }
    public final AlertDialogBuilder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }
    public final AlertDialogBuilder setNegativeButton(
            CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }
    public final AlertDialogBuilder setNeutralButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }
    public final AlertDialogBuilder setNeutralButton(
            CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
        return this;
    }
    public final AlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        super.setOnKeyListener(listener);
        return this;
    }

    public final AlertDialogBuilder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }
}
