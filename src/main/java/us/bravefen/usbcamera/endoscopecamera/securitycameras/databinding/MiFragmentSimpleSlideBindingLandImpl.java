/*
 * Binding for the slide layout's landscape variant; it inherits SlideBinding's behaviour of having
 * no variables and binding nothing.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MiFragmentSimpleSlideBindingLandImpl extends SlideBinding {

    public MiFragmentSimpleSlideBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
