/*
 * Turns layout resource ids into generated binding objects for the four chat layouts, and maps
 * tags and property ids back to names. A resource id is first converted to a local index from 1 to
 * 4 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then builds the binding only if the root view's
 * tag exactly matches the string expected for that layout. getLayoutId does the reverse lookup,
 * from tag to resource id. collectDependencies returns the other mappers this one depends on.
 */
package com.cyvero.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvero.im.databinding.ActivityChatBindingImpl;
import com.cyvero.im.databinding.ItemChatBindingImpl;
import com.cyvero.im.databinding.ItemChatVoiceBindingImpl;
import com.cyvero.im.databinding.ItemTestChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ITEMCHAT = 2;

  private static final int LAYOUT_ITEMCHATVOICE = 3;

  private static final int LAYOUT_ITEMTESTCHAT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.im.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.im.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.im.R.layout.item_chat_voice, LAYOUT_ITEMCHATVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvero.im.R.layout.item_test_chat, LAYOUT_ITEMTESTCHAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0, which skips the tag checks and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The tag must equal this exact string. Any other tag throws instead of returning null,
          // so a mismatched view is never bound silently.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICE: {
          if ("layout/item_chat_voice_0".equals(tag)) {
            return new ItemChatVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTCHAT: {
          if ("layout/item_test_chat_0".equals(tag)) {
            return new ItemTestChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_chat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null. For a known layout, only the
    // first view's tag is checked for null, and the method still returns null because none of
    // these four layouts is handled by this variant.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as a tag not in the map.
    if (tag == null) {
      return 0;
    }
    // The map is unboxed only after the null check, because an unknown tag returns a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvero.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes build their tables only on first access, through ordinary Java class
   * initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inputInfo");
      sKeys.put(3, "inputType");
      sKeys.put(4, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chat_0", com.cyvero.im.R.layout.activity_chat);
      sKeys.put("layout/item_chat_0", com.cyvero.im.R.layout.item_chat);
      sKeys.put("layout/item_chat_voice_0", com.cyvero.im.R.layout.item_chat_voice);
      sKeys.put("layout/item_test_chat_0", com.cyvero.im.R.layout.item_test_chat);
    }
  }
}
