package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TsmRemoveComponentRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmRemoveComponentRequest", propOrder = {"assemblyRef"})
public class TsmRemoveComponentRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// The only payload is the assembly reference, which is required in XML and limited to 412
	// characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String assemblyRef;

	// Required by JAXB for unmarshalling. assemblyRef stays null until set.
	public TsmRemoveComponentRequest() {
	}

	public TsmRemoveComponentRequest(String assemblyRef) {
		super();
		this.assemblyRef = assemblyRef;
	}

	/**
	 * Gets the value of the assemblyRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssemblyRef() {
		return assemblyRef;
	}

	/**
	 * Sets the value of the assemblyRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAssemblyRef(String value) {
		this.assemblyRef = value;
	}

}
