package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One entity taking part in a data transfer group, named by entityName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupMember", propOrder = {
        "entityName"
})
public class DataTransferGroupMember
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 */
	public DataTransferGroupMember(){}
    
    /**
     * Constructor with paramaterized fields
     * @param entityName
     */
    public DataTransferGroupMember(String entityName){
        this.entityName = entityName;
    }

	private final static long serialVersionUID = 1001L;
	// Required, must match the key pattern, and whitespace is collapsed on unmarshalling.
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String entityName;

    /**
     * Gets the value of the entityName property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Sets the value of the entityName property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setEntityName(String value) {
        this.entityName = value;
    }

}
