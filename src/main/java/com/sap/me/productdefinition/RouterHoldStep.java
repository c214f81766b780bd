package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Hold Step.
 * 
 * <pre>
 * &lt;complexType name="RouterHoldStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="completeOriginal" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="sfcStatusRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *         &lt;element name="immediateHold" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterHoldStep", propOrder = { "completeOriginal", "operationRef", "sfcStatusRef", "immediateHold" })
public class RouterHoldStep implements Serializable {

	// Keep this value fixed so existing serialized hold steps still deserialize.
	private static final long serialVersionUID = 1001L;

	// These flags are Boolean rather than boolean so an absent element stays null and is not read
	// as false.
	protected Boolean completeOriginal;

	@MaxLength(412)
	protected String operationRef;

	// Unlike operationRef, this reference carries the STATUS reference type. Both references are
	// optional and capped at 412 characters.
	@MaxLength(412)
	@ReferenceType("STATUS")
	protected String sfcStatusRef;

	protected Boolean immediateHold;

	/**
	 * Gets the value of the completeOriginal property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isCompleteOriginal() {
		return completeOriginal;
	}

	/**
	 * Sets the value of the completeOriginal property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setCompleteOriginal(Boolean value) {
		this.completeOriginal = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the sfcStatusRef property.
	 * 
	 */
	public String getSfcStatusRef() {
		return sfcStatusRef;
	}

	/**
	 * Sets the value of the sfcStatusRef property.
	 * 
	 */
	public void setSfcStatusRef(String value) {
		this.sfcStatusRef = value;
	}

	/**
	 * Gets the value of the immediateHold property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isImmediateHold() {
		return immediateHold;
	}

	/**
	 * Sets the value of the immediateHold property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setImmediateHold(Boolean value) {
		this.immediateHold = value;
	}

	// JavaBeans introspection only recognises isX for primitive boolean. This getX twin exposes
	// the same nullable field to bean-based tools.
	public Boolean getCompleteOriginal() {
		return completeOriginal;
	}

	// This is the getX twin of isImmediateHold, added for the same reason. It returns the same
	// field and may return null.
	public Boolean getImmediateHold() {
		return immediateHold;
	}

}
