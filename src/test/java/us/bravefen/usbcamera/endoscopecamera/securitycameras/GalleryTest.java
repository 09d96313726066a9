/*
 * Drives the launcher gallery under Robolectric. launch writes small JPEG bytes under each
 * requested name into the captures folder, starts the activity that the package's launch intent
 * names, and drains the main looper. The tests then check row counts, name order, image loading,
 * the selection highlight, what a tap on a photo or a video's play button starts, that a tap on a
 * removed row starts nothing, and whether the ad row shows.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter.one_adapter;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter.two_adapter;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.view.gallery;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.view.photo_show;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class GalleryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same folder gallery lists, so files written here become rows at the next launch.
     */
    private final File captures = app.getExternalFilesDir(Environment.DIRECTORY_DCIM);

    /** Fills the captures folder and starts the app as its launcher does. */
    private Activity launch(String... names) throws IOException {
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(captures, name))) {
                // Every file gets JPEG bytes whatever its name, since gallery sorts files into
                // lists by name alone.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(gallery.class.getName(), start.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(gallery.class, start).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds. It idles the main looper each pass so
     * results posted there, such as Glide's loads, get delivered, and fails if done is still
     * false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Rebinds the list and checks that its second row alone, the selected one, is highlighted. */
    private void assertSecondRowHighlighted(RecyclerView list, int id) {
        // The selection was changed directly, so the adapter is told to rebind, and idling lets
        // the rows take their new backgrounds.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        for (int position = 0; position < 2; position++) {
            View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            int color = position == 1 ? R.color.list_item_selected_state : R.color.white;
            assertEquals(app.getColor(color), ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    /** Taps a row's view after its entry left the list, before the list is laid out again: nothing opens. */
    private static void tapAfterRemoval(Activity gallery, RecyclerView list, List<?> entries, View tapped) {
        // The tapped view's holder is not laid out again, so the click reaches a row whose entry
        // is gone, and the test requires that nothing starts.
        entries.remove(1);
        list.getAdapter().notifyItemRemoved(1);
        tapped.performClick();
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void photoRowsShowPicturesAndHighlightTheSelectedOne() throws Exception {
        RecyclerView list = launch("b.jpg", "a.jpg", "notes.txt", "clip.mp4").findViewById(R.id.photos);
        one_adapter adapter = (one_adapter) list.getAdapter();
        // Two photos plus the trailing ad row; notes.txt and clip.mp4 are left out.
        assertEquals(3, adapter.getItemCount());
        // b.jpg was written first, but the sort puts a.jpg first.
        assertEquals("a.jpg", adapter.photoList.get(0).getImageName());
        ImageView picture = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView);
        waitFor(() -> picture.getDrawable() != null);

        adapter.selectedPhotos.add(adapter.photoList.get(1));
        assertSecondRowHighlighted(list, R.id.rel);
    }

    @Test
    public void tapOnPhotoOpensItWithItsName() throws Exception {
        Activity gallery = launch("a.jpg", "b.jpg");
        RecyclerView list = gallery.findViewById(R.id.photos);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(photo_show.class.getName(), open.getComponent().getClassName());
        // The extra holds the file Uri as a string, which photo_show parses back.
        assertEquals(Uri.fromFile(new File(captures, "b.jpg")).toString(), open.getStringExtra("photo"));

        // This runs after the first intent was taken, so any new start would show up here.
        tapAfterRemoval(gallery, list, ((one_adapter) list.getAdapter()).photoList, list.findViewHolderForAdapterPosition(1).itemView);

        Activity photo = Robolectric.buildActivity(photo_show.class, open).setup().get();
        assertEquals("b.jpg", photo.getTitle());
        // photo_show's content view is the ImageView itself, so it is the content frame's first
        // child.
        ImageView picture = (ImageView) ((ViewGroup) photo.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void videoRowsNameTheFilesAndPlayButtonOpensThePlayer() throws Exception {
        Activity gallery = launch("b.mp4", "a.mp4", "a.jpg");
        RecyclerView list = gallery.findViewById(R.id.videos);
        two_adapter adapter = (two_adapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Row 1 is b.mp4, because a.mp4 sorts first and a.jpg goes to the photo list.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("b.mp4", ((TextView) row.findViewById(R.id.ImageNameTextView2)).getText().toString());

        row.findViewById(R.id.playh).performClick();
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The player gets the plain file path as data, not a file Uri, together with the mp4 MIME
        // type.
        assertEquals(new File(captures, "b.mp4").getPath(), play.getData().toString());
        assertEquals("video/mp4", play.getType());

        adapter.selectedVideos.add(adapter.videoList.get(1));
        assertSecondRowHighlighted(list, R.id.re2);
        tapAfterRemoval(gallery, list, adapter.videoList, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playh));
    }

    @Test
    public void adRowsShowTheAdOfTheSavedUnitAndStayHiddenWithoutOne() throws Exception {
        Activity gallery = launch("a.jpg", "a.mp4");
        RecyclerView photos = gallery.findViewById(R.id.photos);
        // No unit is saved under "native" yet, so the ad row's ln container stays GONE.
        assertEquals(View.GONE, photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ln).getVisibility());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("native", "unit-7").commit();
        for (int id : new int[] {R.id.photos, R.id.videos}) {
            // Calling launch with no names starts a fresh gallery over the same files, so row 1 is
            // again the ad row in both lists.
            View row = ((RecyclerView) launch().findViewById(id)).findViewHolderForAdapterPosition(1).itemView;
            assertEquals(View.VISIBLE, row.findViewById(R.id.ln).getVisibility());
            // The template shows the loaded ad's text, which includes the saved unit id.
            assertTrue(((TextView) row.findViewById(R.id.my_template)).getText().toString().contains("unit-7"));
        }
    }
}
