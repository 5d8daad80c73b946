/*
 * Turns a layout resource id and an inflated root view into the generated binding object for one
 * of eight layouts, and answers the reverse lookups the data binding runtime needs. A layout id is
 * first mapped to a small local index, and the root view's tag must then match that layout's
 * expected tag string before the binding is built. getLayoutId goes the other way, from a tag to a
 * resource id, and convertBrIdToString turns variable ids back into names. collectDependencies
 * names one further mapper for the runtime to consult.
 */
package com.cyvero.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.databinding.ItemImgChatBindingImpl;
import com.cyvero.common.databinding.ItemImgTitleBindingImpl;
import com.cyvero.common.databinding.ItemNearVideoBindingImpl;
import com.cyvero.common.databinding.ItemPostVideoBindingImpl;
import com.cyvero.common.databinding.ItemPreviewVideoBindingImpl;
import com.cyvero.common.databinding.ItemSendGiftBindingImpl;
import com.cyvero.common.databinding.ItemTanslistBindingImpl;
import com.cyvero.common.databinding.LayoutUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 has to
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_ITEMIMGCHAT = 1;

  private static final int LAYOUT_ITEMIMGTITLE = 2;

  private static final int LAYOUT_ITEMNEARVIDEO = 3;

  private static final int LAYOUT_ITEMPOSTVIDEO = 4;

  private static final int LAYOUT_ITEMPREVIEWVIDEO = 5;

  private static final int LAYOUT_ITEMSENDGIFT = 6;

  private static final int LAYOUT_ITEMTANSLIST = 7;

  private static final int LAYOUT_LAYOUTUSERINFO = 8;

  /**
   * A new layout needs three things: an entry here, an entry in InnerLayoutIdLookup, and a case in
   * the switch below, with a local index above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_img_chat, LAYOUT_ITEMIMGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_img_title, LAYOUT_ITEMIMGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_near_video, LAYOUT_ITEMNEARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_post_video, LAYOUT_ITEMPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_preview_video, LAYOUT_ITEMPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_send_gift, LAYOUT_ITEMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.item_tanslist, LAYOUT_ITEMTANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.common.R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_send_gift maps to 6, so the tag must equal "layout/item_send_gift_0"
    // and an ItemSendGiftBindingImpl is built. An id from another package maps to 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMIMGCHAT: {
          // The comparison is exact, so any other tag throws instead of returning null.
          if ("layout/item_img_chat_0".equals(tag)) {
            return new ItemImgChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGTITLE: {
          if ("layout/item_img_title_0".equals(tag)) {
            return new ItemImgTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARVIDEO: {
          if ("layout/item_near_video_0".equals(tag)) {
            return new ItemNearVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTVIDEO: {
          if ("layout/item_post_video_0".equals(tag)) {
            return new ItemPostVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWVIDEO: {
          if ("layout/item_preview_video_0".equals(tag)) {
            return new ItemPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDGIFT: {
          if ("layout/item_send_gift_0".equals(tag)) {
            return new ItemSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTANSLIST: {
          if ("layout/item_tanslist_0".equals(tag)) {
            return new ItemTanslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tanslist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this layout id is not one of these eight.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only checks that the first root carries a tag; every path through this method returns null.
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
    // Null and unknown tags both give 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    // The holder class loads on first use, so this map is filled only when the first tag lookup
    // happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no name stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list has a single entry, the mapper of the androidx base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // databinding-adapters (which has that class) is not among the pom's dependencies yet
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only ids 0 and 1 have names here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tags and values are resource ids, covering the same eight layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_img_chat_0", com.cyvero.common.R.layout.item_img_chat);
      sKeys.put("layout/item_img_title_0", com.cyvero.common.R.layout.item_img_title);
      sKeys.put("layout/item_near_video_0", com.cyvero.common.R.layout.item_near_video);
      sKeys.put("layout/item_post_video_0", com.cyvero.common.R.layout.item_post_video);
      sKeys.put("layout/item_preview_video_0", com.cyvero.common.R.layout.item_preview_video);
      sKeys.put("layout/item_send_gift_0", com.cyvero.common.R.layout.item_send_gift);
      sKeys.put("layout/item_tanslist_0", com.cyvero.common.R.layout.item_tanslist);
      sKeys.put("layout/layout_user_info_0", com.cyvero.common.R.layout.layout_user_info);
    }
  }
}
