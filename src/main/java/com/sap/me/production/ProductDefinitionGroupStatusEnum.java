/*
 * Maps product definition group statuses to fixed string codes: value() gives a constant's code,
 * and fromValue turns a code back into its constant.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProductDefinitionGroupStatusEnum")
@XmlEnum
public enum ProductDefinitionGroupStatusEnum {

	/**
	 * The first five codes are numeric strings and the other hold states carry text codes. XML
	 * binding uses the constant names, not these codes.
	 */
	@XmlEnumValue("RELEASABLE")
	RELEASABLE("201"), @XmlEnumValue("FROZEN")
	FROZEN("202"), @XmlEnumValue("OBSOLETE")
	OBSOLETE("203"), @XmlEnumValue("HOLD")
	HOLD("204"), @XmlEnumValue("NEW")
	NEW("205"), @XmlEnumValue("HOLDYIELDRATE")
	HOLDYIELDRATE("HOLD_YLD_RATE_O"), @XmlEnumValue("HOLDCONSECUTIVENC")
	HOLDCONSECUTIVENC("HOLD_CONSEC_NC_O"), @XmlEnumValue("HOLDSPCVIOLATION")
	HOLDSPCVIOLATION("HOLD_SPC_VIOL_O"), @XmlEnumValue("HOLDSPCWARNING")
	HOLDSPCWARNING("HOLD_SPC_WARN_O");
	private final String value;

	ProductDefinitionGroupStatusEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Scans all constants and compares codes with equals. An unmatched or null argument throws
	 * IllegalArgumentException with that argument as its message.
	 */
	public static ProductDefinitionGroupStatusEnum fromValue(String v) {
		for (ProductDefinitionGroupStatusEnum c : ProductDefinitionGroupStatusEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
