/*
 * Turns an inflated layout's root view into its binding object, and maps layout tags and property
 * ids back to names. getDataBinder looks the layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP to
 * get a small local code, reads the root view's tag, and builds the matching binding class only
 * when the tag is the expected "layout/<name>_0" string. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * names through InnerBrLookup. Every table is static, filled once in a static initializer and only
 * read after that.
 */
package com.obvotec.audiostatus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obvotec.audiostatus.databinding.ActivityAudioListBindingImpl;
import com.obvotec.audiostatus.databinding.ActivityAudiostatusBindingImpl;
import com.obvotec.audiostatus.databinding.ActivityHomeBindingImpl;
import com.obvotec.audiostatus.databinding.ActivitySaveAndShareVideoBindingImpl;
import com.obvotec.audiostatus.databinding.ActivitySplashBindingImpl;
import com.obvotec.audiostatus.databinding.ActivityVideoListBindingImpl;
import com.obvotec.audiostatus.databinding.ActivityViewerBindingImpl;
import com.obvotec.audiostatus.databinding.AdapterAudioListBindingImpl;
import com.obvotec.audiostatus.databinding.AdapterMenuListBindingImpl;
import com.obvotec.audiostatus.databinding.AdapterVideoListBindingImpl;
import com.obvotec.audiostatus.databinding.AppBarHomeBindingImpl;
import com.obvotec.audiostatus.databinding.ContentMainBindingImpl;
import com.obvotec.audiostatus.databinding.FragmentAudioListBindingImpl;
import com.obvotec.audiostatus.databinding.FragmentMenuBindingImpl;
import com.obvotec.audiostatus.databinding.FragmentMoreappBindingImpl;
import com.obvotec.audiostatus.databinding.FragmentMyCollectionBindingImpl;
import com.obvotec.audiostatus.databinding.FragmentVideoListBindingImpl;
import com.obvotec.audiostatus.databinding.RowMoreAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tag strings in getDataBinder and the keys in InnerLayoutIdLookup must stay identical for
 * each layout, or a view accepted by one lookup is refused by the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSTATUS = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSAVEANDSHAREVIDEO = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 6;

  private static final int LAYOUT_ACTIVITYVIEWER = 7;

  private static final int LAYOUT_ADAPTERAUDIOLIST = 8;

  private static final int LAYOUT_ADAPTERMENULIST = 9;

  private static final int LAYOUT_ADAPTERVIDEOLIST = 10;

  private static final int LAYOUT_APPBARHOME = 11;

  private static final int LAYOUT_CONTENTMAIN = 12;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 13;

  private static final int LAYOUT_FRAGMENTMENU = 14;

  private static final int LAYOUT_FRAGMENTMOREAPP = 15;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 16;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 17;

  private static final int LAYOUT_ROWMOREAPP = 18;

  /**
   * Initial capacity 18, one slot for each local layout code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are R.layout resource ids and values are the local codes above; each resource id
    // appears once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_audiostatus, LAYOUT_ACTIVITYAUDIOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_save_and_share_video, LAYOUT_ACTIVITYSAVEANDSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.adapter_audio_list, LAYOUT_ADAPTERAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.adapter_menu_list, LAYOUT_ADAPTERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.adapter_video_list, LAYOUT_ADAPTERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.fragment_moreapp, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvotec.audiostatus.R.layout.row_more_app, LAYOUT_ROWMOREAPP);
  }

  /**
   * Needs a root view whose tag names the same layout as layoutId; otherwise it throws, while an
   * unknown layoutId gives null instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which skips the tag check and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of unknown
      // layouts may be untagged.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_home maps to code 3, the tag must equal
      // "layout/activity_home_0", and the result is a new ActivityHomeBindingImpl built from the
      // component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // comparison and reaches the IllegalArgumentException rather than a ClassCastException.
          if("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually found, which shows
          // when a view was inflated from a different layout.
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSTATUS: {
          if("layout/activity_audiostatus_0".equals(tag)) {
            return new ActivityAudiostatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audiostatus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEANDSHAREVIDEO: {
          if("layout/activity_save_and_share_video_0".equals(tag)) {
            return new ActivitySaveAndShareVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_and_share_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUDIOLIST: {
          if("layout/adapter_audio_list_0".equals(tag)) {
            return new AdapterAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENULIST: {
          if("layout/adapter_menu_list_0".equals(tag)) {
            return new AdapterMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOLIST: {
          if("layout/adapter_video_list_0".equals(tag)) {
            return new AdapterVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLIST: {
          if("layout/fragment_audio_list_0".equals(tag)) {
            return new FragmentAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPP: {
          if("layout/fragment_moreapp_0".equals(tag)) {
            return new FragmentMoreappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moreapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREAPP: {
          if("layout/row_more_app_0".equals(tag)) {
            return new RowMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_app is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views: a null or empty array gives null, and only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element is dereferenced without a null check, so views[0] must be non-null once
      // the array is non-empty.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so a known layout whose first view is tagged passes
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layout ids and for known ones whose tag check passed.
    return null;
  }

  /**
   * Returns the layout resource id for a tag string such as "layout/row_more_app_0", or 0 when the
   * tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag that is not a key, including tags with a suffix other than
    // _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a BR id up in InnerBrLookup; for example 2 gives "type3item" and 3 gives "model", while
   * an id with no entry gives null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper has the same simple name as this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate nested holder class, so Java initializes this table on first use of sKeys, that is,
   * on the first getLayoutId call that gets past the null check, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18, one key for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is exactly the tag string that getDataBinder compares for the same layout, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP takes as a key, so the two
      // tables describe the same 18 layouts.
      sKeys.put("layout/activity_audio_list_0", com.obvotec.audiostatus.R.layout.activity_audio_list);
      sKeys.put("layout/activity_audiostatus_0", com.obvotec.audiostatus.R.layout.activity_audiostatus);
      sKeys.put("layout/activity_home_0", com.obvotec.audiostatus.R.layout.activity_home);
      sKeys.put("layout/activity_save_and_share_video_0", com.obvotec.audiostatus.R.layout.activity_save_and_share_video);
      sKeys.put("layout/activity_splash_0", com.obvotec.audiostatus.R.layout.activity_splash);
      sKeys.put("layout/activity_video_list_0", com.obvotec.audiostatus.R.layout.activity_video_list);
      sKeys.put("layout/activity_viewer_0", com.obvotec.audiostatus.R.layout.activity_viewer);
      sKeys.put("layout/adapter_audio_list_0", com.obvotec.audiostatus.R.layout.adapter_audio_list);
      sKeys.put("layout/adapter_menu_list_0", com.obvotec.audiostatus.R.layout.adapter_menu_list);
      sKeys.put("layout/adapter_video_list_0", com.obvotec.audiostatus.R.layout.adapter_video_list);
      sKeys.put("layout/app_bar_home_0", com.obvotec.audiostatus.R.layout.app_bar_home);
      sKeys.put("layout/content_main_0", com.obvotec.audiostatus.R.layout.content_main);
      sKeys.put("layout/fragment_audio_list_0", com.obvotec.audiostatus.R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_menu_0", com.obvotec.audiostatus.R.layout.fragment_menu);
      sKeys.put("layout/fragment_moreapp_0", com.obvotec.audiostatus.R.layout.fragment_moreapp);
      sKeys.put("layout/fragment_my_collection_0", com.obvotec.audiostatus.R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_video_list_0", com.obvotec.audiostatus.R.layout.fragment_video_list);
      sKeys.put("layout/row_more_app_0", com.obvotec.audiostatus.R.layout.row_more_app);
    }
  }

  /**
   * Holds the reverse of the BR constants, id to name, and is likewise initialized only on first
   * use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These pairs must match BR.java: type3item is 2 and model is 3 there, so the entries are in
      // id order rather than in BR's declaration order.
      sKeys.put(0, "_all");
      sKeys.put(1, "enable");
      sKeys.put(2, "type3item");
      sKeys.put(3, "model");
    }
  }
}
