/*
 * An empty JAXB response type with no fields, so it marshals to a bare
 * RejectInspectionGroupResponse element.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for rejecting an inspection group
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RejectInspectionGroupResponse")
public class RejectInspectionGroupResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public RejectInspectionGroupResponse() {
		// JAXB needs this public no-arg constructor to create instances when unmarshalling.
		super();
	}

}
