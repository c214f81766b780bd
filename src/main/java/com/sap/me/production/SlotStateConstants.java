/*
 * Holds the one- and two-letter slot state codes, each paired with an ItemMap entry whose third
 * argument is the message key for that state.
 */
package com.sap.me.production;

import com.sap.me.system.common.ItemMap;

public class SlotStateConstants {
  public static String _classRevision_ = "$Revision: #1 $";

  public static final String MISSING_SLOT_CODE = "M";
  public static final String EXCESS_SLOT_CODE = "E";
  public static final String CURRENT_SLOT_CODE = "R";
  public static final String NEW_SLOT_CODE = "N";
  public static final String CONFLICT_SLOT_CODE = "C";
  public static final String LOADED_SLOT_CODE = "L";
  /**
   * Empty uses "T" because "E" is already taken by the excess state.
   */
  public static final String EMPTY_SLOT_CODE = "T";
  public static final String LOADED_MULTI_SLOT_CODE = "LM";

  /**
   * Missing, excess, current, new and conflict pass null as the first ItemMap argument. Loaded,
   * empty and loaded-multi pass their own code there.
   */
  public static final ItemMap MISSING_SLOT = new ItemMap( null, null, "SLOT_STATE.M.LABEL" );
  public static final ItemMap EXCESS_SLOT = new ItemMap( null, null, "SLOT_STATE.E.LABEL" );
  public static final ItemMap CURRENT_SLOT = new ItemMap( null, null, "SLOT_STATE.R.LABEL" );
  public static final ItemMap NEW_SLOT = new ItemMap( null, null, "SLOT_STATE.N.LABEL" );
  public static final ItemMap CONFLICT_SLOT = new ItemMap( null, null, "SLOT_STATE.C.LABEL" );
  public static final ItemMap LOADED_SLOT = new ItemMap( "L", null, "SLOT_STATE.L.LABEL" );
  public static final ItemMap EMPTY_SLOT = new ItemMap( "T", null, "SLOT_STATE.T.LABEL" );
  public static final ItemMap LOADED_MULTI_SLOT = new ItemMap( "LM", null, "SLOT_STATE.LM.LABEL" );

}
