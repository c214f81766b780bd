/*
 * Lookup contract for field properties and comparators, both keyed by data path.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

public interface FieldsPropertiesFactoryInterface {

	Discrepancies.FieldProperties getFieldProperties(DataPath path);

	DataComparator getComparator(DataPath dataPath);

}
