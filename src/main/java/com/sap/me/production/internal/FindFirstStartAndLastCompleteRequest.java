/*
 * Request type with no fields of its own that reuses the inherited date-time, operation, revision,
 * resource and shop order fields and their constraints, differing from its parent in the XML type
 * name it binds to.
 */
package com.sap.me.production.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFirstStartAndLastCompleteRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFirstStartAndLastCompleteRequest")
public class FindFirstStartAndLastCompleteRequest extends FindProductionLogForCompletedSFCByDetailsRequest implements
		Serializable {

	private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor.
	 */
	public FindFirstStartAndLastCompleteRequest() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindFirstStartAndLastCompleteRequest(DateTimeInterface startDateTime, DateTimeInterface dateTime,
			String operation, String operationRevision, String resource, String shopOrderRef) {
		// Delegates to the parent's six-argument constructor in the same order.
		super(startDateTime, dateTime, operation, operationRevision, resource, shopOrderRef);
	}

}
