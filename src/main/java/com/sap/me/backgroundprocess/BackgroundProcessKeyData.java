package com.sap.me.backgroundprocess;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the key fields of a Background Process
 * 
 * @me.description The Background Process Configuration Service uniquely identifies and locates (by key data only) a Background Process.
 * The lookup doesn't return any technical data about the process.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundProcessKeyData", propOrder={
		"ref",
		"processName"
	})
public class BackgroundProcessKeyData implements Serializable {

	// Shared serialVersionUID for the whole configuration hierarchy. It must stay stable for
	// stored instances.
	private static final long serialVersionUID = 1001L;
	
	/**
     * A string identifying the referenced BackgroundProcessKeyData.
     * Set by this framework with the key id processName
	 */
	@MaxLength(412) 
	@ReferenceType(value = "BACKGROUND_PROCESS")
	protected String ref;

	/**
	 * The BackgroundProcess Process Name
	 * The format and the restrictions governing this data element are defined and controlled by the Product.
	 * A compatible business object should use this data type when using the Process Name to identify a BackgroundProcessKeyData.
	 */
	@XmlElement (required = true)
	@MaxLength(40)
	protected String processName;
	
    /** 
     * Creates a new BackgroundProcessKeyData instance. 
     * @me.PMDGenerated
     */
    public BackgroundProcessKeyData () {
    }

    /**
     * Creates a new BackgroundProcessKeyData instance.
     *
     * @param processName The unique identifier of this BackgroundProcess.
     * @me.PMDGenerated
     */
    public BackgroundProcessKeyData(String processName) {
        // ref is not derived from processName here and remains null until setRef is called.
        this.processName = processName;
    }

	/**
	 * Gets the value of the ref property.
	 * 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
   	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
   	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the processName property.
	 * 
	 * Required: the process name
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProcessName() {
		return processName;
	}

	/**
	 * Sets the value of the processName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProcessName(String value) {
		this.processName = value;
	}

		
	/**
	 * Function to equate two BackgroundProcessKeyData.
	 * @param value The value to compare with this BackgroundProcessKeyData. 
	 * @return True if they are equate otherwise false.
	 */
    public boolean equals (Object value) {
        // processName plays no part in equality. Only ref is compared.
        if (value == null) { 
            return (false);
        }
        
        // Any subclass instance passes this check, so a key and a full configuration with the same
        // ref compare equal.
        if (!(value instanceof BackgroundProcessKeyData)) {
            return (false);
        }
        
        BackgroundProcessKeyData compareValue = (BackgroundProcessKeyData) value;
        
        {
            // Null-safe comparison: the two are equal when both refs are null or both hold equal
            // strings.
            if (ref != null) {
                if (ref.equals(compareValue.getRef()) == false) {
                    return false;
                }
                
            }
            
            if (ref == null) {
                if (compareValue.getRef() != null) {
                    return (false);
                }
            }
        }

        return (true);
    }
	    
	/**
	 * Function to return the hascode value of this BackgroundProcessKeyData.
	 * @return  the hascode value of this instance.
	 */
	public int hashCode () {
        // Uses only ref, which keeps it consistent with equals. For example, every instance with a
        // null ref hashes to 0.
        int result = 0;
        
        if (ref != null) {
            result += ref.hashCode();
        }
            
        return (result);
	}
}
