package us.bravefen.usbcamera.endoscopecamera.securitycameras.entities;

import android.net.Uri;

/**
 * A gallery entry of two_adapter: a captured video, or an ad row when the type is not "image".
 */
public class video_enti {
    private String videoName;
    private Uri videoURL;
    private String type;

    public video_enti(String videoName, Uri videoURL, String type) {
        this.videoName = videoName;
        this.videoURL = videoURL;
        this.type = type;
    }

    public String getVideoName() {
        return videoName;
    }

    public Uri getVideoURL() {
        return videoURL;
    }

    public String getType() {
        return type;
    }
}
