/*
 * Carries the input for resolving a basic slot from a scanned identifier on a resource and
 * resource setup. A slot configuration reference and scanned component data are optional. The two
 * Boolean flags start as false, both in Java and as the XML default. The three-argument
 * constructor fills the required references and the identifier; the rest are set through setters.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveBasicSlotRequest", propOrder = { "changeComponent", "changeSlot", "resourceRef",
		"slotConfigurationRef", "resourceSetupRef", "identifier", "componentData" })
public class ResolveBasicSlotRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Initialized to false, so both a new instance and an XML document without this element read
	// as false rather than null. Calling setChangeComponent(null) still makes both getters return
	// null.
	@XmlElement(defaultValue = "false")
	protected Boolean changeComponent = Boolean.valueOf(false);

	@XmlElement(defaultValue = "false")
	protected Boolean changeSlot = Boolean.valueOf(false);
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	@MaxLength(412)
	protected String slotConfigurationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceSetupRef;
	// This pattern admits colon and hash on top of the characters in the slot pattern, still
	// upper-case only, with a limit of 40 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	protected String identifier;
	protected ScanComponentData componentData;

	public ResolveBasicSlotRequest() {

	}

	public ResolveBasicSlotRequest(String resourceRef, String resourceSetupRef, String identifier) {
		this.resourceRef = resourceRef;
		this.resourceSetupRef = resourceSetupRef;
		this.identifier = identifier;
	}

	// Returns the boxed value. Unboxing it after the flag was set to null throws
	// NullPointerException.
	public Boolean isChangeComponent() {
		return this.changeComponent;
	}

	public void setChangeComponent(Boolean value) {
		this.changeComponent = value;
	}

	public Boolean isChangeSlot() {
		return this.changeSlot;
	}

	public void setChangeSlot(Boolean value) {
		this.changeSlot = value;
	}

	public String getResourceRef() {
		return this.resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	public String getSlotConfigurationRef() {
		return this.slotConfigurationRef;
	}

	public void setSlotConfigurationRef(String value) {
		this.slotConfigurationRef = value;
	}

	public String getResourceSetupRef() {
		return this.resourceSetupRef;
	}

	public void setResourceSetupRef(String value) {
		this.resourceSetupRef = value;
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public void setIdentifier(String value) {
		this.identifier = value;
	}

	public ScanComponentData getComponentData() {
		return this.componentData;
	}

	public void setComponentData(ScanComponentData value) {
		this.componentData = value;
	}

	// Bean-style twins of isChangeComponent and isChangeSlot that read the same two fields.
	public Boolean getChangeComponent() {
		return this.changeComponent;
	}

	public Boolean getChangeSlot() {
		return this.changeSlot;
	}
}
