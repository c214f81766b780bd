package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for retrieving a time based component as assembled component
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeBasedComponentsRequest")
public class TimeBasedComponentsRequest extends
		AssembledComponentsRequest implements Serializable {

	/**
	 * STANDARD SERIALIZATION VERSION
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor
	 */
	public TimeBasedComponentsRequest() {

	}

	/**
	 * Constructor
	 * 
	 * @param sfcRef
	 *            {@link SfcIdentifier}
	 */
	public TimeBasedComponentsRequest(String sfcRef) {
		// TimeBasedComponentsRequest declares no fields of its own, so all request state,
		// including sfcRef, is held by AssembledComponentsRequest.
		super(sfcRef);
	}
}
