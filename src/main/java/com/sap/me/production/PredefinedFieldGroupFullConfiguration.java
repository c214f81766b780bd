package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Master Transactional
 * 
 * Represents predefined field group configuration data.
 * 
 * 
 * <p>
 * Java class for PredefinedFieldGroupFullConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldGroupFullConfiguration", propOrder = { "modifiedDateTime" })
public class PredefinedFieldGroupFullConfiguration extends PredefinedFieldGroupConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Written with an empty namespace, unlike description. The adapter maps DateTimeInterface to
    // the string typed as xs:dateTime. It is required in the schema, but the no-argument
    // constructor leaves it null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
	 * Construct an Instance
	 */
	public PredefinedFieldGroupFullConfiguration() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param fieldGroup
	 * @param modifiedDateTime
	 */
	public PredefinedFieldGroupFullConfiguration(String fieldGroup, DateTimeInterface modifiedDateTime) {
		// fieldGroup goes to the key data; ref and description stay null.
		super(fieldGroup);
		this.modifiedDateTime = modifiedDateTime;
	}

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
