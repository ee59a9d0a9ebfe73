/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder turns
 * a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * collectDependencies returns the mappers of three other modules. The two tables must hold the
 * same nine layouts, or a layout resolves in one direction only.
 */
package com.jalvomex.module_game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_game.databinding.ChatDialogGameListBindingImpl;
import com.jalvomex.module_game.databinding.GameDialogBottomLudoInvitationBindingImpl;
import com.jalvomex.module_game.databinding.GameDialogPalyerListBindingImpl;
import com.jalvomex.module_game.databinding.GameDialogSilverLevelBindingImpl;
import com.jalvomex.module_game.databinding.GameDialogSmallPlaneBindingImpl;
import com.jalvomex.module_game.databinding.GameDialogUpdateBindingImpl;
import com.jalvomex.module_game.databinding.GameFragmentGameRoomBindingImpl;
import com.jalvomex.module_game.databinding.GameFragmentGameStrategyBindingImpl;
import com.jalvomex.module_game.databinding.GameLayoutHeadListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_CHATDIALOGGAMELIST = 1;

  private static final int LAYOUT_GAMEDIALOGBOTTOMLUDOINVITATION = 2;

  private static final int LAYOUT_GAMEDIALOGPALYERLIST = 3;

  private static final int LAYOUT_GAMEDIALOGSILVERLEVEL = 4;

  private static final int LAYOUT_GAMEDIALOGSMALLPLANE = 5;

  private static final int LAYOUT_GAMEDIALOGUPDATE = 6;

  private static final int LAYOUT_GAMEFRAGMENTGAMEROOM = 7;

  private static final int LAYOUT_GAMEFRAGMENTGAMESTRATEGY = 8;

  private static final int LAYOUT_GAMELAYOUTHEADLISTVIEW = 9;

  /**
   * Keys are R.layout ids and values are the local indexes used by the switch in getDataBinder,
   * sized for the nine layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_game_list, LAYOUT_CHATDIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_bottom_ludo_invitation, LAYOUT_GAMEDIALOGBOTTOMLUDOINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_palyer_list, LAYOUT_GAMEDIALOGPALYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_silver_level, LAYOUT_GAMEDIALOGSILVERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_small_plane, LAYOUT_GAMEDIALOGSMALLPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_update, LAYOUT_GAMEDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_room, LAYOUT_GAMEFRAGMENTGAMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_strategy, LAYOUT_GAMEFRAGMENTGAMESTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_head_list_view, LAYOUT_GAMELAYOUTHEADLISTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.game_dialog_update maps to 6, which selects the
    // GameDialogUpdateBindingImpl case. An id that is not in the table maps to 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to any binding, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATDIALOGGAMELIST: {
          // Each case accepts only its exact "_0" tag. Any other tag throws
          // IllegalArgumentException, and the message includes the tag received.
          if ("layout/chat_dialog_game_list_0".equals(tag)) {
            return new ChatDialogGameListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_dialog_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGBOTTOMLUDOINVITATION: {
          if ("layout/game_dialog_bottom_ludo_invitation_0".equals(tag)) {
            return new GameDialogBottomLudoInvitationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_dialog_bottom_ludo_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGPALYERLIST: {
          if ("layout/game_dialog_palyer_list_0".equals(tag)) {
            return new GameDialogPalyerListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_dialog_palyer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGSILVERLEVEL: {
          if ("layout/game_dialog_silver_level_0".equals(tag)) {
            return new GameDialogSilverLevelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_dialog_silver_level is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGSMALLPLANE: {
          if ("layout/game_dialog_small_plane_0".equals(tag)) {
            return new GameDialogSmallPlaneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_dialog_small_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGUPDATE: {
          if ("layout/game_dialog_update_0".equals(tag)) {
            return new GameDialogUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMEROOM: {
          if ("layout/game_fragment_game_room_0".equals(tag)) {
            return new GameFragmentGameRoomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_room is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMESTRATEGY: {
          if ("layout/game_fragment_game_strategy_0".equals(tag)) {
            return new GameFragmentGameStrategyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHEADLISTVIEW: {
          if ("layout/game_layout_head_list_view_0".equals(tag)) {
            return new GameLayoutHeadListViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for game_layout_head_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine layouts in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several views, so each path ends in null.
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
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/game_dialog_update_0" returns R.layout.game_dialog_update, while a tag
    // without the "_0" suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because the table holds only one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
    result.add(new com.welretra.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id-to-name table for this module, in which only id 0 is registered, as "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: each root tag string maps to its
   * R.layout id, with the same nine layouts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/chat_dialog_game_list_0", R.layout.chat_dialog_game_list);
      sKeys.put("layout/game_dialog_bottom_ludo_invitation_0", R.layout.game_dialog_bottom_ludo_invitation);
      sKeys.put("layout/game_dialog_palyer_list_0", R.layout.game_dialog_palyer_list);
      sKeys.put("layout/game_dialog_silver_level_0", R.layout.game_dialog_silver_level);
      sKeys.put("layout/game_dialog_small_plane_0", R.layout.game_dialog_small_plane);
      sKeys.put("layout/game_dialog_update_0", R.layout.game_dialog_update);
      sKeys.put("layout/game_fragment_game_room_0", R.layout.game_fragment_game_room);
      sKeys.put("layout/game_fragment_game_strategy_0", R.layout.game_fragment_game_strategy);
      sKeys.put("layout/game_layout_head_list_view_0", R.layout.game_layout_head_list_view);
    }
  }
}
