/*
 * Lookup contract for field significance properties and comparators by data path.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

public interface ERPFieldsFactoryInterface {
	ERPDiscrepancies.FieldProperties getFieldProperties(DataPath dataPath);
	ERPDataComparator getComparator(DataPath dataPath);
}
