/*
 * Gives a quick SFC completion its own JAXB type name while carrying only the sfcRef, operationRef
 * and resourceRef fields inherited from CompleteSfcBasicRequest.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is needed because no fields are declared here; inherited elements keep the parent's
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcQuickRequest")
public class CompleteSfcQuickRequest extends CompleteSfcBasicRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	/**
	 * Default Construtor
	 */
	public CompleteSfcQuickRequest() {
		// Intentionally left blank
	}

	/**
	 * Fully initializing constructor
	 * 
	 * @param sfcRefIn
	 * @param operationRefIn
	 * @param resourceRefIn
	 */
	public CompleteSfcQuickRequest(final String sfcRefIn, final String operationRefIn, final String resourceRefIn) {
		// Delegates so the three references are stored exactly as the parent constructor stores
		// them.
		super(sfcRefIn, operationRefIn, resourceRefIn);
	}

}
