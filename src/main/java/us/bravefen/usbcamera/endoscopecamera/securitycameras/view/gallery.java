/*
 * Builds both gallery lists when the activity is created. Each entry of the app's external DCIM
 * folder is sorted and goes to the photo list if its name ends in .jpg, to the video list if it
 * ends in .mp4, or to neither. Each list then gets one trailing ad entry and is shown in its
 * RecyclerView.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.bravefen.usbcamera.endoscopecamera.securitycameras.R;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter.one_adapter;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter.two_adapter;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.entities.photo_enti;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.entities.video_enti;

/**
 * The launcher: lists the captures folder's photos (.jpg) and videos (.mp4) in name order, each
 * list ending with one native ad row.
 */
public class gallery extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        List<photo_enti> photos = new ArrayList<>();
        List<video_enti> videos = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_DCIM).listFiles();
        // File compares by path, so names come out in lexical order: b.jpg and a.jpg give a.jpg
        // first, as GalleryTest checks.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // The suffix match is exact and case-sensitive, so a.JPG or notes.txt lands in neither
            // list.
            if (name.endsWith(".jpg")) {
                photos.add(new photo_enti(name, Uri.fromFile(file), "image"));
            } else if (name.endsWith(".mp4")) {
                videos.add(new video_enti(name, Uri.fromFile(file), "image"));
            }
        }
        // The ad entries are added after the loop, so each sits last; with no captures, each list
        // holds only its ad row.
        photos.add(new photo_enti(null, null, "ad"));
        videos.add(new video_enti(null, null, "ad"));
        show(R.id.photos, new one_adapter(this, photos, new ArrayList<photo_enti>()));
        show(R.id.videos, new two_adapter(this, videos));
    }

    /**
     * A LinearLayoutManager is vertical by default, so rows stack one under another.
     */
    private void show(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
