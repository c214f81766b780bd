package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the operation for which NC Group data should be
 * retrieved
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCGroupsRequest", propOrder = {
	"operationRef"
})
public class FindValidNCGroupsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Required in the schema only; the constructor and setter still accept null, and nothing here
	// checks the 412 limit.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	// Kept explicitly because the one-argument constructor removes the default one JAXB needs.
	public FindValidNCGroupsRequest() {
	}
	
	public FindValidNCGroupsRequest(String operationRef) {
		this.operationRef = operationRef;
	}

	/**
	 * This is the identifier for the operation for which valid nonconforming
	 * group data needs to be retrieved
	 */
	public String getOperationRef() {
		return this.operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}
}
