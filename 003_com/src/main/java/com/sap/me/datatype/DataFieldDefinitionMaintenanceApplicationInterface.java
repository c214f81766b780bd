package com.sap.me.datatype;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Same operation set as DataFieldAssignmentApplicationInterface, with its own column names.
 */
public interface DataFieldDefinitionMaintenanceApplicationInterface extends ApplicationInterface {

  public static final String DEFAULT = "DEFAULT";
  /**
   * SEQUENCE and the message keys are also declared in DataFieldAssignmentApplicationInterface. A
   * class implementing both must qualify them, or an unqualified use will not compile.
   */
  public static final String SEQUENCE = "SEQUENCE";
  public static final String VALUE_FIELD = "VALUE_FIELD";
  public static final String VALUE_LABEL = "VALUE_LABEL";
  public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
  public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
  public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
  public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";

  public ApplicationVO insert(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO delete(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO clear(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO update(ApplicationVO vo) throws BasicBOBeanException;

  public ApplicationVO getNewRow(ApplicationVO vo) throws BasicBOBeanException;

}
