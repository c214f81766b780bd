package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application layer for slot configs: ID generation, use of a BOM, and keeping a slot config in
 * step with BOM changes.
 */
public interface SlotConfigApplicationInterface extends ApplicationInterface {

  /**
   * Keys for reading and writing slot config fields in the VO. As interface fields they are
   * implicitly public static final, so implementers and callers share one spelling.
   */
  String SITE = "SITE";
  String SLOT = "SLOT";
  String STATE = "STATE";
  String MIN_SLOT_QTY_THRESHOLD = "MIN_SLOT_QTY_THRESHOLD";
  String MIN_SLOT_QTY_MESSAGE_TYPE = "MIN_SLOT_QTY_MESSAGE_TYPE";
  String ZERO_QTY_MESSAGE_TYPE = "ZERO_QTY_MESSAGE_TYPE";
    
  final static String _classRevision_ = "$Revision: #1 $";

  /**
   * Generates a SlotConfig with a given ID format. A part of the SlotConfig ID
   * is an auto increment value, which is fetched by this method and then incremented atomically
   *
   * @param vo
   *            the input data containing the information for the SlotConfig ID
   *            generation
   * @return the input enriched with the generated SlotConfig ID
   * @throws BasicBOBeanException
   *             Connection errors or SQL errors
   */
  public ApplicationVO generateID(ApplicationVO vo)
      throws BasicBOBeanException;

  /**
   * Uses the BOM for the slot config.
   *
   * @param vo
   * @throws BasicBOBeanException
   */
  public ApplicationVO useBOM(ApplicationVO vo) throws BasicBOBeanException;

  /**
   * This method compares if the a BOM has been added, removed or the quantity
   * needed of a component has been changed. If any of the situations happen
   * then it adapts the slot config and does a creation/replacement of the slot
   * config
   *
   * @param vo
   *            the slot config ID and the SFC which needs to be used to create
   *            the new slot config
   * @return the new SlotConfig generated, if the BOM has change. Returns a null
   *         handle (empty string handle) if there is no slot new slot config
   *         created
   * @throws BasicBOBeanException
   */
  public ApplicationVO compareAndLoadBOM(ApplicationVO vo)
      throws BasicBOBeanException;
}
