/*
 * Binds three layouts through one class. bind wraps a card with icon, info button, info icon and
 * name (variant 1). bindCombine wraps a row holding a combine button and three ingredient slots
 * (variant 2), and the FrameLayout constructor holds the combine button itself (variant 3). The
 * slots card, button, content and image are mirrored in every constructor by icon, infoButton,
 * infoIcon and name. bindCombine builds a variant 3 binding for the combine button and a
 * ButtonIconBinding for each ingredient, then stores them in the slots in that order.
 */
package app.binding;

import views.ViewBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import it.garromex.game.alchemy.R;


public final class CombineCardBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final Object card;

  public final Object button;

  public final Object content;

  public final Object image;

  // The same four values under the names the readers use.
  public final Object icon;

  public final Object infoButton;

  public final Object infoIcon;

  public final Object name;

  /**
   * General constructor. The caller supplies the variant, which must match the root's real type or
   * getRoot's cast fails.
   */
  public CombineCardBinding(ViewGroup rootView, Object card, Object button, Object content,
      Object image, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.card = card;
    this.button = button;
    this.content = content;
    this.image = image;
    this.icon = card;
    this.infoButton = button;
    this.infoIcon = content;
    this.name = image;
  }

  /**
   * Looks up icon, info button, info icon and name in that order. The first null stops the search
   * and the exception names that ID. The root must be a MaterialCardView.
   */
  public static CombineCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = (Button) ViewBinder.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CombineCardBinding((MaterialCardView) rootView, icon, infoButton, infoIcon, name,
          1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every lookup here is mandatory. A missing view, or a child of the wrong type, ends binding
   * with an exception rather than returning a partly filled binding.
   */
  public static CombineCardBinding bindCombine(View rootView) {
    int id;
    missingId: {
      id = R.id.combineButton;
      View combineButtonView = ViewBinder.findChildViewById(rootView, id);
      if (combineButtonView == null) {
        break missingId;
      }

      // Views missing inside the combine button are reported against that child view.
      int innerId;
      missingInnerId: {
        innerId = R.id.button;
        Button button = (Button) ViewBinder.findChildViewById(combineButtonView, innerId);
        if (button == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_combine;
        ImageView iconCombine = (ImageView) ViewBinder.findChildViewById(combineButtonView, innerId);
        if (iconCombine == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_error;
        ImageView iconError = (ImageView) ViewBinder.findChildViewById(combineButtonView, innerId);
        if (iconError == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_ingredient;
        ImageView iconIngredient =
            (ImageView) ViewBinder.findChildViewById(combineButtonView, innerId);
        if (iconIngredient == null) {
          break missingInnerId;
        }

        // The combine button binding is complete before any ingredient is searched, so a missing
        // view inside it is reported before a missing ingredient.
        CombineCardBinding combineButton = new CombineCardBinding(
            (FrameLayout) combineButtonView, button, iconCombine, iconError, iconIngredient);

        // This break leaves both labelled blocks at once. A missing ingredient is therefore named
        // from id through the row's resources, not through innerId.
        id = R.id.ingredient1;
        View ingredient1View = ViewBinder.findChildViewById(rootView, id);
        if (ingredient1View == null) {
          break missingId;
        }
        // ButtonIconBinding.bind casts each ingredient view to FrameLayout. It throws its own
        // exception, naming button or icon, if either is absent inside that view.
        ButtonIconBinding ingredient1 = ButtonIconBinding.bind(ingredient1View);

        id = R.id.ingredient2;
        View ingredient2View = ViewBinder.findChildViewById(rootView, id);
        if (ingredient2View == null) {
          break missingId;
        }
        ButtonIconBinding ingredient2 = ButtonIconBinding.bind(ingredient2View);

        id = R.id.ingredient3;
        View ingredient3View = ViewBinder.findChildViewById(rootView, id);
        if (ingredient3View == null) {
          break missingId;
        }
        ButtonIconBinding ingredient3 = ButtonIconBinding.bind(ingredient3View);

        // card holds the combine button binding and button, content and image hold ingredients 1
        // to 3. The aliases icon, infoButton, infoIcon and name refer to them in the same order.
        return new CombineCardBinding((LinearLayout) rootView, combineButton, ingredient1,
            ingredient2, ingredient3, 2);
      }
      String missingInnerId = combineButtonView.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0 and every value above 2 go through getFrameLayout. bind's variant 1 returns the card
   * and bindCombine's variant 2 returns the LinearLayout.
   */
  public View getRoot() {
    switch (variant) {
      case 0:
        return getFrameLayout();
      case 1:
        return (MaterialCardView) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return getFrameLayout();
    }
  }

  public FrameLayout getFrameLayout() {
    return (FrameLayout) rootView;
  }

  /**
   * Variant 3: button is a Button, and the three image views land in card, content and image,
   * which bindCombine fills with the combine, error and ingredient icons.
   */
  public CombineCardBinding(FrameLayout rootView, Button button, ImageView card,
      ImageView content, ImageView image) {
    this.variant = 3;
    this.rootView = rootView;
    this.root = rootView;
    this.button = button;
    this.card = card;
    this.content = content;
    this.image = image;
    this.infoButton = button;
    this.icon = card;
    this.infoIcon = content;
    this.name = image;
  }
}
