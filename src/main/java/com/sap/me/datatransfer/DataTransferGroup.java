package com.sap.me.datatransfer;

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
 * A group with its id, name, optional description and member entities. Fields are bound directly,
 * in the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroup", propOrder = {
        "id",
        "name",
        "description",
        "dataTransferGroupMemberList"
})
public class DataTransferGroup
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The id may hold up to 412 characters.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String id;
    // The name must match the key pattern: digits, upper-case letters, space and the listed
    // punctuation only, so lower-case names do not match. On unmarshalling, surrounding whitespace
    // is trimmed and inner runs are collapsed.
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String name;
    // Optional, at most 40 characters.
    @MaxLength(40)
    protected String description;
    @CollectionElementType(DataTransferGroupMember.class)
    @XmlElement(required = true)
    protected List<DataTransferGroupMember> dataTransferGroupMemberList;
    
    
    /**
	 * Constructor for deserialization purposes an subclasses
	 * 
	 */
	public DataTransferGroup(){}
    
    /**
     * Constructor with paramaterized fields
     * @param name
     */
    public DataTransferGroup(String name){
    	this.name = name;
    }

	/**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

	@CollectionElementType(DataTransferGroupMember.class)
	public List<DataTransferGroupMember> getDataTransferGroupMemberList() {
		// Created on first access so callers can add members straight to the returned list. This
		// getter never returns null.
		if(this.dataTransferGroupMemberList == null) {
			this.dataTransferGroupMemberList = new ArrayList<DataTransferGroupMember>();
		}
		return this.dataTransferGroupMemberList;
	}

	public void setDataTransferGroupMemberList(
			List<DataTransferGroupMember> dataTransferGroupMemberList) {
		// Keeps the given list itself. Passing null is allowed; the next get then starts a new
		// empty list.
		this.dataTransferGroupMemberList = dataTransferGroupMemberList;
	}


}
