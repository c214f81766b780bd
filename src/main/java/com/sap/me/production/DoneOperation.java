package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the operation that has been marked as done on a conditional request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoneOperation", propOrder = { "operationRef" })
public class DoneOperation implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * Reference to an operation.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	/**
	 * Default constructor.
	 */
	public DoneOperation() {
	}
	
	/**
	 * Constructor. Initializes the object with all of the required parameters.
	 * @param operationRef Reference to an operation.
	 */
	public DoneOperation(String operationRef) {
		super();
		// The operationRef field is required by the schema, but null is not rejected here.
		this.operationRef = operationRef;
	}

	/**
	 * Gets the reference to an operation.
	 * @return Reference to an operation.
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the reference to an operation.
	 * @param value Reference to an operation.
	 */
	public void setOperationRef(String value) {
		// Stored as given, without checking null or the declared 412-character limit.
		this.operationRef = value;
	}

}
