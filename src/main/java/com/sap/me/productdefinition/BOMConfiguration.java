package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the elements inherited from BOMBasicConfiguration before those listed in propOrder,
 * which names only the fields declared in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMConfiguration", propOrder = {
    "hasBeenReleased",
    "originalTransferKey",
    "copiedFromBomRef",
    "bomTemplate",
    "bomComponentList",
    "customData"
})
public class BOMConfiguration
    extends BOMBasicConfiguration 
    implements Serializable
{

	// Changing this value breaks deserialization of instances written under the current value.
	private static final long serialVersionUID = 1001L;
	protected Boolean hasBeenReleased;
    @MaxLength(value = 412)
    protected String originalTransferKey;
    // ReferenceType declares BOM as the kind of object referenced. The value is a reference string
    // with a 412-character limit, null when not set.
    @MaxLength(value = 412)
    @ReferenceType(value = "BOM")
    protected String copiedFromBomRef;
    // A Boolean flag here, whereas the field with the same name in BOMComponentConfiguration is a
    // String reference.
    protected Boolean bomTemplate;
    // Filled directly by JAXB through field access, so unmarshalling never passes through the lazy
    // getter.
    @CollectionElementType(BOMComponentConfiguration.class)
    protected List<BOMComponentConfiguration> bomComponentList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public BOMConfiguration() {
		super();
	}

    // Passes type, BOM and revision to the base class. Both lists stay null until first read.
    public BOMConfiguration(BomType bomType, String bom, String revision) {
		super(bomType, bom, revision);
	}

	/**
     * Determines if a BOM has been released. When a BOM is released, you cannot copy it. 
     * 
     * # TRUE = the BOM was released.
     * # FALSE = the BOM was not released.
     * 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasBeenReleased() {
        return hasBeenReleased;
    }

    /**
     * Sets the value of the hasBeenReleased property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasBeenReleased(Boolean value) {
        this.hasBeenReleased = value;
    }

    /**
     * This is the original BOM reference that this BOM was copied or expanded from. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalTransferKey() {
        return originalTransferKey;
    }

    /**
     * Sets the value of the originalTransferKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalTransferKey(String value) {
        this.originalTransferKey = value;
    }

    /**
     * Determines if the BOM was copied from another BOM. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopiedFromBomRef() {
        return copiedFromBomRef;
    }

    /**
     * Sets the value of the copiedFromBomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopiedFromBomRef(String value) {
        this.copiedFromBomRef = value;
    }

    /**
     * This is a method used to designate one BOM as a template that can be distributed to derivative Components. 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBomTemplate() {
        return bomTemplate;
    }

    /**
     * Sets the value of the bomTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBomTemplate(Boolean value) {
        this.bomTemplate = value;
    }

    /**
     * Gets the value of the bomComponentList property.
     * 
     */
    @CollectionElementType(BOMComponentConfiguration.class)
    public List<BOMComponentConfiguration> getBomComponentList() {
        // Created on first access, so this never returns null. The returned list is the live
        // field.
        if (bomComponentList == null) {
            bomComponentList = new ArrayList<BOMComponentConfiguration>();
        }
        return bomComponentList;
    }

    /**
     * Gets the value of the customData property.
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation. Never returns null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

	// get-prefixed readers for the Boolean properties, returning the same fields as the is
	// methods.
	public Boolean getHasBeenReleased() {
		return hasBeenReleased;
	}

	public Boolean getBomTemplate() {
		return bomTemplate;
	}

	// Stores the given list without copying. A null list becomes a new empty list on the next get.
	public void setBomComponentList(List<BOMComponentConfiguration> bomComponentList) {
		this.bomComponentList = bomComponentList;
	}

	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
