package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;

/**
 * A DataComparator help to compare objects of certain type by overriding the 
 * standard field by field compare mechanism.
 */
public interface DataComparator {
  public static final String _classRevision_ = "$Revision$";
  
  /**
   * Returns the differences found, or null for none. The result replaces field-by-field comparison
   * for that path.
   */
  Discrepancies compare(DataComparatorContext context) throws BasicBOBeanException;
}
