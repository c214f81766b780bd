/*
 * Request type with no fields of its own, bound to its own XML type name. It inherits both
 * date-time fields and the operation, revision, resource and shop order reference, along with
 * their constraints and XML mapping, from FindProductionLogForCompletedSFCByDetailsRequest.
 */
package com.sap.me.production.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindCompletedAndScrappedSFCQtyByDetailsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCompletedAndScrappedSFCQtyByDetailsRequest")
public class FindCompletedAndScrappedSFCQtyByDetailsRequest extends FindProductionLogForCompletedSFCByDetailsRequest
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor.
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsRequest() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsRequest(DateTimeInterface startDateTime, DateTimeInterface dateTime,
			String operation, String operationRevision, String resource, String shopOrderRef) {
		// Passes all six values in the parent constructor's order, so argument positions must
		// match that signature.
		super(startDateTime, dateTime, operation, operationRevision, resource, shopOrderRef);
	}

}
