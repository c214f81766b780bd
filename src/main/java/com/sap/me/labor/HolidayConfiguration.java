package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HolidayConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayConfiguration", propOrder = {
    "customData"
})
public class HolidayConfiguration
    extends HolidayBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Custom values added on top of the basic holiday fields. JAXB writes this element after all
    // inherited elements. It stays null until it is accessed.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public HolidayConfiguration() {
    }

    // Leaves customData null; it is created on the first getCustomData call.
    public HolidayConfiguration(String holidayDate, String name, ProductionDayEnum productionDay, String productionDayClassRef) {
        super(holidayDate, name, productionDay, productionDayClassRef);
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
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates an empty list on first use, so getCustomData never returns null. Changes to the
        // returned list change this object.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // Stores the given list itself. Passing null makes the next get create a fresh empty list.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }
}
