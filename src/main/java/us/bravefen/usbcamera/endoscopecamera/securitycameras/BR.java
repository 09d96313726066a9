/*
 * Holds the data binding property ids; only _all, at zero, is defined.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras;

public class BR {
  public static final int _all = 0;
}
