/*
 * Defines the contract for comparators that turn an ERPDataComparatorContext into
 * ERPDiscrepancies.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;

public interface ERPDataComparator {
    public static final String _classRevision_ = "$Revision$";
    public ERPDiscrepancies compare(ERPDataComparatorContext context) throws BasicBOBeanException;
}
