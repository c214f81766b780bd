package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Advanced Datatype
 * 
 * Represents a Predefined Field option.
 * 
 * 
 * <p>
 * Java class for PredefinedFieldOption complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldOption", propOrder = { "optionValue", "optionName" })
public class PredefinedFieldOption implements Serializable {

    private static final long serialVersionUID = 1001L;

    // optionValue is optional in the schema and may be null; only optionName is required. Both
    // share the 32-character limit.
    @MaxLength(32)
    protected String optionValue;

    @XmlElement(required = true)
    @MaxLength(32)
    protected String optionName;

    /**
	 * Construct an Instance
	 */
	public PredefinedFieldOption() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param optionName
	 */
	public PredefinedFieldOption(String optionName) {
		// Sets optionName only; optionValue stays null until setOptionValue is called.
		super();
		this.optionName = optionName;
	}

	/**
     * Gets the value of the optionValue property.
     * 
     * 
     */
    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Sets the value of the optionValue property.
     * 
     * 
     */
    public void setOptionValue(String value) {
        this.optionValue = value;
    }

    /**
     * Gets the value of the optionName property.
     * 
     * 
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * Sets the value of the optionName property.
     * 
     * 
     */
    public void setOptionName(String value) {
        this.optionName = value;
    }

}
