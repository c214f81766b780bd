/*
 * Holds a request to save a list of custom values against the inherited object reference, plus an
 * optional field-merge flag, mapped to XML by JAXB field access in customData, doFieldMerge order.
 */
package com.sap.me.customdata;

import com.sap.me.common.CustomValue;
import com.sap.me.common.GlobalObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SaveCustomDataRequest complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveCustomDataRequest", propOrder = { "customData", "doFieldMerge" })
public class SaveCustomDataRequest extends GlobalObjectReference implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Marked required in the schema; the element-type annotation records the list's member class.
    @XmlElement(required = true)
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    // Boxed, so null means unset; both isDoFieldMerge and getDoFieldMerge return it unchanged.
    protected Boolean doFieldMerge;

    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazily creates an empty list, so callers never get null and can add to it directly.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    public Boolean isDoFieldMerge() {
        return doFieldMerge;
    }

    public void setDoFieldMerge(Boolean value) {
        this.doFieldMerge = value;
    }

    public Boolean getDoFieldMerge() {
        return doFieldMerge;
    }

    // Replaces the reference; passing null makes the next getCustomData call create a fresh empty
    // list.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
