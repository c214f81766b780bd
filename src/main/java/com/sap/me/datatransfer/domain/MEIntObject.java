package com.sap.me.datatransfer.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A super class for the MEInt domain object classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MEIntObject")
public class MEIntObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	/**
	 * Public no-argument constructor, needed for JAXB to create the subclasses.
	 */
	public MEIntObject () {
	}

}
