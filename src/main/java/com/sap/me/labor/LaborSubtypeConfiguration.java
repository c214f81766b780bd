/*
 * Carries a labor subtype's configuration plus a list of CustomValue entries, and is the request
 * type that createLaborSubtype takes. JAXB reads and writes its fields directly, with customData
 * written after the inherited elements.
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
@XmlType(name = "LaborSubtypeConfiguration", propOrder = {
    "customData"
})
public class LaborSubtypeConfiguration
    extends LaborSubtypeBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     * 
     */
    public LaborSubtypeConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LaborSubtypeConfiguration(final String laborSubtype, final LaborType laborType) {
        super(laborSubtype, laborType);
    }

    // Creates an empty list on the first call when none is set, so it never returns null. It
    // returns the live field, so adding to the result changes this object, and setCustomData(null)
    // just brings back a fresh empty list on the next call.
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
