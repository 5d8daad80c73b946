/*
 * Connects this module's data-bound layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards in this class.
 */
package com.cyvero.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.main.databinding.ActivityEditVideoBindingImpl;
import com.cyvero.main.databinding.ActivityNearShowBindingImpl;
import com.cyvero.main.databinding.ActivityPreviewShowBindingImpl;
import com.cyvero.main.databinding.ActivityShowVideoBindingImpl;
import com.cyvero.main.databinding.ActivityTestBindingImpl;
import com.cyvero.main.databinding.FmVideoBindingImpl;
import com.cyvero.main.databinding.ItemBlackBindingImpl;
import com.cyvero.main.databinding.ItemChatViewBindingImpl;
import com.cyvero.main.databinding.ItemDetailedBindingImpl;
import com.cyvero.main.databinding.ItemFriendApplyViewBindingImpl;
import com.cyvero.main.databinding.ItemFriendListBindingImpl;
import com.cyvero.main.databinding.ItemFriendViewBindingImpl;
import com.cyvero.main.databinding.ItemMsgViewBindingImpl;
import com.cyvero.main.databinding.ItemNearAnimBindingImpl;
import com.cyvero.main.databinding.ItemNearBodyBindingImpl;
import com.cyvero.main.databinding.ItemPostBindingImpl;
import com.cyvero.main.databinding.ItemReportBindingImpl;
import com.cyvero.main.databinding.ItemSettingBindingImpl;
import com.cyvero.main.databinding.ItemTelVideoImBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEDITVIDEO = 1;

  private static final int LAYOUT_ACTIVITYNEARSHOW = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWSHOW = 3;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 4;

  private static final int LAYOUT_ACTIVITYTEST = 5;

  private static final int LAYOUT_FMVIDEO = 6;

  private static final int LAYOUT_ITEMBLACK = 7;

  private static final int LAYOUT_ITEMCHATVIEW = 8;

  private static final int LAYOUT_ITEMDETAILED = 9;

  private static final int LAYOUT_ITEMFRIENDAPPLYVIEW = 10;

  private static final int LAYOUT_ITEMFRIENDLIST = 11;

  private static final int LAYOUT_ITEMFRIENDVIEW = 12;

  private static final int LAYOUT_ITEMMSGVIEW = 13;

  private static final int LAYOUT_ITEMNEARANIM = 14;

  private static final int LAYOUT_ITEMNEARBODY = 15;

  private static final int LAYOUT_ITEMPOST = 16;

  private static final int LAYOUT_ITEMREPORT = 17;

  private static final int LAYOUT_ITEMSETTING = 18;

  private static final int LAYOUT_ITEMTELVIDEOIM = 19;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the capacity of 19
   * matches the 19 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id must appear exactly once here and have a matching case in getDataBinder; an
    // entry without a case would make getDataBinder fall through to null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.activity_near_show, LAYOUT_ACTIVITYNEARSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.activity_preview_show, LAYOUT_ACTIVITYPREVIEWSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.fm_video, LAYOUT_FMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_black, LAYOUT_ITEMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_chat_view, LAYOUT_ITEMCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_detailed, LAYOUT_ITEMDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_friend_apply_view, LAYOUT_ITEMFRIENDAPPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_friend_list, LAYOUT_ITEMFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_friend_view, LAYOUT_ITEMFRIENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_msg_view, LAYOUT_ITEMMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_near_anim, LAYOUT_ITEMNEARANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_near_body, LAYOUT_ITEMNEARBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.main.R.layout.item_tel_video_im, LAYOUT_ITEMTELVIDEOIM);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws RuntimeException if the root has no
   * tag, and IllegalArgumentException if the tag is not the one expected for that layout, so a
   * known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives 0, the check below fails, and the method returns
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a missing tag fails the same way for every
      // layout, before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          // Calling equals on the literal means a tag that is not a String, or a different variant
          // such as "layout/activity_edit_video_1", fails the comparison and reaches the exception
          // instead of a cast error.
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARSHOW: {
          if ("layout/activity_near_show_0".equals(tag)) {
            return new ActivityNearShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWSHOW: {
          if ("layout/activity_preview_show_0".equals(tag)) {
            return new ActivityPreviewShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWVIDEO: {
          if ("layout/activity_show_video_0".equals(tag)) {
            return new ActivityShowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FMVIDEO: {
          if ("layout/fm_video_0".equals(tag)) {
            return new FmVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACK: {
          if ("layout/item_black_0".equals(tag)) {
            return new ItemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVIEW: {
          if ("layout/item_chat_view_0".equals(tag)) {
            return new ItemChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILED: {
          if ("layout/item_detailed_0".equals(tag)) {
            return new ItemDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDAPPLYVIEW: {
          if ("layout/item_friend_apply_view_0".equals(tag)) {
            return new ItemFriendApplyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_apply_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDLIST: {
          if ("layout/item_friend_list_0".equals(tag)) {
            return new ItemFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDVIEW: {
          if ("layout/item_friend_view_0".equals(tag)) {
            return new ItemFriendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGVIEW: {
          if ("layout/item_msg_view_0".equals(tag)) {
            return new ItemMsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARANIM: {
          if ("layout/item_near_anim_0".equals(tag)) {
            return new ItemNearAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBODY: {
          if ("layout/item_near_body_0".equals(tag)) {
            return new ItemNearBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELVIDEOIM: {
          if ("layout/item_tel_video_im_0".equals(tag)) {
            return new ItemTelVideoImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tel_video_im is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown; every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout only the first view's
   * tag is checked, and no binding is built, so this method returns null whenever it does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, returning 0 for a null tag or a tag not
   * listed in InnerLayoutIdLookup. Example: "layout/item_post_0" gives R.layout.item_post, and
   * "layout/item_post_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing, since HashMap.get returns null for a missing key
    // and auto-unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored in InnerBrLookup for localId, or null when there is no entry,
   * since SparseArray.get returns null for a missing key. Example: 0 gives "_all", 6 gives
   * "model", and 10 gives null because the table holds only keys 0 through 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding two other mappers: the data binding library's base
   * adapters mapper and the mapper of the com.cyvero.common package. Each call creates fresh
   * instances, and the capacity of 2 matches the two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvero.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so its table is built only when convertBrIdToString first touches
   * it, because a Java class is initialized on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries keyed 0 through 9, each mapping a variable id to its name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dataFour");
      sKeys.put(3, "dataOne");
      sKeys.put(4, "dataThree");
      sKeys.put(5, "dataTwo");
      sKeys.put(6, "model");
      sKeys.put(7, "uploadEditState");
      sKeys.put(8, "videoEditState");
      sKeys.put(9, "voiceState");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps each expected tag string to its layout
   * resource id. It is built on the first call to getLayoutId, since nested class initialization
   * is deferred until first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 19 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must equal the literal that getDataBinder compares for the same layout. Changing
      // a tag in one place without the other would make getLayoutId and getDataBinder disagree
      // about which tag belongs to a layout.
      sKeys.put("layout/activity_edit_video_0", com.cyvero.main.R.layout.activity_edit_video);
      sKeys.put("layout/activity_near_show_0", com.cyvero.main.R.layout.activity_near_show);
      sKeys.put("layout/activity_preview_show_0", com.cyvero.main.R.layout.activity_preview_show);
      sKeys.put("layout/activity_show_video_0", com.cyvero.main.R.layout.activity_show_video);
      sKeys.put("layout/activity_test_0", com.cyvero.main.R.layout.activity_test);
      sKeys.put("layout/fm_video_0", com.cyvero.main.R.layout.fm_video);
      sKeys.put("layout/item_black_0", com.cyvero.main.R.layout.item_black);
      sKeys.put("layout/item_chat_view_0", com.cyvero.main.R.layout.item_chat_view);
      sKeys.put("layout/item_detailed_0", com.cyvero.main.R.layout.item_detailed);
      sKeys.put("layout/item_friend_apply_view_0", com.cyvero.main.R.layout.item_friend_apply_view);
      sKeys.put("layout/item_friend_list_0", com.cyvero.main.R.layout.item_friend_list);
      sKeys.put("layout/item_friend_view_0", com.cyvero.main.R.layout.item_friend_view);
      sKeys.put("layout/item_msg_view_0", com.cyvero.main.R.layout.item_msg_view);
      sKeys.put("layout/item_near_anim_0", com.cyvero.main.R.layout.item_near_anim);
      sKeys.put("layout/item_near_body_0", com.cyvero.main.R.layout.item_near_body);
      sKeys.put("layout/item_post_0", com.cyvero.main.R.layout.item_post);
      sKeys.put("layout/item_report_0", com.cyvero.main.R.layout.item_report);
      sKeys.put("layout/item_setting_0", com.cyvero.main.R.layout.item_setting);
      sKeys.put("layout/item_tel_video_im_0", com.cyvero.main.R.layout.item_tel_video_im);
    }
  }
}
