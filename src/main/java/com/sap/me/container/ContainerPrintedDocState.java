package com.sap.me.container;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContainerPrintedDocState.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ContainerPrintedDocState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="READY"/&gt;
 *     &lt;enumeration value="ON_SAVE"/&gt;
 *     &lt;enumeration value="ON_CLOSE"/&gt;
 *     &lt;enumeration value="PRINTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ContainerPrintedDocState")
@XmlEnum
public enum ContainerPrintedDocState {

	@XmlEnumValue("READY")
	READY,
	@XmlEnumValue("ON_SAVE")
	ON_SAVE,
	@XmlEnumValue("ON_CLOSE")
	ON_CLOSE,
	@XmlEnumValue("PRINTED")
	PRINTED;

	/**
	 * name() matches the XML value only while each constant's name equals its XmlEnumValue.
	 * fromValue throws IllegalArgumentException for unknown text and NullPointerException for
	 * null.
	 */
	public String value() {
		return name();
	}

	public static ContainerPrintedDocState fromValue(String v) {
		return valueOf(v);
	}
}
