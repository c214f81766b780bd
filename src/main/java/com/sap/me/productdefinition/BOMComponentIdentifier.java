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
 * Java class for BOMComponentIdentifier complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bomComponentRef" type="{http://www.sap.com/me/productdefinition}BOMComponentRef"/>
 *         &lt;element name="refDes" type="{http://www.sap.com/me/productdefinition}ReferenceDesignator" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}OperationRef" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/common}ItemRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentIdentifier", propOrder = { "bomComponentRef", "refDes", "operationRef", "itemRef" })
public class BOMComponentIdentifier implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required in the schema. The no-argument constructor leaves it null until set.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String bomComponentRef;
	// Unlike stepId, this pattern allows lowercase letters, and the limit is 36 characters. The
	// adapter collapses whitespace on unmarshal, so "  R 1 " becomes "R 1".
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String refDes;
	// operationRef and itemRef are optional and have no whitespace adapter, so surrounding spaces
	// are kept as received.
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String itemRef;

	public BOMComponentIdentifier() {
		super();
	}

	// Sets only bomComponentRef. The three optional fields stay null, and subclasses call this to
	// set the inherited reference.
	public BOMComponentIdentifier(String bomComponentRef) {
		super();
		this.bomComponentRef = bomComponentRef;
	}

	/**
	 * Gets the value of the bomComponentRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBomComponentRef() {
		return bomComponentRef;
	}

	/**
	 * Sets the value of the bomComponentRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBomComponentRef(String value) {
		this.bomComponentRef = value;
	}

	/**
	 * Gets the value of the refDes property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRefDes() {
		return refDes;
	}

	/**
	 * Sets the value of the refDes property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRefDes(String value) {
		this.refDes = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

}
