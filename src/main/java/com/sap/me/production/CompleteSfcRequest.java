package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CompleteSfcRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcRequest")
public class CompleteSfcRequest extends CompleteSfcBasicRequest implements Serializable {

	/**
	 * Sharing this value with sibling classes is harmless, because serialVersionUID is checked per
	 * class.
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor
	 */
	public CompleteSfcRequest() {
		// Intentionally left blank
	}

	/**
	 * Fully initializing constructor.
	 * 
	 * @param sfcRefIn
	 * @param operationRefIn
	 * @param resourceRefIn
	 */
	public CompleteSfcRequest(final String sfcRefIn, final String operationRefIn, final String resourceRefIn) {
		// All state lives in CompleteSfcBasicRequest. This type differs only in its XML type name.
		super(sfcRefIn, operationRefIn, resourceRefIn);
	}

}
