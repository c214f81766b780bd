package com.sap.me.container;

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
 * Both containerNumber and documentRef are required; hookPointRef is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPrintInformationRequest", propOrder = {
    "containerNumber",
    "documentRef",
    "hookPointRef"
})
public class ContainerPrintInformationRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Whitespace is collapsed on unmarshal before the pattern applies, and only digits, upper-case
	// letters, space and the listed punctuation match.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerNumber;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String documentRef;
	@MaxLength(412)
	protected String hookPointRef;
	
	public ContainerPrintInformationRequest() {
	}
	
	// Sets the two required elements; hookPointRef stays null.
	public ContainerPrintInformationRequest(String containerNumber, String documentRef) {
		this.containerNumber = containerNumber;
		this.documentRef = documentRef;
	}

	/** Gets the value of the containerNumber property.
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/** Sets the value of the containerNumber property.
	 */
	public void setContainerNumber(String value) {
		this.containerNumber = value;
	}

	/** Gets the value of the documentRef property.
	 */
	public String getDocumentRef() {
		return documentRef;
	}

	/** Sets the value of the documentRef property.
	 */
	public void setDocumentRef(String value) {
		this.documentRef = value;
	}

	/** Gets the value of the hookPointRef property.
	 */
	public String getHookPointRef() {
		return hookPointRef;
	}

	/** Sets the value of the hookPointRef property.
	 */
	public void setHookPointRef(String value) {
		this.hookPointRef = value;
	}

}
