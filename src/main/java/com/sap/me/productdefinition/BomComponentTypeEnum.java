package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BomComponentTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="BomComponentTypeEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="NORMAL"/>
 *     <enumeration value="TEST"/>
 *     <enumeration value="PHANTOM"/>
 *     <enumeration value="CO_PRODUCT"/>
 *     <enumeration value="BY_PRODUCT"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BomComponentTypeEnum")
@XmlEnum
public enum BomComponentTypeEnum
{

	/**
	 * The XML form is the full constant name, while value() gives the stored one-letter code.
	 */
	@XmlEnumValue("NORMAL")
	NORMAL("N"),
	@XmlEnumValue("TEST")
	TEST("T"),
	@XmlEnumValue("PHANTOM")
	PHANTOM("P"),
	@XmlEnumValue("CO_PRODUCT")
	CO_PRODUCT("C"),
	@XmlEnumValue("BY_PRODUCT")
	BY_PRODUCT("B");
	private final String value;

	BomComponentTypeEnum(String v) {
		 value = v;
	}


	public String value() {
		return value;
	}


	/**
	 * Matches the one-letter code, not the XML name: "P" gives PHANTOM, but "PHANTOM" throws. null
	 * or any unknown code throws IllegalArgumentException.
	 */
	public static BomComponentTypeEnum fromValue(String v) {
		 for (BomComponentTypeEnum c: BomComponentTypeEnum.values()) {
			 if (c.value.equals(v)) {
				 return c;
			 }
		 }
		 throw new IllegalArgumentException(v);
	}
}
