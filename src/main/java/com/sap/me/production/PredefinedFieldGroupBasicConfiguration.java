package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic Master
 * 
 * Represents basic predefined field group configuration data.
 * 
 * 
 * <p>
 * Java class for PredefinedFieldGroupBasicConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldGroupBasicConfiguration", propOrder = { "description" })
public class PredefinedFieldGroupBasicConfiguration extends PredefinedFieldGroupKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Puts description in the namespace named here rather than this type's default. An unqualified
    // description element in the XML will not bind to this field.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    /**
	 * Construct an Instance
	 */
	public PredefinedFieldGroupBasicConfiguration() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param fieldGroup
	 */
	public PredefinedFieldGroupBasicConfiguration(String fieldGroup) {
		// Sets only fieldGroup; ref and description stay null.
		super(fieldGroup);
	}

    /**
     * Gets the value of the description property.
     * 
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
