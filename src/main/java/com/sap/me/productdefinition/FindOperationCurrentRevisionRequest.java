package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindOperationCurrentRevisionRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindOperationCurrentRevisionRequest", propOrder = { "operation" })
public class FindOperationCurrentRevisionRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The element is bound in the namespace given here, so XML that puts it in another namespace
	// leaves the field null. Text is whitespace-collapsed, the declared limit is 36 characters,
	// and the pattern rejects lowercase.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;

	// Kept for JAXB, which needs a no-argument constructor.
	public FindOperationCurrentRevisionRequest() {
	}

	public FindOperationCurrentRevisionRequest(String operation) {
		this.operation = operation;
	}

	/**
	 * Gets the value of the operation property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

}
