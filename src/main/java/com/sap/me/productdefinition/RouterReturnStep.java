package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Return Step.
 * 
 * <pre>
 * &lt;complexType name="RouterReturnStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="completeOriginal" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *         &lt;element name="returnType" type="{http://www.sap.com/me/productdefinition}ReturnType" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}ResourceId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterReturnStep", propOrder = { "completeOriginal", "returnType", "operationRef" })
public class RouterReturnStep implements Serializable {

	// Keep this value fixed so serialized return steps still deserialize.
	private static final long serialVersionUID = 1001L;

	// A Boolean wrapper, so an omitted element stays null rather than false.
	protected Boolean completeOriginal;

	// No constructor is declared, so all three fields start null.
	protected ReturnType returnType;

	// Optional and capped at 412 characters.
	@MaxLength(412)
	protected String operationRef;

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
	 * Gets the value of the returnType property.
	 * 
	 * @return possible object is {@link ReturnType }
	 * 
	 */
	public ReturnType getReturnType() {
		return returnType;
	}

	/**
	 * Sets the value of the returnType property.
	 * 
	 * @param value
	 *            allowed object is {@link ReturnType }
	 * 
	 */
	public void setReturnType(ReturnType value) {
		this.returnType = value;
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

	// A getX twin of isCompleteOriginal for bean introspection, which only recognises isX on
	// primitive boolean. It may return null.
	public Boolean getCompleteOriginal() {
		return completeOriginal;
	}

}
