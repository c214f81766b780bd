/*
 * Declares comparison of two Data sets into ERPDiscrepancies, starting either from a business
 * object's main table for a site or from a given path and table, and declares the lookup of a
 * sub-table's field properties.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface ERPBODataComparatorInterface {

    ERPDiscrepancies compare(Data data1, Data data2, String site) throws BasicBOBeanException;

    ERPDiscrepancies compare(Data data1, Data data2, String site, ERPDiscrepancies.FieldProperties fieldProperties) throws BasicBOBeanException;

    ERPDiscrepancies compare(Data data1, Data data2, DataPath path, String tableName, ERPDiscrepancies.FieldProperties childFieldProperties) throws BasicBOBeanException;

    ERPDiscrepancies.FieldProperties getTableDescripencies(String subTable) throws BasicBOBeanException;
}
