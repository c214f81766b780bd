package com.sap.me.reporting;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bound by field, so JAXB reads and writes the fields directly and never calls the accessors.
 * propOrder fixes the element order and must name every bound field exactly, so renaming a field
 * means renaming it here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryCustomData", propOrder = {
    "category",
    "customData"
})
public class DeviceHistoryCustomData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // On unmarshal the adapter trims whitespace and collapses inner runs, so " AB  C " is read
    // back as "AB C". Unlike most key fields, the pattern also admits ':' and '#'.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String category;
    @CollectionElementType(com.sap.me.common.CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the customData property.
     * 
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
        // Never returns null. A list that was never set, or was set to null, is replaced by a new
        // empty list on first access.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

	// Keeps the caller's list itself, not a copy, so later changes through either reference are
	// shared. A null argument is allowed, and the next getCustomData call replaces it with an
	// empty list.
	public void setCustomData( List<CustomValue> customData )
	{
		this.customData = customData;
	}

}
