package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Request that identifies a router
 * Locates BomComponent based on an SFC and placed on routerRef.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentByRouterRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BOMComponentRequest">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/common}RouterRef"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentByRouterRequest", propOrder = { "routerRef" })
public class BOMComponentByRouterRequest extends BOMComponentRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required. In XML it follows the inherited request elements. BOMComponentByStepIdRequest
	// extends this class and appends stepId and substepId after it.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;

	public BOMComponentByRouterRequest() {
		super();
	}

	// Parent fields are set by the super call. The optional request fields and both exclude flags
	// keep their defaults.
	public BOMComponentByRouterRequest(String bomRef, BigDecimal sfcQty, String routerRef) {
		super(bomRef, sfcQty);
		this.routerRef = routerRef;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

}
