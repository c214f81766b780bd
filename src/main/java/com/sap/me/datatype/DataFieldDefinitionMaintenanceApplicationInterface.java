/*
 * Declares the same six ApplicationVO operations, with the same signatures and exception, as the
 * data field assignment interface. It also holds string keys: table and column names, UI field ids
 * and message keys.
 */
package com.sap.me.datatype;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface DataFieldDefinitionMaintenanceApplicationInterface extends ApplicationInterface {

  /**
   * Keys whose values equal their constant names. SEQUENCE has the same value as the constant of
   * that name in the assignment interface.
   */
  public static final String DEFAULT = "DEFAULT";
  public static final String SEQUENCE = "SEQUENCE";
  public static final String VALUE_FIELD = "VALUE_FIELD";
  public static final String VALUE_LABEL = "VALUE_LABEL";
  /**
   * Table and column names of data fields, data field lists and their translations, read by the
   * localized-description contexts.
   */
  public static final String DATA_FIELD = "DATA_FIELD";
  public static final String DATA_FIELD_BO = "DATA_FIELD_BO";
  public static final String DATA_FIELD_T = "DATA_FIELD_T";
  public static final String FIELD_LABEL = "FIELD_LABEL";
  public static final String DATA_FIELD_LIST_BO = "DATA_FIELD_LIST_BO";
  public static final String DATA_FIELD_LIST_T = "DATA_FIELD_LIST_T";
  public static final String DATA_TAG = "DATA_TAG";
  /**
   * UI field ids of the field-label and value-label translation editors; each id equals its
   * constant name.
   */
  public static final String FIELD_LABELS = "FIELD_LABELS";
  public static final String DEFAULT_FIELD_LABEL_LANGUAGE = "DEFAULT_FIELD_LABEL_LANGUAGE";
  public static final String FIELD_LABELS_CHANGED = "FIELD_LABELS_CHANGED";
  public static final String VALUE_LABELS_ON_DETAILS = "VALUE_LABELS_ON_DETAILS";
  public static final String VALUE_LABEL_LANGUAGE = "VALUE_LABEL_LANGUAGE";
  public static final String VALUE_LABELS_CHANGED = "VALUE_LABELS_CHANGED";
  public static final String VALUE_LABEL_LANGUAGE_SELECTED = "VALUE_LABEL_LANGUAGE_SELECTED";
  public static final String VALUE_LABEL_GLOBAL = "VALUE_LABEL_GLOBAL";
  public static final String VALUE_LABEL_LANGUAGE_GLOBAL = "VALUE_LABEL_LANGUAGE_GLOBAL";
  /**
   * Like the ids above, each of these values equals its constant name.
   */
  public static final String DATA_FIELD_LIST_JSON = "DATA_FIELD_LIST_JSON";
  public static final String DATA_FIELD_LIST_BO_GLOBAL = "DATA_FIELD_LIST_BO_GLOBAL";
  /**
   * Same message keys, with the same values, as in DataFieldAssignmentApplicationInterface.
   * Changing one set without the other makes the two disagree.
   */
  public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
  public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
  public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
  public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";

  /**
   * A class implementing both interfaces satisfies both with one method per name, since the name,
   * parameter, return type and exception all match.
   */
  public ApplicationVO insert(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO delete(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO clear(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO update(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO getNewRow(ApplicationVO vo) throws BasicBOBeanException;

}
