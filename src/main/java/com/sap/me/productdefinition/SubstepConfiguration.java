package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubstepConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}SubstepBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepConfiguration", propOrder = {
        "customData"
})
public class SubstepConfiguration extends SubstepBasicConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Optional and unbounded in XML. The field stays null until getCustomData is first called.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public SubstepConfiguration() {
        super();
    }

    // Passes the name, revision, status and type up the chain. customData stays null.
    public SubstepConfiguration(final String substepName, final String substepRevision, final SubstepStatusEnum substepStatus, final SubstepTypeEnum substepType) {
        super(substepName, substepRevision, substepStatus, substepType);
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
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates the list on first access, so callers can add items directly. After this the
        // getter never returns null.
        if (this.customData == null) {
            this.customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // Stores the given list itself, so later changes made by the caller show up here. Passing null
    // makes the next getCustomData call start a new empty list.
    public void setCustomData(final List<CustomValue> customData) {
        this.customData = customData;
    }
}
