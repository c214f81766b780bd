package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of the customer order
 * 
 * <p>
 * Java class for CustomerOrderStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="CustomerOrderStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Releasable"/>
 *     &lt;enumeration value="Hold"/>
 *     &lt;enumeration value="Done"/>
 *     &lt;enumeration value="Closed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "CustomerOrderStatus")
@XmlEnum
public enum CustomerOrderStatus {

	/**
	 * The XML carries the names, such as "Releasable", while value() and fromValue use the codes
	 * "501" to "504". The two forms are not interchangeable.
	 */
	@XmlEnumValue("Releasable")
	Releasable("501"), @XmlEnumValue("Hold") Hold("502"), @XmlEnumValue("Done") Done(
			"503"), @XmlEnumValue("Closed") Closed("504");
	private final String value;

	CustomerOrderStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the code, not the name, so fromValue("Hold") throws. Null or any unknown code throws
	 * IllegalArgumentException with that input as the message.
	 */
	public static CustomerOrderStatus fromValue(String v) {
		for (CustomerOrderStatus c : CustomerOrderStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
