package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identifies a group by its internal ref and its name. Equality and hashing use ref only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupKeyData", propOrder = {
    "ref",
    "groupName"
})
public class DataTransferGroupKeyData
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 */
	public DataTransferGroupKeyData(){}
    
    /**
     * Constructor with paramaterized fields
     */
    public DataTransferGroupKeyData(String groupName){
        this.groupName = groupName;
    }

	private final static long serialVersionUID = 1001L;
	// At most 412 characters; optional in XML.
	@MaxLength(412)
    protected String ref;
    // The name must match the key pattern; whitespace is collapsed on unmarshalling.
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String groupName;

    /*
     * Gets the value of the ref property.
     * @return
     * {@link String }
     */
    public String getRef() {
        return ref;
    }

    /*
     * Sets the value of the ref property.
     * @param value
     * {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /*
     * Gets the value of the groupName property.
     * @return
     * {@link String }
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * @param value
     * {@link String }
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }
    
    /**
     * Two key data objects are equal when their ref values are equal (both null counts as equal).
     * @param extValue
     * {@link Object }
     * @return boolean
     */
    @Override
	public boolean equals(Object extValue) {		
		if (extValue == null){
			return false;
		}
		
		// instanceof lets subclass instances equal each other or a plain key data object when
		// their refs match.
		if (!(extValue instanceof DataTransferGroupKeyData)){ 
			    return false;
		}
		DataTransferGroupKeyData compareValue = (DataTransferGroupKeyData) extValue;
			    // groupName is not compared. Two objects with different names but the same ref are
			    // equal, and so are two objects whose refs are both null.
			    if (ref != null && !ref.equals(compareValue.getRef())){ 
			    return false;
			    }
			    if (ref == null && compareValue.getRef() != null){ 
			    return false;
			    }
			    
	
		return true;
	}
	
	@Override
	public int hashCode() {
		
		// Matches equals by hashing ref only; a null ref hashes to 0.
		int result = 0;
		if (ref != null){
		    result += ref.hashCode();
		}
		
		return result;
	}

}
