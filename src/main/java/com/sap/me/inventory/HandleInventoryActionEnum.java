package com.sap.me.inventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**<pre>
 * {@SAP} Inline Type constraint for
 * {@link HandleInventoryExtDataRequestItem#action}
 * <h3>Documentation</h3>
 * {@link #CREATE} - creates new inventories in the system. The inventory items must
 * contain valid item reference.
 * {@link #UPDATE} - updates details for the inventories existing in
 * the system.
 * {@link #DELETE} - deletes the inventories.  Specify the inventoryId to find the records
 * to delete.
 * </pre><br/>
 */
@XmlType(name = "HandleInventoryActionEnum")
@XmlEnum
public enum HandleInventoryActionEnum {
	@XmlEnumValue("CREATE")
	CREATE,
	@XmlEnumValue("UPDATE")
	UPDATE,
	@XmlEnumValue("DELETE")
	DELETE;

	/**
	 * Relies on each constant's name equaling its XmlEnumValue; keep them identical when adding
	 * constants.
	 */
	public String value() {
		return name();
	}

	/**
	 * Exact, case-sensitive match; unknown text throws IllegalArgumentException, null throws
	 * NullPointerException.
	 */
	public static HandleInventoryActionEnum fromValue(String v) {
		return valueOf(v);
	}

}
