/*
 * Starts the app through login to the main screen and waits until its recommended list holds at
 * least three items. It then lays the whole window out at 720 by 720... no, at 720 by 1280 pixels,
 * prints every visible non-empty text and saves a PNG screenshot to target/start.png. collectTexts
 * walks the view tree depth first, in child order. The test's only check is that some text was
 * found.
 */
package com.privevik;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: launcher, login, main screen with the recommended comics; texts and a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends JobTest {
    @Test
    public void start() throws Exception {
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // waitUntil idles the main looper between checks, so the list's loaded data can reach the
        // adapter before the window is measured.
        waitUntil(() -> list.getAdapter().getItemCount() > 2);
        View root = main.getWindow().getDecorView();
        // The config's w360dp-h640dp at xhdpi (2x) gives 360 × 2 = 720 by 640 × 2 = 1280, so
        // EXACTLY specs of those sizes make the window fill the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Main screen texts:\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // With the NATIVE graphics mode, drawing into the canvas renders real pixels.
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The target folder must already exist, or FileOutputStream throws. PNG is lossless, so
        // the quality of 100 is ignored.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertTrue(texts.length() > 0);
    }

    static void collectTexts(View view, StringBuilder out) {
        // A hidden view (INVISIBLE or GONE) skips its whole subtree. For example, a GONE container
        // holding two labels adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, including buttons and edit boxes. Empty texts add no blank
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
