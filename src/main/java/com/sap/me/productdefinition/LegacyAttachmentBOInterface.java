/*
 * Declares an attachment business-object contract on top of the inherited CRUD operations, with
 * every method able to throw BasicBOBeanException. Records pass in and out as Data; lookups take
 * either a Data filter or a BOHandle, and some also take an attachment type string.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface LegacyAttachmentBOInterface
  extends CRUDInterface
{
  public static final String _classRevision = "$Revision$";
  public static final String _ATTACHED_FROM_GBO = "ATTACHED_FROM_GBO";
  public static final String _ATTACHMENT_TYPE = "ATTACHMENT_TYPE";
  public static final String _ATTACHED_TO_GBO = "ATTACHED_TO_GBO";
  
  
  /**
   * These three find overloads differ only in the extra boolean flags they take, for ignoring
   * revisions and for including the attached-from value.
   */
  public Data find(Data paramData)
    throws BasicBOBeanException;
  
  public Data find(Data paramData, boolean ignoreRevisions)
    throws BasicBOBeanException;
  
  public Data find(Data paramData, boolean ignoreRevisions, boolean includeAttachedFromGbo)
    throws BasicBOBeanException;
  
  /**
   * Redeclared from CRUDInterface, so any implementation must keep this Data-in, Data-out
   * signature.
   */
  @Override
  public Data dbCreateAndRead(Data paramData)
    throws BasicBOBeanException;
  
  /**
   * Takes two separate Data inputs, one for the delete and one for the create.
   */
  public Data dbDeleteAndCreate(Data deleteData, Data createData)
    throws BasicBOBeanException;
  
  public String getSequence(BOHandle paramBOHandle)
    throws BasicBOBeanException;
  
  public Data findCriteria(BOHandle paramBOHandle)
    throws BasicBOBeanException;
  
  public Data findByTypeAndAttachedTo(String attachmentType, BOHandle attachedTo)
    throws BasicBOBeanException;
  
  public Data getFilterData(Data paramData)
    throws BasicBOBeanException;
  
  public Data getSFCBasedFilterData(Data paramData)
    throws BasicBOBeanException;
  
  public Data getResourceBasedFilterData(Data paramData)
    throws BasicBOBeanException;
  
  public void updateAttachmentOnRouterChange(Data paramData)
    throws BasicBOBeanException;
  
  public void deleteAttachmentOnRouterChange(Data paramData)
    throws BasicBOBeanException;
  
  /**
   * The delete flag and the old revision are both passed as plain Strings.
   */
  public void deleteAttachmentData(BOHandle attachedFrom, String currentRevisionDeleteFlag, String oldRevision)
    throws BasicBOBeanException;
}
