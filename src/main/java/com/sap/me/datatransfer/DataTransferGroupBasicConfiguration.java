package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Group key data plus an optional description. The description element follows the inherited ref
 * and groupName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupBasicConfiguration", propOrder = {
    "description"
})
public class DataTransferGroupBasicConfiguration
    extends DataTransferGroupKeyData
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 */
	public DataTransferGroupBasicConfiguration(){}
    
    /**
     * Constructor with paramaterized fields
     * @param groupName
     */
    public DataTransferGroupBasicConfiguration(String groupName){
        super(groupName);
    }

	private final static long serialVersionUID = 1001L;
	// At most 40 characters; not a required element.
	@MaxLength(40)
    protected String description;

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

}
