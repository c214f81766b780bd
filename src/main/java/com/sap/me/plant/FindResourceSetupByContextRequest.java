package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Resource Setup Configuration by Context.
 * 
 * <p>Java class for FindResourceSetupByContextRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceSetupByContextRequest", propOrder = { "setupContext", "resourceRef" })
public class FindResourceSetupByContextRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// setupContext is required in XML. resourceRef is optional and may stay null.
	@XmlElement(required = true)
	protected SetupContext setupContext;
	@MaxLength(412)
	protected String resourceRef;

	// This leaves both fields null. JAXB needs this constructor to create instances.
	public FindResourceSetupByContextRequest() {
		super();
	}

	// Only setupContext is set here; resourceRef remains null until setResourceRef is called.
	public FindResourceSetupByContextRequest(SetupContext setupContext) {
		super();
		this.setupContext = setupContext;
	}

	/**
	 * Gets the value of the setupContext property.
	 * 
	 * @return possible object is {@link SetupContext }
	 * 
	 */
	public SetupContext getSetupContext() {
		return setupContext;
	}

	/**
	 * Sets the value of the setupContext property.
	 * 
	 * @param value allowed object is {@link SetupContext }
	 * 
	 */
	public void setSetupContext(SetupContext value) {
		this.setupContext = value;
	}

	/**
	 * Reference to the Resource entity.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

}
