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
 * <p>Java class for RetrieveWorklistItemsCountRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveWorklistItemsCountRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusList">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.sap.com/me/common}worklistStatusEnum" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexType>
 *           &lt;/element>
 *         &lt;element ref="{http://www.sap.com/me/definition}userRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/definition}assignedUserRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}operationRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/resource}resourceRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/resource}ownerResourceRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveWorklistItemsCountRequest", propOrder = {
    "statusList",
    "userRef",
    "assignedUserRef",
    "operationRef",
    "resourceRef",
    "ownerResourceRef"
})
public class RetrieveWorklistItemsCountRequest
    implements Serializable
{

    // Fixed at 1001L. Changing it breaks deserialization of previously serialized requests.
    private static final long serialVersionUID = 1001L;
    // The statusList element is required, but it may hold no entries, because each status entry is
    // optional.
    @XmlElement(required = true)
    @CollectionElementType(WorklistStatusEnum.class)
    protected List<WorklistStatusEnum> statusList;
    // Optional filters limited to 412 characters; null means the element was absent.
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String assignedUserRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String ownerResourceRef;

    /**
     * Gets the value of the statusList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatusList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorklistStatusEnum }
     * 
     * 
     */
    @CollectionElementType(WorklistStatusEnum.class)
    public List<WorklistStatusEnum> getStatusList() {
        // Created on first access, so this getter never returns null and callers can add entries
        // without a null check. Calling it also changes the object from a null list to an empty
        // one.
        if (statusList == null) {
            statusList = new ArrayList<WorklistStatusEnum>();
        }
        // Returns the live list, not a copy, so changes made by the caller go straight into this
        // request.
        return this.statusList;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the assignedUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignedUserRef() {
        return assignedUserRef;
    }

    /**
     * Sets the value of the assignedUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignedUserRef(String value) {
        this.assignedUserRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the ownerResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerResourceRef() {
        return ownerResourceRef;
    }

    /**
     * Sets the value of the ownerResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerResourceRef(String value) {
        this.ownerResourceRef = value;
    }

    // Keeps the caller's list by reference, so later changes to it show up here. Passing null
    // makes the next getStatusList call create a new empty list.
    public void setStatusList(List<WorklistStatusEnum> newList) {
        this.statusList = newList;
    }

}
