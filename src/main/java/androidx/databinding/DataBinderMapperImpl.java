package androidx.databinding;

/**
 * What the Android build generates for the app: the mapper that DataBindingUtil creates, holding
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new us.bravefen.usbcamera.endoscopecamera.securitycameras.DataBinderMapperImpl());
    }
}
