package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind through JAXB field access, so renaming a field also renames its XML element.
 * propOrder must list every bound field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveToRouterRequest", 
	propOrder = { "sfcRef", "routerRef", "originalSfcStepRef", "resourceRef", 
	"qty", "qtySource" })
public class MoveToRouterRequest implements Serializable 
{
			
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	
	// Required in the XML schema, as are routerRef and qty. originalSfcStepRef, resourceRef and
	// qtySource may be absent.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;
	
	@MaxLength(412)
	protected String originalSfcStepRef;
	
	@MaxLength(412)
	protected String resourceRef;
	
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qty;
		
	protected QuantitySource qtySource;
	
	// JAXB needs a no-argument constructor to unmarshal. Every field starts null.
	public MoveToRouterRequest() 
	{
	}
	
	/**
	 * Minimal argument constructor
	 * 
	 * @param sfcRef
	 * @param routerRef
	 * @param qty
	 */
	public MoveToRouterRequest(String sfcRef, String routerRef, BigDecimal qty) 
	{
		// originalSfcStepRef, resourceRef and qtySource stay null here and must be set through
		// their setters when needed.
		this.sfcRef = sfcRef;
		this.routerRef = routerRef;
		this.qty = qty;
		
	}

	/**
	 * Gets the value of the sfcRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSfcRef() {
	    return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSfcRef(String value) {
	    this.sfcRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRouterRef() {
	    return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 */
	public void setRouterRef(String value) {
	    this.routerRef = value;
	}

	/**
	 * Gets the value of the originalSfcStepRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOriginalSfcStepRef() {
	    return originalSfcStepRef;
	}

	/**
	 * Sets the value of the originalSfcStepRef property.
	 */
	public void setOriginalSfcStepRef(String value) {
	    this.originalSfcStepRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceRef() {
	    return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceRef(String value) {
	    this.resourceRef = value;
	}

	/**
	 * Gets the value of the qty property.
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getQty() {
	    return qty;
	}

	/**
	 * Sets the value of the qty property.	 
	 */
	public void setQty(BigDecimal value) {
	    this.qty = value;
	}

	/**
	 * Gets the value of the qtySource property.
	 * @return
	 *     possible object is
	 *     {@link QuantitySource }
	 *     
	 */
	public QuantitySource getQtySource() {
	    return qtySource;
	}

	/**
	 * Sets the value of the qtySource property.
	 * @param value
	 *     allowed object is
	 *     {@link QuantitySource }
	 *     
	 */
	public void setQtySource(QuantitySource value) {
	    this.qtySource = value;
	}

}
