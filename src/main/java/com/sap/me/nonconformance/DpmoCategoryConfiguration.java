package com.sap.me.nonconformance;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DpmoCategoryConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DpmoCategoryConfiguration", propOrder = {
    "customData"
})
public class DpmoCategoryConfiguration
    extends DpmoCategoryBasicConfiguration
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks deserialization of existing data.
    private final static long serialVersionUID = 1001L;
    // A null list and an empty list both marshal to no customData elements.
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default no-arg constructor
     * 
     */
    public DpmoCategoryConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DpmoCategoryConfiguration(final String dpmoCategory) {
        super(dpmoCategory);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Created on first access so that callers can add items without a null check.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }
    
    // The given list is stored without copying. A null value is replaced by an empty list on the
    // next call to getCustomData.
    public void setCustomData(List<CustomValue> customData) {
    	this.customData = customData;
    }

}
