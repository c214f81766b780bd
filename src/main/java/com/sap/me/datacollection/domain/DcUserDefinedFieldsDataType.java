package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcUserDefinedFieldsDataType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 *       <simpleType name="DcUserDefinedFieldsDataType">
 *         <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *           <enumeration value="N"/>
 *           <enumeration value="T"/>
 *         </restriction>
 *       </simpleType>
 *     </pre>
 * 
 */
@XmlType(name = "DcUserDefinedFieldsDataType")
@XmlEnum
public enum DcUserDefinedFieldsDataType {

	/**
	 * Each constant's name must match its XmlEnumValue, since value() and fromValue() work on
	 * names.
	 */
	@XmlEnumValue("N")
	N, @XmlEnumValue("T")
	T;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive; unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static DcUserDefinedFieldsDataType fromValue(String v) {
		return valueOf(v);
	}

}
