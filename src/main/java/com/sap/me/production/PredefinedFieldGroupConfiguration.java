package com.sap.me.production;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Master Transactional
 * 
 * Represents predefined field group configuration data.
 * 
 * 
 * <p>
 * Java class for PredefinedFieldGroupConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldGroupConfiguration", propOrder = { "predefinedFieldList", "customData" })
public class PredefinedFieldGroupConfiguration extends PredefinedFieldGroupBasicConfiguration implements Serializable {

    // Shares the serial value used across this hierarchy; changing it breaks deserialization of
    // stored instances.
    private static final long serialVersionUID = 1001L;

    // JAXB writes the inherited ref, fieldGroup and description before these two lists, in
    // propOrder order. Neither list is required, and an empty list produces no elements.
    @CollectionElementType(value = PredefinedField.class)
    protected List<PredefinedField> predefinedFieldList;

    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
	 * Construct an Instance
	 */
	public PredefinedFieldGroupConfiguration() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param fieldGroup
	 */
	public PredefinedFieldGroupConfiguration(String fieldGroup) {
		super(fieldGroup);
	}

	/**
     * Gets the value of the predefinedFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPredefinedFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PredefinedField }
     * 
     * 
     */
    @CollectionElementType(value = PredefinedField.class)
    public List<PredefinedField> getPredefinedFieldList() {
        // Creates the list lazily, so it never returns null and the result is the live list.
        if (predefinedFieldList == null) {
            predefinedFieldList = new ArrayList<PredefinedField>();
        }
        return this.predefinedFieldList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation for customData. The items are CustomValue here, whereas
        // ProcessLotConfiguration uses AttributeValue.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

	/**
	 * Set the predefinedFieldList
	 * 
	 * @param predefinedFieldList
	 *            The predefinedFieldList to set.
	 */
	public void setPredefinedFieldList(List<PredefinedField> predefinedFieldList) {
		// Keeps the given reference, so later edits to the caller's list are visible. A null is
		// replaced by an empty list on the next get.
		this.predefinedFieldList = predefinedFieldList;
	}

	/**
	 * Set the customData
	 * 
	 * @param customData
	 *            The customData to set.
	 */
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

    
}
