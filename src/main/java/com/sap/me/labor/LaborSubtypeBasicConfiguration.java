package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * LaborSubtype BO Configuration class
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborSubtypeBasicConfiguration", propOrder = {
    "description"
})
public class LaborSubtypeBasicConfiguration extends LaborSubtypeKeyData implements Serializable {
    
    // Changing this value breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;

    // At most 40 characters; no constructor sets it, so it is null until set.
    @MaxLength( value = 40 )
    protected String description;
    
    /**
     * Default constructor
     */
    public LaborSubtypeBasicConfiguration() 
    {
    }

    /**
     * Constructor with required data set
     * 
     */
    public LaborSubtypeBasicConfiguration(String laborSubtype, LaborType laborType ) {
    	// The subtype and labor type are both handed to the key-data superclass; description stays
    	// null here.
    	super(laborSubtype, laborType);
    }
   
    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }
}
