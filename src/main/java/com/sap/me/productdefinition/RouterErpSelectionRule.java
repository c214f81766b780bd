package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Erp Selection Rule.
 * 
 * <pre>
 * &lt;complexType name="RouterErpSelectionRule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="erpSelectionDescription" type="{http://www.sap.com/me/common}Description" minOccurs="0"/>
 *         &lt;element name="erpSelectionRule" type="{http://www.sap.com/me/common}MaterialGroup"/>
 *         &lt;element name="attachmentRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="routerStepRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="routerSubstepRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="routerStepComponentRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="routerSubstepComponentRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterErpSelectionRule", propOrder = { "erpSelectionDescription", "erpSelectionRule", "attachmentRef", "routerStepRef", "routerSubstepRef", "routerStepComponentRef", "routerSubstepComponentRef" })
public class RouterErpSelectionRule implements Serializable {

	// Keep this value fixed, since changing it makes previously serialized instances fail to
	// deserialize. With field access, JAXB reads and writes the fields directly, so renaming a
	// field renames its XML element.
	private static final long serialVersionUID = 1001L;

	// The description is optional and stays null unless set. It is capped at 40 characters.
	@MaxLength(40)
	protected String erpSelectionDescription;

	// This is the one element the schema requires, and the one-argument constructor exists to fill
	// it. It is capped at 30 characters.
	@XmlElement(required = true)
	@MaxLength(30)
	protected String erpSelectionRule;

	// All five reference fields share the 412-character cap. They are optional and stay null until
	// a setter or the unmarshaller fills them.
	@MaxLength(412)
	protected String attachmentRef;

	@MaxLength(412)
	protected String routerStepRef;

	@MaxLength(412)
	protected String routerSubstepRef;

	@MaxLength(412)
	protected String routerStepComponentRef;

	@MaxLength(412)
	protected String routerSubstepComponentRef;

	/**
	 * Default constructor
	 */
	public RouterErpSelectionRule() {
	}

	/**
	 * Constructor
	 */
	public RouterErpSelectionRule(String erpSelectionRule) {
		// Only the rule is set here, so the description and all five references remain null.
		this.erpSelectionRule = erpSelectionRule;
	}

	/**
	 * Gets the value of the erpSelectionDescription property.
	 * 
	 */
	public String getErpSelectionDescription() {
		return erpSelectionDescription;
	}

	/**
	 * Sets the value of the erpSelectionDescription property.
	 * 
	 */
	public void setErpSelectionDescription(String value) {
		this.erpSelectionDescription = value;
	}

	/**
	 * Gets the value of the erpSelectionRule property.
	 * 
	 */
	public String getErpSelectionRule() {
		return erpSelectionRule;
	}

	/**
	 * Sets the value of the erpSelectionRule property.
	 * 
	 */
	public void setErpSelectionRule(String value) {
		this.erpSelectionRule = value;
	}

	/**
	 * Gets the value of the attachmentRef property.
	 * 
	 */
	public String getAttachmentRef() {
		return attachmentRef;
	}

	/**
	 * Sets the value of the attachmentRef property.
	 * 
	 */
	public void setAttachmentRef(String value) {
		this.attachmentRef = value;
	}

	/**
	 * Gets the value of the routerStepRef property.
	 * 
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * Sets the value of the routerStepRef property.
	 * 
	 */
	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}

	/**
	 * Gets the value of the routerSubstepRef property.
	 * 
	 */
	public String getRouterSubstepRef() {
		return routerSubstepRef;
	}

	/**
	 * Sets the value of the routerSubstepRef property.
	 * 
	 */
	public void setRouterSubstepRef(String value) {
		this.routerSubstepRef = value;
	}

	/**
	 * Gets the value of the routerStepComponentRef property.
	 * 
	 */
	public String getRouterStepComponentRef() {
		return routerStepComponentRef;
	}

	/**
	 * Sets the value of the routerStepComponentRef property.
	 * 
	 */
	public void setRouterStepComponentRef(String value) {
		this.routerStepComponentRef = value;
	}

	/**
	 * Gets the value of the routerSubstepComponentRef property.
	 * 
	 */
	public String getRouterSubstepComponentRef() {
		return routerSubstepComponentRef;
	}

	/**
	 * Sets the value of the routerSubstepComponentRef property.
	 * 
	 */
	public void setRouterSubstepComponentRef(String value) {
		this.routerSubstepComponentRef = value;
	}

}
