/*
 * Holds a labor charge code's basic configuration, inherited from its superclass, plus a list of
 * custom values that JAXB binds through the fields. The getter creates the list on first use, so
 * callers can add to it directly. The setter replaces the list outright.
 */
package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Labor charge code configuration with custom data.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborChargeCodeConfiguration", propOrder = {
    "customData"
})
public class LaborChargeCodeConfiguration
    extends LaborChargeCodeBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public LaborChargeCodeConfiguration() {
        super();
    }

    public LaborChargeCodeConfiguration(final String laborChargeCode, final DateTimeInterface validFrom, final LaborType laborTypeRef) {
        super(laborChargeCode, validFrom, laborTypeRef);
    }

    /**
     * Gets the value of the customData property.
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // A null list is replaced here by a new empty list and kept, so later calls return the
        // same instance and the getter never returns null. The list is null after the no-argument
        // constructor or after setCustomData(null).
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }           

}
