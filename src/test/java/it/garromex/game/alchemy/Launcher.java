/*
 * Starts the app as a device launch would and dumps what it draws. The activity is made visible so
 * its window is attached and laid out, which gives the decor view a real size under native
 * graphics. The whole view tree is then drawn into a bitmap, saved as a PNG, and its visible texts
 * are printed.
 */
package it.garromex.game.alchemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.garromex.game.alchemy.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host here: Robolectric creates the Application that the manifest names, then takes
 * MainActivity through create, start and resume, as a launcher tap would. Run with
 * {@code mvn -B test -Dtest=Launcher}; it writes target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = AlchemyApplication.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // visible() attaches the window, so the decor view is measured and has a nonzero width and
        // height for the bitmap.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist there for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        printTexts(root);
    }

    /**
     * Walks the tree depth-first and skips any view that is not visible, along with its children.
     * Only non-empty texts are printed, in drawing order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
