/*
 * Builds and updates the layered background of a MaterialButton from the shape, inset, stroke,
 * tint and ripple settings held in its mutable fields. updateInternalBackground stacks a
 * surface-stroke drawable under a fill drawable and adds the ripple. On API 21 and up the result
 * is RippleDrawable(InsetDrawable(LayerDrawable[surface, fill]), mask); below that it is
 * InsetDrawable(LayerDrawable[surface, fill, mask]). layerDrawable keeps the outer layer list of
 * that structure, and getMaterialDrawable and getRippleLayer index into it, so both depend on this
 * exact layout. Setters either rebuild the background or push new values into the existing layers.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawableState;
import shape.StrokeShapeDrawable;

import com.google.android.gms.internal.ads.nq0;
import com.google.android.material.button.MaterialButton;

import it.garromex.game.alchemy.R;

import java.util.WeakHashMap;

import viewcompat.PaddingHelper;
import viewcompat.ViewHelper;

import drawable.DrawableTintHelper;

public final class MaterialButtonHelper {
	/**
	 * Set once from SDK_INT: isAtLeastLollipop picks the RippleDrawable layout, and isLollipopOnly
	 * (API 21 to 22) makes setShapeAppearance rebuild instead of updating layers.
	 */
	public static final boolean isAtLeastLollipop, isLollipopOnly;
	public final MaterialButton button;
	public ShapeAppearanceModel shapeAppearance;
	/**
	 * Insets are applied by the InsetDrawable around the background; setInsets records top and
	 * bottom so padding can move by the change.
	 */
	public int insetLeft;
	public int insetTop;
	public int insetRight;
	public int insetBottom;
	public int cornerRadius;
	public int strokeWidth;
	public PorterDuff.Mode tintMode;
	public ColorStateList backgroundTint;
	public ColorStateList strokeColor;
	public ColorStateList rippleColor;
	public Drawable mask;
	/**
	 * When true, the surface layer's stroke uses the theme's colorSurface; otherwise its stroke
	 * color is 0, fully transparent.
	 */
	public boolean useSurfaceColor;
	/**
	 * When true, setShapeAppearance and setInsets skip rebuilding the internal background.
	 */
	public boolean isBackgroundSet;
	public boolean isToggleable;
	public boolean rippleInitialized;
	public boolean shouldUpdateBackground;
	/**
	 * Outer layer list of the built background; it stays null until updateInternalBackground runs,
	 * and until then both layer getters return null.
	 */
	public LayerDrawable layerDrawable;
	public int elevation;

	static {
		int sdkInt = Build.VERSION.SDK_INT;
		isAtLeastLollipop = sdkInt >= 21;
		isLollipopOnly = sdkInt >= 21 && sdkInt <= 22;
	}

	public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
		this.useSurfaceColor = false;
		this.isBackgroundSet = false;
		this.isToggleable = false;
		this.shouldUpdateBackground = true;
		this.button = button;
		this.shapeAppearance = shapeAppearance;
	}

	// true returns the surface-colored layer, false the main background layer
	public final MaterialShapeDrawable getMaterialDrawable(boolean forceOriginal) {
		// Returns null before any background is built or while the layer list is empty.
		if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0) {
			byte index;
			if (forceOriginal) {
				index = 0;
			} else {
				index = 1;
			}

			// On API 21 and up, layer 0 of the RippleDrawable is the InsetDrawable, whose inner
			// list holds the surface at 0 and the fill at 1.
			if (isAtLeastLollipop) {
				Drawable insetDrawable = this.layerDrawable.getDrawable(0);
				LayerDrawable insetLayerDrawable = (LayerDrawable)((InsetDrawable)insetDrawable).getDrawable();
				return (MaterialShapeDrawable)insetLayerDrawable.getDrawable(index);
			} else {
				return (MaterialShapeDrawable)this.layerDrawable.getDrawable(index);
			}
		} else {
			return null;
		}
	}

	public final StrokeShapeDrawable getRippleLayer() {
		StrokeShapeDrawable rippleLayer;
		if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
			int index;
			// Three layers means the pre-API 21 list, so the mask is at 2. Otherwise this is the
			// RippleDrawable, whose layer 1 is the mask. Fewer than two layers gives null.
			if (this.layerDrawable.getNumberOfLayers() > 2) {
				index = 2;
			} else {
				index = 1;
			}

			rippleLayer = (StrokeShapeDrawable)this.layerDrawable.getDrawable(index);
		} else {
			rippleLayer = null;
		}

		return rippleLayer;
	}

	public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
		this.shapeAppearance = shapeAppearance;
		if (isLollipopOnly && !this.isBackgroundSet) {
			// Rebuilding the background resets the padding, so it is restored afterwards
			WeakHashMap viewMap = ViewHelper.viewMap;
			View buttonView = this.button;
			int paddingStart = PaddingHelper.getPaddingStart(buttonView);
			int paddingTop = buttonView.getPaddingTop();
			int paddingEnd = PaddingHelper.getPaddingEnd(buttonView);
			int paddingBottom = buttonView.getPaddingBottom();
			this.updateInternalBackground();
			PaddingHelper.setPaddingRelative(buttonView, paddingStart, paddingTop, paddingEnd, paddingBottom);
		} else {
			// The new shape is pushed into the existing fill, surface and ripple layers in place,
			// and any layer not yet built is skipped.
			if (this.getMaterialDrawable(false) != null) {
				this.getMaterialDrawable(false).setShapeAppearanceModel(shapeAppearance);
			}

			if (this.getMaterialDrawable(true) != null) {
				this.getMaterialDrawable(true).setShapeAppearanceModel(shapeAppearance);
			}

			if (this.getRippleLayer() != null) {
				this.getRippleLayer().setShapeAppearanceModel(shapeAppearance);
			}
		}

	}

	public final void setInsets(int insetTop, int insetBottom) {
		WeakHashMap viewMap = ViewHelper.viewMap;
		View buttonView = this.button;
		int paddingStart = PaddingHelper.getPaddingStart(buttonView);
		// Padding moves by the change in inset; for example top padding 10, old inset 6 and new
		// inset 4 give 10 + 4 - 6 = 8.
		int paddingTop = buttonView.getPaddingTop() + insetTop - this.insetTop;
		int paddingEnd = PaddingHelper.getPaddingEnd(buttonView);
		int paddingBottom = buttonView.getPaddingBottom() + insetBottom - this.insetBottom;
		// Stored before the rebuild so the new InsetDrawable uses the new values.
		this.insetBottom = insetBottom;
		this.insetTop = insetTop;
		if (!this.isBackgroundSet) {
			this.updateInternalBackground();
		}

		// Applied even when the background is user-set, so padding still follows the inset change.
		PaddingHelper.setPaddingRelative(buttonView, paddingStart, paddingTop, paddingEnd, paddingBottom);
	}

	/**
	 * Re-applies stroke width and color to the existing layers without rebuilding. Nothing happens
	 * when there is no fill layer, and the surface layer is only updated when the fill exists.
	 */
	public final void updateStrokeColors() {
		MaterialShapeDrawable materialShapeDrawable = this.getMaterialDrawable(false);
		MaterialShapeDrawable materialShapeDrawable2 = this.getMaterialDrawable(true);
		int surfaceColor;
		if (materialShapeDrawable != null) {
			float width = (float)this.strokeWidth;
			ColorStateList color = this.strokeColor;
			ShapeDrawableState state = materialShapeDrawable.drawableState;
			state.strokeWidth = width;
			materialShapeDrawable.invalidateSelf();
			state = materialShapeDrawable.drawableState;
			// onStateChange runs only when the ColorStateList reference differs, so the drawable
			// re-resolves the color for its current state.
			if (state.strokeColor != color) {
				state.strokeColor = color;
				materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
			}

			if (materialShapeDrawable2 != null) {
				float surfaceWidth = (float)this.strokeWidth;
				if (this.useSurfaceColor) {
					surfaceColor = nq0.l(this.button, R.attr.colorSurface);
				} else {
					surfaceColor = 0;
				}

				ShapeDrawableState surfaceState = materialShapeDrawable2.drawableState;
				surfaceState.strokeWidth = surfaceWidth;
				materialShapeDrawable2.invalidateSelf();
				ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
				surfaceState = materialShapeDrawable2.drawableState;
				if (surfaceState.strokeColor != surfaceColorList) {
					surfaceState.strokeColor = surfaceColorList;
					materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
				}
			}
		}

	}

	/**
	 * Builds a new background from the current fields, replacing mask and layerDrawable, and
	 * installs it on the button. Shape, tint, stroke, ripple and inset fields must be set before
	 * the call for them to take effect.
	 */
	public final void updateInternalBackground() {
		MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
		MaterialButton materialButton = this.button;
		Context context = materialButton.getContext();
		backgroundDrawable.initializeElevationOverlay(context);
		DrawableTintHelper.setTintList(backgroundDrawable, this.backgroundTint);
		if (this.tintMode != null) {
			DrawableTintHelper.setTintMode(backgroundDrawable, this.tintMode);
		}

		float width = (float)this.strokeWidth;
		ColorStateList color = this.strokeColor;
		ShapeDrawableState state = backgroundDrawable.drawableState;
		state.strokeWidth = width;
		backgroundDrawable.invalidateSelf();
		state = backgroundDrawable.drawableState;
		if (state.strokeColor != color) {
			state.strokeColor = color;
			backgroundDrawable.onStateChange(backgroundDrawable.getState());
		}

		MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
		// A tint of 0 makes the surface fill transparent, so only its stroke shows.
		surfaceDrawable.setTint(0);
		width = (float)this.strokeWidth;
		int surfaceColor = 0;
		if (this.useSurfaceColor) {
			surfaceColor = nq0.l(materialButton, R.attr.colorSurface);
		}

		state = surfaceDrawable.drawableState;
		state.strokeWidth = width;
		surfaceDrawable.invalidateSelf();
		ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
		state = surfaceDrawable.drawableState;
		if (state.strokeColor != surfaceColorList) {
			state.strokeColor = surfaceColorList;
			surfaceDrawable.onStateChange(surfaceDrawable.getState());
		}

		Drawable background;
		if (isAtLeastLollipop) {
			this.mask = new MaterialShapeDrawable(this.shapeAppearance);
			// Tint -1 is opaque white in ARGB, so the mask covers the whole shape.
			DrawableTintHelper.setTint(this.mask, -1);
			background = new RippleDrawable(ripple.RippleColors.convertToRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.mask);
			// RippleDrawable extends LayerDrawable, so its own layers serve as the stored layer
			// list.
			this.layerDrawable = (LayerDrawable)background;
		} else {
			MaterialShapeDrawable maskShape = new MaterialShapeDrawable(this.shapeAppearance);
			ripple.ShapeWrapper wrapper = new ripple.ShapeWrapper(maskShape);
			this.mask = new ripple.RippleBackground(wrapper);
			DrawableTintHelper.setTintList(this.mask, ripple.RippleColors.convertToRippleColor(this.rippleColor));
			this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.mask});
			// Below API 21 the mask is the third layer of the list, and the insets wrap all three
			// layers.
			background = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
		}

		materialButton.setInternalBackground(background);
		// Elevation and drawable state go to the new fill layer so it matches the button's current
		// state straight away.
		MaterialShapeDrawable materialDrawable = this.getMaterialDrawable(false);
		if (materialDrawable != null) {
			materialDrawable.setElevation(this.elevation);
			materialDrawable.setState(materialButton.getDrawableState());
		}

	}
}
