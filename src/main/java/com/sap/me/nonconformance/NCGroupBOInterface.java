package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business-object interface for NC groups on top of CRUDInterface. The two validity queries take
 * an operation handle value in column 0. They differ only in whether the Description column is
 * returned, and allValid adds groups valid at every operation.
 */
public interface NCGroupBOInterface extends CRUDInterface
{

    /**
     * Internal RCS identifier.
     */
	String _classRevision_ =
		"$Revision$";


  /**
   * Returns all the valid NC Groups for an operation.
   *
   * @param data
   *            The id information, format is as follows:<br>
   *            Column 0 - (String) operation handle value<br>
   *
   *  @param allValid
   *            True if the NCGroup valid for all Operations is returned
   * 
   * @return Data The valid NCGroups and Descriptions, format is as
   *         follows:<br>
   *         # Column 0 - (String) NCGroup<br>
   *         # Column 1 - (String) Description
   *
   * @exception BasicBOBeanException
   */
 public Data getValidGroups( Data data, boolean allValid ) throws BasicBOBeanException;

 /**
  * Returns all the valid NC Group codes for an operation.
  *
  * @param data
  *            The id information, format is as follows:<br>
  *            Column 0 - (String) operation handle value<br>
  *
  *  @param allValid
  *            True if the NCGroup valid for all Operations is returned
  * 
  * @return Data The valid NCGroups, format is as
  *         follows:<br>
  *         # Column 0 - (String) NCGroup<br>
  *
  * @exception BasicBOBeanException
  */
public Data getValidGroupCodes( Data data, boolean allValid ) throws BasicBOBeanException;

 /**
  * Returns all properties of an existing NC group.
  *
  * @param handle
  *        BO handle value
  *
  * @param info
  *        Extended info
  *
  * @return Data A Data object with one row providing property values.
  *
  * @exception BasicBOBeanException
  */
 Data getProperties( BOHandle handle, String info )
     throws BasicBOBeanException;



 /**
 * Is Non-Conformance Group valid at the current operation?
 *
 * @param ncgroupHandle
 *            NCGroup
 *
 * @param oprnHandle
 *            Operation
 *
 * @return boolean
 *            True if the Non-Conformance Group is valid at the given operation
 *
 * @exception BasicBOBeanException
 */

boolean isNCGroupValidForOperation( BOHandle ncgroupHandle, BOHandle oprnHandle )
throws BasicBOBeanException;

/**
 * Is this NC Code valid at the current operation in this Non-Conformance Group?
 *
 * @param ncCodeHandle
 *            NCCode
 *
 * @param oprnHandle
 *            Operation
 *
 * @return boolean
 *            True if the Non-Conformance Code is valid at the given operation
 *            in the Non-Conformance Group
 * @exception BasicBOBeanException
 */

boolean isNCCodeValidForOperation( BOHandle ncCodeHandle, BOHandle oprnHandle )
throws BasicBOBeanException;

/**
 * Unlike the other methods here, declares no BasicBOBeanException, so callers get no checked error
 * from it.
 */
void deleteNCCodeFromGroups( BOHandle ncHandle ) ;

}
