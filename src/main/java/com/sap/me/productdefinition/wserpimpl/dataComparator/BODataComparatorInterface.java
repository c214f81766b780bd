package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Implementations return all differences between two Data of one BO for a site.
 */
public interface BODataComparatorInterface {
  /**
   * @return {@link Discrepancies} between the two Data
   */
   Discrepancies compare(Data data1, Data data2, String site) throws BasicBOBeanException;
}
