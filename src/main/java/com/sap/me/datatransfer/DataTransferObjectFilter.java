package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the filter for MES Data Transfer Object used when using CTS Plus transfer.
 * <p>
 * Java class for DataTransferObjectFilter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataTransferObjectFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objectName" type="{http://www.sap.com/me/datatransfer}Data_Transfer_ObjectName"/>
 *         &lt;element name="groupName" type="{http://www.sap.com/me/datatransfer}Data_Transfer_GroupName" minOccurs="0"/>
 *         &lt;element name="active" type="{http://www.sap.com/me/datatransfer}Active_Flag" minOccurs="0"/>
 *         &lt;element name="dataTransferPropFilters" type="{http://www.sap.com/me/datatransfer}DataTransferPropFilter" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferObjectFilter", propOrder = {
    "objectName",
    "groupName",
    "active",
    "dataTransferPropFilters"
})
public class DataTransferObjectFilter
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    // Field access binds JAXB to these field names. Renaming one changes the XML element name, and
    // propOrder must be changed to match.
    @XmlElement(required = true)
    protected String objectName;

    // Optional. A null value leaves the element out of the XML.
    protected String groupName;

    // A Boolean rather than a boolean, so an absent element stays null instead of reading as
    // false.
    protected Boolean active;

    // Optional and repeatable. It stays null until the getter or the setter fills it.
    @CollectionElementType(DataTransferPropFilter.class)
    protected List<DataTransferPropFilter> dataTransferPropFilters;


    public DataTransferObjectFilter() {}
    
    public DataTransferObjectFilter(String objectName) {
        this.objectName = objectName;
    }
    
    
    /**
     * @return the objectName
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * @param value
     *            the objectName to set
     */
    public void setObjectName(String value) {
        this.objectName = value;
    }

    /**
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param value
     *            the groupName to set
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the dataTransferPropFilters property.
     * 
     *         This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     *         make to the returned list will be present inside the JAXB object.
     * 
     *         For example, to add a new item, do as follows:
     * 
     *         <pre>
     * getDataTransferPropFilters().add(newItem);
     * </pre>
     * 
     * 
     *         Objects of the following type(s) are allowed in the list {@link DataTransferPropFilter }
     * 
     * 
     */
    @CollectionElementType(DataTransferPropFilter.class)
    public List<DataTransferPropFilter> getDataTransferPropFilters() {
        // Creates the list lazily, so this getter never returns null and callers can add items
        // without a null check.
        if (dataTransferPropFilters == null) {
            dataTransferPropFilters = new ArrayList<DataTransferPropFilter>();
        }
        return this.dataTransferPropFilters;
    }
    
    // Reads the same field as isActive, so both accessors see the same null, true or false.
    public Boolean getActive() {
        return active;
    }

    // Keeps the caller's list itself, not a copy, so later changes to that list show up in this
    // filter. Passing null makes the next getter call start a new empty list.
    public void setDataTransferPropFilters(List<DataTransferPropFilter> dataTransferPropFilters) {
        this.dataTransferPropFilters = dataTransferPropFilters;
    }

}
