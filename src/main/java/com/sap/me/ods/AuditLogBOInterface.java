/*
 * Declares a contract for adding a vector of columns to a named table, reporting failure as a
 * BasicBOBeanException.
 */
package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;

import java.util.Vector;

public interface AuditLogBOInterface
{
  public static final String	_classRevision	= "$Revision$";

  public int addColumns( final String tableName, final Vector cols)
          throws BasicBOBeanException;

}
