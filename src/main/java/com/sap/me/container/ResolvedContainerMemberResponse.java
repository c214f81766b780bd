package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Java class for ResolvedContainerMemberResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolvedContainerMemberResponse", propOrder = { "containerNumber", "itemDescription", "memberSfc",
		"quantity", "item", "memberContainerNumber", "shopOrder", "containerMemberCustomDataList",
		"containerMemberDynamicTags" })
public class ResolvedContainerMemberResponse implements Serializable {

	// One resolved member of a container. Elements marshal in propOrder, which must list every
	// field. The serialVersionUID must stay 1001L for stored instances to deserialize.
	private static final long serialVersionUID = 1001L;
	// Required. Whitespace is collapsed on unmarshal, so "  C  7 " arrives as "C 7", and it must
	// then match the uppercase key pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerNumber;
	// Required, with at most 40 characters. It has no adapter, so whitespace is kept exactly as
	// sent.
	@XmlElement(required = true)
	@MaxLength(40)
	protected String itemDescription;
	// Optional, with the same collapse and pattern as containerNumber.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String memberSfc;
	// Optional, unlike the required quantity of PackingSFCRequest. Null is possible.
	@MinLength(0)
	protected BigDecimal quantity;
	// Its pattern also allows ':', which the other key fields here reject. "A:1" is a valid item
	// but not a valid containerNumber. Length is capped at 128.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String memberContainerNumber;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String shopOrder;
	// Both lists stay null until their getter or setter runs.
	@CollectionElementType(ContainerMemberCustomData.class)
	protected List<ContainerMemberCustomData> containerMemberCustomDataList;
	@CollectionElementType(ContainerMemberDynamicTag.class)
	protected List<ContainerMemberDynamicTag> containerMemberDynamicTags;

	/**
	 * Default constructor
	 * 
	 */
	public ResolvedContainerMemberResponse() {
		// empty constructor
	}

	/**
	 * Convenience constructor for required fields
	 * 
	 */
	public ResolvedContainerMemberResponse(String containerNumber, String itemDescription) {
		// Sets only the two required elements. Every other field stays null.
		this.containerNumber = containerNumber;
		this.itemDescription = itemDescription;
	}

	/**
	 * Gets the value of the containerNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/**
	 * Sets the value of the containerNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerNumber(String value) {
		this.containerNumber = value;
	}

	/**
	 * Gets the value of the itemDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemDescription() {
		return itemDescription;
	}

	/**
	 * Sets the value of the itemDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemDescription(String value) {
		this.itemDescription = value;
	}

	/**
	 * Gets the value of the memberSfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberSfc() {
		return memberSfc;
	}

	/**
	 * Sets the value of the memberSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberSfc(String value) {
		this.memberSfc = value;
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
	 * Gets the value of the item property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * Gets the value of the memberContainerNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberContainerNumber() {
		return memberContainerNumber;
	}

	/**
	 * Sets the value of the memberContainerNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberContainerNumber(String value) {
		this.memberContainerNumber = value;
	}

	/**
	 * Gets the value of the shopOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the value of the shopOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * Gets the value of the containerMemberCustomDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerMemberCustomDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerMemberCustomData }
	 * 
	 * 
	 */
	@CollectionElementType(ContainerMemberCustomData.class)
	public List<ContainerMemberCustomData> getContainerMemberCustomDataList() {
		// Created on first read, so this getter never returns null. The returned list is live, and
		// changes to it alter this response.
		if (containerMemberCustomDataList == null) {
			containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
		}
		return this.containerMemberCustomDataList;
	}

	/**
	 * Gets the value of the containerMemberDynamicTags property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerMemberDynamicTags().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerMemberDynamicTag }
	 * 
	 * 
	 */
	@CollectionElementType(ContainerMemberDynamicTag.class)
	public List<ContainerMemberDynamicTag> getContainerMemberDynamicTags() {
		// Same lazy creation and live-list rule as the custom data list above.
		if (containerMemberDynamicTags == null) {
			containerMemberDynamicTags = new ArrayList<ContainerMemberDynamicTag>();
		}
		return this.containerMemberDynamicTags;
	}
	
	/**
	 * Sets the value of the containerMemberCustomDataList property.
	 * 
	 * @param containerMemberCustomDataList
	 */
	public void setContainerMemberCustomDataList(List<ContainerMemberCustomData> containerMemberCustomDataList) {
		// Stores the caller's list by reference, without copying. Passing null makes the next get
		// create an empty list.
		this.containerMemberCustomDataList = containerMemberCustomDataList;
	}

	/**
	 * Sets the value of the containerMemberDynamicTags property.
	 * 
	 * @param containerMemberDynamicTags
	 */
	public void setContainerMemberDynamicTags(List<ContainerMemberDynamicTag> containerMemberDynamicTags) {
		// Stores the reference as given. Null is replaced by an empty list on the next get.
		this.containerMemberDynamicTags = containerMemberDynamicTags;
	}
}
