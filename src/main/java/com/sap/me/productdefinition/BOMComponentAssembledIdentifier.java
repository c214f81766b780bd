package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for BOMComponentAssembledIdentifier complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentAssembledIdentifier">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BOMComponentIdentifier">
 *       &lt;sequence>
 *         &lt;element name="quantity" type="{http://www.sap.com/me/productdefinition}ComponentQuantity"/>
 *         &lt;element name="stepId" type="{http://www.sap.com/me/common}StepId" minOccurs="0"/>
 *         &lt;element name="substepId" type="{http://www.sap.com/me/common}SubstepId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentAssembledIdentifier", propOrder = { "quantity", "stepId", "substepId" })
public class BOMComponentAssembledIdentifier extends BOMComponentIdentifier implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required in the schema, but the no-argument constructor leaves it null.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
	// CollapsedStringAdapter trims the ends and turns inner whitespace runs into one space on
	// unmarshal, so "  10 " becomes "10". The pattern allows uppercase only, plus a set of symbols
	// and space, up to 6 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	// Same rules as stepId: collapsed whitespace, uppercase-only pattern, at most 6 characters,
	// and optional.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substepId;

	public BOMComponentAssembledIdentifier() {
		super();
	}

	// Sets the inherited bomComponentRef and the required quantity. stepId, substepId, refDes,
	// operationRef and itemRef stay null.
	public BOMComponentAssembledIdentifier(String bomComponentRef, BigDecimal quantity) {
		super(bomComponentRef);
		this.quantity = quantity;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the stepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	 * Gets the value of the substepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubstepId() {
		return substepId;
	}

	/**
	 * Sets the value of the substepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubstepId(String value) {
		this.substepId = value;
	}

}
