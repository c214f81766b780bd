package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * These elements follow the ones inherited from ProductionDayClassKeyData. description comes
 * first, then defaultValue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayClassBasicConfiguration", propOrder = {
    "description",
    "defaultValue"
})
public class ProductionDayClassBasicConfiguration
    extends ProductionDayClassKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Descriptions of up to 40 characters are declared as allowed. The setter itself does not
    // check the length.
    @MaxLength(40)
    protected String description;
    // The field is a primitive, so it is always marshalled. A new object is written as false.
    protected boolean defaultValue = false;

    /**
     * Default constructor
     * 
     */
    public ProductionDayClassBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ProductionDayClassBasicConfiguration(final String productionDayClass, final boolean defaultValue) {
        // The description is left null. Only the class key and defaultValue are set.
        super(productionDayClass);
        this.defaultValue = defaultValue;
    }

    /**
     * Description of the production day class
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of the production day class
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Default value of the production day class
     * 
     */
    public boolean isDefaultValue() {
        return defaultValue;
    }

    /**
     * Default value of the production day class
     * 
     */
    public void setDefaultValue(boolean value) {
        this.defaultValue = value;
    }

}
