package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration representing type of disposition to apply to the SFC. Valid values include: 
 * <ul>
 * <li> disposition Inventory (processes the SFC to Inventory). 
 * <li> disposition Scrap (processes the SFC to Scrap).
 * <li> send To Routing(sends the SFC(s) to the router specified in the request).
 * <li> return Inventory (return the SFC to the stock location).
 * </ul> 
 */
@XmlType(name = "DispositionType")
@XmlEnum
public enum DispositionType {

	/**
	 * Disposition Scrap.
	 */
	@XmlEnumValue("DISPOSITION_SCRAP")
	DISPOSITION_SCRAP("scrap"),
	
	/**
	 * Disposition Inventory.
	 */
	@XmlEnumValue("DISPOSITION_INVENTORY")
	DISPOSITION_INVENTORY("inventory"),
	
	/**
	 * Return Inventory.
	 */
	@XmlEnumValue("RETURN_INVENTORY")
	RETURN_INVENTORY("returnInventory"),
	
	/**
	 * Send to Routing.
	 */
	@XmlEnumValue("DISPOSITION_SEND_ROUTING")
	DISPOSITION_SEND_ROUTING("sendToRouting");

	/**
	 * The contract string, which differs from the XML enum name. For example, DISPOSITION_SCRAP
	 * maps to "scrap" and RETURN_INVENTORY maps to "returnInventory".
	 */
	private final String value;

	/**
	 * Constructor. Initializes the enumeration.
	 * @param v A string value.
	 */
	DispositionType(String v) {
		value = v;
	}

	/**
	 * Returns the contract string value that maps to this enumeration constant.
	 * @return A string.
	 */
	public String value() {
		return value;
	}

	/**
	 * Returns the enumeration constant instance that corresponds to the provided string value.
	 * @param v A string.
	 * @return The enumeration constant instance that corresponds to the string.
	 */
	public static DispositionType fromValue(String v) {
		// Matches against the contract string, not the XML name, so fromValue("DISPOSITION_SCRAP")
		// fails while fromValue("scrap") succeeds.
		for (DispositionType c : DispositionType.values()) {
			// Exact, case-sensitive comparison. A null argument matches no constant.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Reached for null or an unknown string. The message is the rejected input itself.
		throw new IllegalArgumentException(v);
	}

}
