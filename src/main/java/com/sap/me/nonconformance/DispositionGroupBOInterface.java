package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * This interface defines the delegate for the Disposition Group CRUD 
 * programming model (create in a  reference master data aspect). 
 * <p>
 * ************************************************************************************************************************
 * @see CRUDInterface
 */
public interface DispositionGroupBOInterface extends CRUDInterface
{

  /**
   * A common DispositionGroupBO property is the SITE.
   */
  static final public String SITE = "SITE";

  /**
   * A common DispositionGroup property is the DISPOSITION_GROUP.
   */
  static final public String DISPOSITION_GROUP = "DISPOSITION_GROUP";

  /**
   * A common DispositionGroup property is the DISPOSITION_GROUP_MEMBER.
   */
  static final public String DISPOSITION_GROUP_MEMBER = "DISPOSITION_GROUP_MEMBER";

  /**
   * A common DispositionGroup property is the DESCRIPTION.
   */
  static final public String DESCRIPTION = "DESCRIPTION";

  /**
   * A common DispositionGroup member property is the DISPOSITION_GROUP_BO.
   */
  static final public String DISPOSITION_GROUP_BO = "DISPOSITION_GROUP_BO";

  /**
   * A common DispositionGroup member property is the SEQUENCE.
   */
  static final public String SEQUENCE = "SEQUENCE";

  /**
   * A common DispositionGroup member property is DISPOSITION_FUNCTION_BO.
   */
  static final public String DISPOSITION_FUNCTION_BO = "DISPOSITION_FUNCTION_BO";

  /**
   * A common DispositionGroup member property is ROUTER_BO.
   */
  static final public String ROUTER_BO = "ROUTER_BO";

    /**
     * A common DispositionGroup member property is ACTIVITY_LOG_CONFIG_BO.
     */
    static final public String ACTIVITY_LOG_CONFIG_BO = "ACTIVITY_LOG_CONFIG_BO";
        
    /**
     * A common DispositionGroup member property is DISPOSITION_ACTIVITY_BO.
     */
    static final public String DISPOSITION_ACTIVITY_BO = "DISPOSITION_ACTIVITY_BO";
        
    //*************************************************************************************************************************

  /**
   * @exclude
   */
  static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Returns a minimal Disposition Group document containing the member identified by the handle.
   *
   * @param memberHandle is the handle of the Disposition Group member to be returned.
   * @return a minimal Disposition Group Document with only one member.
   * @exception BasicBOBeanException when system call failed.
   */
  Data getMember(DispositionGroupMemberBOHandle memberHandle)
     throws BasicBOBeanException;
     

  /**
   *  gets the properties of the DispositionGroup named by the handle. 
   *
   * @param handle is the DispositionGroup Handle.
   * @param propertyList is a comma delimited string of property names
   * @return returns data object containing the requested properties
   * @exception BasicBOBeanException when system call failed.
   */
  @Override
  public Data getProperties(BOHandle handle, String propertyList)
    throws BasicBOBeanException;
}
