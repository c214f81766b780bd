package com.sap.me.production;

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
 * Java class for SendShopFloorChangeRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="SendShopFloorChangeRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bomRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fileReferences" type="{asx:common}ListOfString" maxOccurs="1024" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reasonCodeRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workInstructions" type="{asx:common}ListOfString" maxOccurs="1024" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendShopFloorChangeRequest", propOrder = {
		"comments",
		"bomRef",
		"fileReferences",
		"itemRef",
		"operationRef",
		"reasonCodeRef",
		"resourceRef",
		"routerRef",
		"sfcRef",
		"shopOrderRef",
		"workInstructions"
})
public class SendShopFloorChangeRequest implements Serializable {
	// Only comments is required; every other element is optional. JAXB binds the fields directly,
	// in propOrder order.
	private static final long serialVersionUID = 1001L;
	// Comments may be up to 2000 characters, the longest text limit in this request.
	@XmlElement(required = true)
	@MaxLength(2000)
	protected String comments;
	@MaxLength(412)
	protected String bomRef;
	// The schema allows at most 1024 entries in each list (maxOccurs). Each entry is written as
	// its own repeated fileReferences element, with no wrapper element around them.
	@MaxLength(1024)
	@CollectionElementType(String.class)
	protected List<String> fileReferences;
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String reasonCodeRef;
	@MaxLength(412)
	protected String resourceRef;
	@MaxLength(412)
	protected String routerRef;
	@MaxLength(412)
	protected String sfcRef;
	@MaxLength(412)
	protected String shopOrderRef;
	// Each list entry is written as its own workInstructions element. An empty or null list writes
	// none.
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> workInstructions;

	/**
	 * Instantiates a new send shop floor change request.
	 */
	public SendShopFloorChangeRequest() {
		super();
	}

	/**
	 * Instantiates a new send shop floor change request.
	 *
	 * @param comments the comments
	 */
	public SendShopFloorChangeRequest(String comments) {
		// This sets only the required comments. Both lists stay null until their getters create
		// them.
		super();
		this.comments = comments;
	}

	/**
	 * Gets the value of the comments property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the bomRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setBomRef(String value) {
		this.bomRef = value;
	}

	/**
	 * Gets the value of the fileReferences property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the Jakarta XML Binding object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFileReferences().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 */
	@CollectionElementType(String.class)
	public List<String> getFileReferences() {
		// On first use this creates and stores an empty list, so the getter never returns null and
		// callers can add to the result directly.
		if (fileReferences == null) {
			fileReferences = new ArrayList<>();
		}
		return this.fileReferences;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the reasonCodeRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getReasonCodeRef() {
		return reasonCodeRef;
	}

	/**
	 * Sets the value of the reasonCodeRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setReasonCodeRef(String value) {
		this.reasonCodeRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the workInstructions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the Jakarta XML Binding object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWorkInstructions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 */
	@CollectionElementType(String.class)
	public List<String> getWorkInstructions() {
		// This uses the same lazy creation as getFileReferences, and the returned list is the
		// stored one.
		if (workInstructions == null) {
			workInstructions = new ArrayList<>();
		}
		return this.workInstructions;
	}

	/**
	 * Sets the value of the fileReferences property.
	 *
	 * @param fileReferences the fileReferences to set
	 */
	public void setFileReferences(List<String> fileReferences) {
		// The caller's list is stored itself, not a copy, so later changes to that list show up
		// here. Passing null clears it, and the next getFileReferences call replaces it with a new
		// empty list.
		this.fileReferences = fileReferences;
	}

	/**
	 * Sets the value of the workInstructions property.
	 *
	 * @param workInstructions the workInstructions to set
	 */
	public void setWorkInstructions(List<String> workInstructions) {
		// This works like setFileReferences: no copy is made, and a null is replaced by an empty
		// list on the next get.
		this.workInstructions = workInstructions;
	}

}
