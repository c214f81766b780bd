package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InitializeStandardsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InitializeStandardsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sfcInitDataList" type="{}SfcInitData" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitializeStandardsRequest", propOrder = {
		"routerRef",
		"itemRef",
		"sfcInitDataList"
   })
public class InitializeStandardsRequest implements Serializable {

	// Kept fixed so that serialized requests stay compatible.
	private static final long serialVersionUID = 1001L;

	// The element is marked mandatory in the binding, but nothing here rejects null. A request
	// built with the no-arg constructor holds null until it is set.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	// This stays null until the getter creates it or the setter assigns it. propOrder must keep
	// listing it, or JAXBContext creation fails.
	@CollectionElementType(SfcInitData.class)
	protected List<SfcInitData> sfcInitDataList;

	/**
	 * Constructor.
	 */
	public InitializeStandardsRequest() {
	}

	/**
	 * Constructor.
	 * @param routerRef Router INRef.
	 * @param itemRef Item INRef.
	 */
	public InitializeStandardsRequest(String routerRef, String itemRef) {

		// Set fields.
		this.routerRef = routerRef;
		this.itemRef = itemRef;
	}

	/**
	 * Gets the value of the routerRef property.
	 * @return The routerRef.
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * @param value The routerRef.
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * @return The itemRef.
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * @param value The itemRef.
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the sfcInitDataList.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the Java object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSfcInitDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SfcInitData }
	 * 
	 * 
	 * @return The sfcInitDataList.
	 */
	@CollectionElementType(SfcInitData.class)
	public List<SfcInitData> getSfcInitDataList() {
		// Lazy creation means the getter never returns null, even after unmarshalling a request
		// with no list elements or after setting null.
		if (sfcInitDataList == null) {
			sfcInitDataList = new ArrayList<SfcInitData>();
		}
		return this.sfcInitDataList;
	}

	/**
	 * Sets the value of the sfcInitDataList property.
	 * @param sfcInitDataList The sfcInitDataList.
	 */
	public void setSfcInitDataList(List<SfcInitData> sfcInitDataList) {
		// This stores the caller's list itself, not a copy, so later changes to that list show
		// here. A null is replaced by a fresh empty list on the next get.
		this.sfcInitDataList = sfcInitDataList;
	}

}
