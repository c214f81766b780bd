package com.sap.me.user;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * customData is the only element added here, and it is written after all inherited elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTypeConfiguration", propOrder = {
    "customData"
})
public class UserTypeConfiguration
    extends UserTypeBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default no-arg constructor
     * 
     */
    public UserTypeConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public UserTypeConfiguration(final String userType, final boolean defaultValue) {
        super(userType, defaultValue);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present inside the JAXB object.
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
        // The list is created lazily, so this getter never returns null, and callers add items
        // through the returned list itself. After setCustomData(null), the next call creates a new
        // empty list.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Sets the value of the customData property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setCustomData(List<CustomValue> value) {
        // The caller's list is stored by reference, so later changes to that list show up in this
        // object.
        this.customData = value;
    }

}
