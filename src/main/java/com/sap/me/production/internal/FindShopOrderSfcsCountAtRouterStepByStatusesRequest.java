package com.sap.me.production.internal;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindShopOrderSfcsCountAtRouterStepByStatusesRequest complex
 * type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindShopOrderSfcsCountAtRouterStepByStatusesRequest"&gt;
 *     &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *             &lt;sequence&gt;
 *                 &lt;element name="routerRef" type="{http://www.sap.com/me/common}RouterRefType"/&gt;
 *                 &lt;element name="stepId" type="{http://www.sap.com/me/common}StepIdType"/&gt;
 *                 &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}ShopOrderRefType"/&gt;
 *                 &lt;element name="sfcStatuses" type="SupportedSfcStatusEnum" maxOccurs="unbounded"/&gt;
 *             &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderSfcsCountAtRouterStepByStatusesRequest", propOrder = { "routerRef", "stepId" , "shopOrderRef" ,
																"sfcStatuses"})
public class FindShopOrderSfcsCountAtRouterStepByStatusesRequest implements Serializable {
	
	// Change this only with an incompatible field change; a new value makes previously serialized
	// instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// Field access mode means JAXB reads and writes these fields directly, bypassing the getters
	// and setters below. The reference may hold at most 412 characters.
	@XmlElement(required = true)	
	@MaxLength(412)
	protected String routerRef;

	// The collapsing adapter trims the ends and squeezes inner whitespace on unmarshal, so "  10
	// " arrives as "10". At most 6 characters. The pattern admits digits, uppercase letters, space
	// and the listed punctuation, so lowercase letters are rejected.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	
	@XmlElement(required = true)	
	@MaxLength(412)
	protected String shopOrderRef;
	
	// Elements are bound by their XML names such as ACTIVE, not by the value() codes. JAXB reads
	// this field directly, so a list never reached through the getter stays null and no
	// sfcStatuses element is written.
	@XmlElement(required = true)
	@CollectionElementType(SupportedSfcStatusEnum.class)
	protected List<SupportedSfcStatusEnum> sfcStatuses;
	
	

	/**
	 * Instantiates a new find shop order sfcs count at router step by statuses request.
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesRequest() {
		
	}
	
	/**
	 * Instantiates a new find shop order sfcs count at router step by statuses
	 * request.
	 * 
	 * @param routerRef
	 *            the router reference
	 * @param stepId
	 *            the step id
	 * @param shopOrderRef
	 *            the shop order reference
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesRequest(
			String routerRef, String stepId, String shopOrderRef) {
		// sfcStatuses stays unset here; fill it through getSfcStatuses().
		super();
		this.routerRef = routerRef;
		this.stepId = stepId;
		this.shopOrderRef = shopOrderRef;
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
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the sfcStatuses property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcStatuses().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SupportedSfcStatusEnum }
	 * 
	 * 
	 */
	@CollectionElementType(SupportedSfcStatusEnum.class)
	public List<SupportedSfcStatusEnum> getSfcStatuses() {
		// Creates the list on first access, so callers can add to it without a null check.
		if (sfcStatuses == null) {
			sfcStatuses = new ArrayList<SupportedSfcStatusEnum>();
		}
		return this.sfcStatuses;
	}
	
	public void setSfcStatuses(List<SupportedSfcStatusEnum> sfcStatuses) {
		// Stores the given list itself, so later changes to it show through; null makes the getter
		// create a fresh list again.
		this.sfcStatuses = sfcStatuses;
	}

}
