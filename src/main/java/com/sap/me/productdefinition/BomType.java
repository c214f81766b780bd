package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BomType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="BomType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="CONFIGURABLEBOM"/>
 *     <enumeration value="USERBOM"/>
 *     <enumeration value="SHOPORDERBOM"/>
 *     <enumeration value="SFCBOM"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BomType")
@XmlEnum
public enum BomType
{

	/**
	 * The XML name is the full constant name; value() returns the one-letter code.
	 */
	@XmlEnumValue("CONFIGURABLEBOM")
	CONFIGURABLEBOM("C"),
	@XmlEnumValue("USERBOM")
	USERBOM("U"),
	@XmlEnumValue("SHOPORDERBOM")
	SHOPORDERBOM("H"),
	@XmlEnumValue("SFCBOM")
	SFCBOM("S");
	private final String value;

	BomType(String v) {
		 value = v;
	}


	public String value() {
		return value;
	}


	/**
	 * Matches the one-letter code, so "H" gives SHOPORDERBOM. "SHOPORDERBOM", null or any other
	 * string throws IllegalArgumentException.
	 */
	public static BomType fromValue(String v) {
		 for (BomType c: BomType.values()) {
			 if (c.value.equals(v)) {
				 return c;
			 }
		 }
		 throw new IllegalArgumentException(v);
	}
}
