package com.sap.me.integration.internal;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAttachmentExternalStorageDeleteRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FileAttachmentExternalStorageDeleteRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="externalIdList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hardDelete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentExternalStorageDeleteRequest", propOrder = {
    "externalIdList",
    "hardDelete"
})
public class FileAttachmentExternalStorageDeleteRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Left null until first read; getExternalIdList creates it on demand, so unmarshalling and
    // callers add to the same list.
    @CollectionElementType(String.class)
    protected List<String> externalIdList;
    // Starts as false. Passing null to the setter clears it, and both getters then return null.
    @XmlElement(defaultValue = "false")
    protected Boolean hardDelete = false;

    /**
     * Default Constructor for FileAttachmentExternalStorageDeleteRequest
     * 
     */
    public FileAttachmentExternalStorageDeleteRequest(){
        super();
    }

    /**
     * Gets the value of the externalIdList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalIdList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getExternalIdList() {
        // Lazy creation means this never returns null. A request with no ids, or one whose list
        // was set to null, gives an empty list.
        if (externalIdList == null) {
            externalIdList = new ArrayList<String>();
        }
        return this.externalIdList;
    }

    /**
     * Gets the value of the hardDelete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHardDelete() {
        return hardDelete;
    }

    /**
     * Sets the value of the hardDelete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHardDelete(Boolean value) {
        this.hardDelete = value;
    }

    /**
     * Gets the value of the hardDelete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getHardDelete() {
        return hardDelete;
    }
	/**
	 * Sets the value for the property externalIdList.
	 * 
	 * @param externalIdList the value to set.
	 */
	public void setExternalIdList(List<String> externalIdList) {
		// Stores the caller's list itself, so later changes the caller makes to it show through
		// here. Null is accepted, and the next get replaces it with an empty list.
		this.externalIdList = externalIdList;
	}

}
