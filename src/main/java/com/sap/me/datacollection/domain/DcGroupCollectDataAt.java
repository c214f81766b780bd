/*
 * Lists the five data-collection timing choices; each XML value is spelled the same as its
 * constant name, so name() and valueOf() convert both ways.
 */
package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DcGroupCollectDataAt")
@XmlEnum
public enum DcGroupCollectDataAt {
	@XmlEnumValue("START") START,
	@XmlEnumValue("COMPLETE") COMPLETE,
	@XmlEnumValue("START_COMPLETE") START_COMPLETE,
	@XmlEnumValue("ANYTIME") ANYTIME,
	@XmlEnumValue("CUSTOM") CUSTOM;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
	 * null.
	 */
	public static DcGroupCollectDataAt fromValue(String v) {
		return valueOf(v);
	}

}
