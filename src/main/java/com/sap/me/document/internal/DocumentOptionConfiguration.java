/*
 * Adds a list of custom values to the labelled option, written after the label. The list is
 * created lazily, so callers add to the list that the getter returns instead of building and
 * replacing one.
 */
package com.sap.me.document.internal;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionConfiguration", propOrder = {
        "customData"
})
public class DocumentOptionConfiguration extends DocumentOptionBasicConfiguration
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     */
    public DocumentOptionConfiguration() {
        super();
    }

    /**
     * Constructor for required fields
     */
    public DocumentOptionConfiguration(String optionId) {
        super(optionId);
    }

    /**
     * Optional
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // A null list, as left by the default constructor or by unmarshalling XML without
        // customData, becomes an empty ArrayList on first access, so this getter never returns
        // null and additions made through it are kept.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Optional
     */
    public void setCustomData(List<CustomValue> value) {
        // Null is accepted; the next getCustomData call then creates a fresh empty list.
        this.customData = value;
    }

}
