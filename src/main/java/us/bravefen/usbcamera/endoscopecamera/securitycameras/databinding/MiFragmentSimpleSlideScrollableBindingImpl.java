/*
 * Binding for the scrollable slide layout in portrait; it inherits SlideBinding's behaviour of
 * having no variables and binding nothing.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MiFragmentSimpleSlideScrollableBindingImpl extends SlideBinding {

    public MiFragmentSimpleSlideScrollableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
