/*
 * Maps inflated views to generated data binding classes for two fragment slide layouts, each with
 * a default and a landscape variant. A layout resource id is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string then picks the exact binding class for
 * the folder the layout came from. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString names binding property ids. All lookup tables are static and filled
 * once.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideBindingImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideBindingLandImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideScrollableBindingImpl;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.databinding.MiFragmentSimpleSlideScrollableBindingLandImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local code; SparseIntArray.get yields 0 for ids not put here, so 0 means
   * this mapper does not handle the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  /**
   * Local codes start at 1 so they never clash with the 0 returned for unknown layouts.
   */
  private static final int LAYOUT_MIFRAGMENTSIMPLESLIDE = 1;

  private static final int LAYOUT_MIFRAGMENTSIMPLESLIDESCROLLABLE = 2;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mi_fragment_simple_slide, LAYOUT_MIFRAGMENTSIMPLESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mi_fragment_simple_slide_scrollable, LAYOUT_MIFRAGMENTSIMPLESLIDESCROLLABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout other than the two registered ones gives 0, skips the switch and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because it alone tells the default and landscape variants apart;
      // without it no binding class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MIFRAGMENTSIMPLESLIDE: {
          // The tag names folder and layout: "layout/" picks the default binding and
          // "layout-land/" the landscape one, both for the same resource id.
          if ("layout/mi_fragment_simple_slide_0".equals(tag)) {
            return new MiFragmentSimpleSlideBindingImpl(component, view);
          }
          if ("layout-land/mi_fragment_simple_slide_0".equals(tag)) {
            return new MiFragmentSimpleSlideBindingLandImpl(component, view);
          }
          // A tagged view whose tag matches neither variant is rejected rather than bound with a
          // guess.
          throw new IllegalArgumentException("The tag for mi_fragment_simple_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_MIFRAGMENTSIMPLESLIDESCROLLABLE: {
          if ("layout/mi_fragment_simple_slide_scrollable_0".equals(tag)) {
            return new MiFragmentSimpleSlideScrollableBindingImpl(component, view);
          }
          if ("layout-land/mi_fragment_simple_slide_scrollable_0".equals(tag)) {
            return new MiFragmentSimpleSlideScrollableBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mi_fragment_simple_slide_scrollable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked; no case here builds a binding,
    // so a call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see a single not-found
    // result.
    if (tag == null) {
      return 0;
    }
    // The default and landscape tags of a layout both map to the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so only BR._all (0) gives a name, "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the library's base adapters mapper, so bindings it knows about can be resolved as well
    // as these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use, when Java initialises that class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Maps tag string to layout resource id: four entries, for two layouts times two orientations.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/mi_fragment_simple_slide_0", us.bravefen.usbcamera.endoscopecamera.securitycameras.R.layout.mi_fragment_simple_slide);
      sKeys.put("layout-land/mi_fragment_simple_slide_0", us.bravefen.usbcamera.endoscopecamera.securitycameras.R.layout.mi_fragment_simple_slide);
      sKeys.put("layout/mi_fragment_simple_slide_scrollable_0", us.bravefen.usbcamera.endoscopecamera.securitycameras.R.layout.mi_fragment_simple_slide_scrollable);
      sKeys.put("layout-land/mi_fragment_simple_slide_scrollable_0", us.bravefen.usbcamera.endoscopecamera.securitycameras.R.layout.mi_fragment_simple_slide_scrollable);
    }
  }
}
