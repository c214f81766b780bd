package com.sap.me.datatransfer;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input for creating a group: members and custom attributes. These follow the inherited ref,
 * groupName and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupConfiguration", propOrder = {
    "dataTransferGroupMemberList",
    "customData"
})
public class DataTransferGroupConfiguration
    extends DataTransferGroupBasicConfiguration
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 */
	public DataTransferGroupConfiguration(){}
    
    /**
     * Constructor with paramaterized fields
     * @param groupName
     */
    public DataTransferGroupConfiguration(String groupName){
        super(groupName);
    }

	private final static long serialVersionUID = 1001L;
	// Required in the schema. The getter still returns an empty list when no members were set.
	@XmlElement(required = true)
    @CollectionElementType(ConfigDataTransferGroupMember.class)
    protected List<ConfigDataTransferGroupMember> dataTransferGroupMemberList;
    // Optional element.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;

	/* 
	 * Gets the value of the dataTransferGroupMemberList property.
	 * @return
	 */
	@CollectionElementType(ConfigDataTransferGroupMember.class)
    public List<ConfigDataTransferGroupMember> getDataTransferGroupMemberList() {
        // Created lazily so the getter never returns null and callers can add to it directly.
        if (dataTransferGroupMemberList == null) {
            dataTransferGroupMemberList = new ArrayList<ConfigDataTransferGroupMember>();
        }
        return this.dataTransferGroupMemberList;
    }

    /*
     * Gets the value of the customData property.
     * @return
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Same lazy creation as the member list; never returns null.
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return customData;
    }
    
    /**
     * Sets the value of the dataTransferGroupMemberList property.
     * @param dataTransferGroupMemberList
     * {@link List <ConfigDataTransferGroupMember> }
     */
    public void setDataTransferGroupMemberList(List<ConfigDataTransferGroupMember> dataTransferGroupMemberList){
    	// Stores the caller's list as is; null makes the next get start a new empty list.
    	this.dataTransferGroupMemberList = dataTransferGroupMemberList;
    }
    
    /**
     * Sets the value of the CustomData property.
     * @param customData
     * {@link List <AttributeValue> }
     */
    public void setCustomData(List<AttributeValue> customData){
    	this.customData = customData;
    }

}
