/*
 * An empty public class whose only member is a no-argument constructor.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
