package us.bravefen.usbcamera.endoscopecamera.securitycameras.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the photo whose Uri one_adapter puts under "photo", titled with the name under "name".
 */
public class photo_show extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView photo = new ImageView(this);
        setContentView(photo);
        setTitle(getIntent().getStringExtra("name"));
        Glide.with(this).load(Uri.parse(getIntent().getStringExtra("photo"))).into(photo);
    }
}
