/*
 * Binding for the slide layout in portrait; it inherits SlideBinding's behaviour of having no
 * variables and binding nothing.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MiFragmentSimpleSlideBindingImpl extends SlideBinding {

    public MiFragmentSimpleSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
