package us.bravefen.usbcamera.endoscopecamera.securitycameras.entities;

import android.net.Uri;

/**
 * A gallery entry of one_adapter: a captured photo, or an ad row when the type is not "image".
 */
public class photo_enti {
    private String imageName;
    private Uri imageURL;
    private String type;

    public photo_enti(String imageName, Uri imageURL, String type) {
        this.imageName = imageName;
        this.imageURL = imageURL;
        this.type = type;
    }

    public String getImageName() {
        return imageName;
    }

    public Uri getImageURL() {
        return imageURL;
    }

    public String getType() {
        return type;
    }
}
