/*
 * Production day class configuration plus a list of CustomValue entries, written by JAXB through
 * its fields with customData after the inherited elements. Its custom data handling matches the
 * labor subtype configuration's.
 */
package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayClassConfiguration", propOrder = {
    "customData"
})
public class ProductionDayClassConfiguration
    extends ProductionDayClassBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     * 
     */
    public ProductionDayClassConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ProductionDayClassConfiguration(final String productionDayClass, final boolean defaultValue) {
        // Only the class name and the default flag are set; customData stays null until the getter
        // creates it.
        super(productionDayClass, defaultValue);
    }

    // Lazily creates an empty list so callers can add to it directly; the live list is returned,
    // not a copy.
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    public void setCustomData(List<CustomValue> value) {
        this.customData = value;
    }

}
