/*
 * Writes a screenshot of the loaded home screen: once the first product row and the first banner
 * have their images, the decor view is drawn into a bitmap of its own size and saved as a PNG.
 * Native graphics mode makes the drawing real, and the fixed 360 by 720 dp qualifier fixes the
 * picture's size.
 */
package com.calnobex.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.denzcoskun.imageslider.ImageSlider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric hosts MainActivity against the local WordPress site; once the
 * home screen has loaded, the whole window is written to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher extends AppTestBase {
    @Test
    public void start() throws Exception {
        View row = loadedList(R.id.content_recy, 3).getChildAt(0);
        ImageSlider slider = activity.findViewById(R.id.home_image_slider);
        // Both images are awaited so the picture holds them rather than empty image views.
        waitUntil(() -> slider.getChildCount() > 0 && ((ImageView) slider.getChildAt(0)).getDrawable() != null
                && ((ImageView) row.findViewById(R.id.ivPoster)).getDrawable() != null);
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/home.png");
    }
}
