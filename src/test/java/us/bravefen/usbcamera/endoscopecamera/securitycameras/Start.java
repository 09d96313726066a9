package us.bravefen.usbcamera.endoscopecamera.securitycameras;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * The start: copies the files of the folder -Dcaptures into the app's captures folder, launches the
 * launcher activity, lets Glide finish and writes the screen to target/gallery.png.
 * mvn test -Dtest=Start -Dcaptures=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File[] files = new File(System.getProperty("captures", ".")).listFiles(File::isFile);
        for (File file : files) {
            Files.copy(file.toPath(), new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), file.getName()).toPath());
        }
        // Native graphics is first touched here, not on Glide's threads, where it may abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/gallery.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
