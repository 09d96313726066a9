/*
 * Checks the app's data binding through the generated mapper under Robolectric. Each slide layout
 * must inflate to the binding class for the current orientation and register that binding on its
 * root. The mapper must turn layout tags and binding ids back into ids and names. It must return
 * null or throw on tags it can't use.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideBindingImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideBindingLandImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideScrollableBindingImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideScrollableBindingLandImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inflates with no parent, then checks the exact binding class. It also checks that looking up
     * the root returns the same instance, which relies on SlideBinding calling setRootTag.
     */
    private void assertInflates(int layout, Class<?> binding) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        assertEquals(binding, inflated.getClass());
        assertSame(inflated, DataBindingUtil.getBinding(inflated.getRoot()));
    }

    @Test
    public void slideLayoutsBindToTheirOrientationsBinding() {
        assertInflates(R.layout.mi_fragment_simple_slide, MiFragmentSimpleSlideBindingImpl.class);
        assertInflates(R.layout.mi_fragment_simple_slide_scrollable, MiFragmentSimpleSlideScrollableBindingImpl.class);
        // With the land qualifier added, the same layout ids resolve to their layout-land variants
        // and so to the Land bindings.
        RuntimeEnvironment.setQualifiers("+land");
        assertInflates(R.layout.mi_fragment_simple_slide, MiFragmentSimpleSlideBindingLandImpl.class);
        assertInflates(R.layout.mi_fragment_simple_slide_scrollable, MiFragmentSimpleSlideScrollableBindingLandImpl.class);
    }

    @Test
    public void tagsAndBindingIdsMapBackAndBadTagsThrow() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A tag is folder, layout name and a trailing _0. A land tag still maps to the shared
        // layout id, while a tag for p_item, which the mapper doesn't bind, gives 0.
        assertEquals(R.layout.mi_fragment_simple_slide_scrollable, mapper.getLayoutId("layout-land/mi_fragment_simple_slide_scrollable_0"));
        assertEquals(0, mapper.getLayoutId("layout/p_item_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));

        View view = new View(context);
        // For an unbound layout the mapper returns null without reading the tag. For a bound
        // layout an untagged view throws, in both the single-view and the view-array form.
        assertNull(mapper.getDataBinder(null, view, R.layout.p_item));
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.mi_fragment_simple_slide)).getMessage());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.mi_fragment_simple_slide));
        view.setTag("layout/mi_fragment_simple_slide_0");
        // A tag from one layout passed with another layout's id is rejected, and the message names
        // the requested layout.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.mi_fragment_simple_slide_scrollable));
        assertTrue(wrong.getMessage().contains("mi_fragment_simple_slide_scrollable is invalid"));
    }
}
