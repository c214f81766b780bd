package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This class is used to retrieve and set the value for CtRuleSetEnum.
 * </p>
 */
@XmlType(name = "ctRuleSetEnum")
@XmlEnum
public enum CtRuleSetEnum {

	/**
	 * XML carries the constant names, while value() holds the short code. For example,
	 * fromValue("AB") gives CT_ASBUILT, but fromValue("CT_ASBUILT") throws.
	 */
	@XmlEnumValue("CT_ASBUILT")
	CT_ASBUILT("AB"), @XmlEnumValue("CT_ASSYPT")
	CT_ASSYPT("ASSY"), @XmlEnumValue("CT_STANDALONE")
	CT_STANDALONE("SA");

	/**
	 * value
	 */
	private final String value;

	/**
	 * CtRuleSetEnum specific value
	 * 
	 * @param v
	 *            CtRuleSetEnum specific value
	 */
	CtRuleSetEnum(String v) {
		this.value = v;
	}

	/**
	 * This method is used to retrieve the value of this constant
	 * 
	 * @return value of this constant
	 */
	public String value() {
		return this.value;
	}

	/**
	 * This method is used to retrieve the constant with the given value.
	 * 
	 * @param v
	 *            value of the constant to be retrieved
	 * @return CtRuleSetEnum
	 *            constant whose value equals the given value
	 * @throws IllegalArgumentException
	 *            if no constant has the given value
	 */
	public static CtRuleSetEnum fromValue(String v) {
		// A null argument matches no constant and ends in the exception with a null message.
		for (CtRuleSetEnum c : CtRuleSetEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
