/*
 * Adds a list of custom values to the basic logging configuration. It keeps the key fields and the
 * ref-only equality of its parent types.
 */
package com.sap.me.activity;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogConfiguration", propOrder = {
    "customData"
})
public class ActivityLogConfiguration
    extends ActivityLogBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public ActivityLogConfiguration() {
    }

    public ActivityLogConfiguration(String actionCode, String event, boolean logEnabled) {
        super(actionCode, event, logEnabled);
    }

    // Creates an empty ArrayList on the first call and returns the stored list itself, so callers
    // add entries through it. After setCustomData(null), the next call again returns a new empty
    // list.
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
