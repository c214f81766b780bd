package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 *  declares public methods supporting business object 'ProductionCommentBO'
 */
public interface ProductionCommentBOInterface extends CRUDInterface
{
  /** classRevision */
  public static final String _classRevision_ = "$Revision: #1 $";

  public Data findMostRecent(Data bod) throws BasicBOBeanException;
  
  @Override
  public Data getProperties(BOHandle handle, String propertiesXML) throws BasicBOBeanException;

  /**
   * Log a comment.  The log property is the log level from 1 to 3, messages logged as 3 to this site with logableLevel set to 3 will be logged.  If not
   * included the value defaults to 1.
   */
  public Data log(Data bod) throws BasicBOBeanException;
  
  /**
   * Log a comment.  The log property is the log level from 1 to 3, messages logged as 3 to this site with logableLevel set to 3 will be logged.  If not
   * included the value defaults to 1.
   */
  public void logUpdate(Data bod) throws BasicBOBeanException;

  /**
   * Archives all Comments based on the expireDate.  If expire db schedule is used this method does not need to be used. The expireDate or expireDays
   * parameter must be provided.  If given the expireDate parameter value will be used otherwise the expireDays parameter will be used. The
   * expireDate parameter is used to ask: select all comments where data:date <= expireDate and archive them.
   * 
   * @param bod
   * @return the number of ProductionCommentBOHandles that were archived.
   * @throws BasicBOBeanException
   */
  public int archive(Data bod) throws BasicBOBeanException ;
  
  /**
   * Unlike the other methods here, this takes a plain String rather than a Data argument.
   */
  public void expandArchiveHandles(String comment) throws BasicBOBeanException ;

  /**
   * Declared on the interface, so it is reachable by every caller of the service.
   */
  public void split(Data bod) throws BasicBOBeanException ;  // used internally
}
