package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Request that locates exact step with specific stepId
 * Locates BomComponent based on an SFC and placed on particular Step.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentByStepIdRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BOMComponentByRouterRequest">
 *       &lt;sequence>
 *         &lt;element name="stepId" type="{http://www.sap.com/me/common}StepId"/>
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
@XmlType(name = "BOMComponentByStepIdRequest", propOrder = { "stepId", "substepId" })
public class BOMComponentByStepIdRequest extends BOMComponentByRouterRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Bound explicitly to the common namespace, so the incoming element must carry that namespace
	// to map to this field. Whitespace is collapsed, and the value is limited to 6 uppercase or
	// symbol characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	// Optional counterpart of stepId, with the same namespace, adapter, pattern and length rules.
	// It stays null if absent.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substepId;

	public BOMComponentByStepIdRequest() {
		super();
	}

	// Chains through BOMComponentByRouterRequest to set bomRef, sfcQty and routerRef. substepId is
	// left null.
	public BOMComponentByStepIdRequest(String bomRef, BigDecimal sfcQty, String routerRef, String stepId) {
		super(bomRef, sfcQty, routerRef);
		this.stepId = stepId;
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
