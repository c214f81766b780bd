package com.sap.me.nonconformance;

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
 * This is used to define the SFC for which valid root cause operations should
 * be retrieved
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidRootCauseOperationsRequest", propOrder = {
	"sfcRef",
	"ncCodeRef",
	"currentOperationRef",
	"operationFilter"
})
public class FindValidRootCauseOperationsRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Required in the schema only; both constructors and the setter still accept null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	
	@MaxLength(412)
	protected String ncCodeRef;
	
	@MaxLength(412)
	protected String currentOperationRef;
	
	// The adapter trims and collapses whitespace on unmarshal, so " OP  10 " arrives as "OP 10".
	// The pattern admits upper case, digits, the listed symbols and spaces, but never lower case
	// or an empty value.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField (pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operationFilter;

	// Kept explicitly because the one-argument constructor removes the implicit no-arg one JAXB
	// needs.
	public FindValidRootCauseOperationsRequest() {
	}
	
	public FindValidRootCauseOperationsRequest(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * This is the identifier for the SFC
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * This is the identifier for the NC Code
	 */
	public String getNcCodeRef() {
		return ncCodeRef;
	}

	public void setNcCodeRef(String value) {
		this.ncCodeRef = value;
	}

	/**
	 * This is the current operation where the NC is being recorded
	 */
	public String getCurrentOperationRef() {
		return currentOperationRef;
	}

	public void setCurrentOperationRef(String value) {
		this.currentOperationRef = value;
	}

	public String getOperationFilter() {
		return operationFilter;
	}

	public void setOperationFilter(String value) {
		this.operationFilter = value;
	}
}
