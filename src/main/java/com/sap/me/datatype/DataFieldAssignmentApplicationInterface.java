/*
 * Declares six operations that each take an ApplicationVO, return an ApplicationVO and may throw
 * BasicBOBeanException, plus string constants shared with callers.
 */
package com.sap.me.datatype;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface DataFieldAssignmentApplicationInterface extends ApplicationInterface {

  /**
   * Category names; each value equals its constant name.
   */
  public static final String ASSEMBLY = "ASSEMBLY";
  public static final String NC = "NC";
  public static final String PACKING_CONTAINER = "PACKING_CONTAINER";
  public static final String PACKING_SFC = "PACKING_SFC";
  public static final String RMA_SFC = "RMA_SFC";
  public static final String RMA_SHOP_ORDER = "RMA_SHOP_ORDER";
  public static final String SFC = "SFC";
  /**
   * Message keys with the same values as those in
   * DataFieldDefinitionMaintenanceApplicationInterface.
   */
  public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
  public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
  public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
  public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
  public static final String SEQUENCE = "SEQUENCE";
  public static final String FIELD_NAME = "FIELD_NAME";
  /**
   * The value is "REQUIRED", not "FIELD_REQUIRED", unlike the two constants above it, whose values
   * equal their names.
   */
  public static final String FIELD_REQUIRED = "REQUIRED";


  /**
   * The interface does not state whether the returned object is the one passed in, so callers
   * should use the return value.
   */
  public ApplicationVO insert(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO delete(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO clear(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO update(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO getNewRow(ApplicationVO vo) throws BasicBOBeanException;

}
