/*
 * Declares the tool time log DAO operations: create, read and update of single entries, closing
 * all active entries of a resource and tool pair, and listing the entries whose time span covers a
 * start time, either by resource or by tool number.
 */
package com.sap.me.tooling.domain;

import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.tooling.ToolTimeLogDTO;

public interface ToolTimeLogDAOInterface extends BaseDAOInterface
{
  static final String _classRevision_ = "$Revision$";

  ToolTimeLogDTO create(ToolTimeLogDTO dto)
                          throws BasicBOBeanException;


  ToolTimeLogDTO read(ToolTimeLogDTO dto)
  	                        throws BasicBOBeanException;


  ToolTimeLogDTO update(ToolTimeLogDTO dto)
  	                          throws BasicBOBeanException;


  /**
   * Closes the active entries matching the DTO's resource and tool number, ending them at the
   * DTO's end time.
   */
  void closeActiveLogsForResource(ToolTimeLogDTO dto)
  	                          throws BasicBOBeanException;


  ToolTimeLogDTO[] getToolsForResource(ToolTimeLogDTO dto)
  	                            throws BasicBOBeanException;


  ToolTimeLogDTO[] getResourceForToolNumber(ToolTimeLogDTO dto)
  	                            throws BasicBOBeanException;
}
