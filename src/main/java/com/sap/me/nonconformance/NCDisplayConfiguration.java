package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, and every field must stay listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCDisplayConfiguration", propOrder = {
    "listConfigRef",
    "autoExpansionEnabled",
    "closeAllEnabled",
    "editMode"
})
public class NCDisplayConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The only required element. Declared maximum length is 412.
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String listConfigRef;
    // Primitive flags start false and stay false when their element is missing from the XML.
    protected boolean autoExpansionEnabled;
    protected boolean closeAllEnabled;
    // Mapped to an element named editMode, so renaming the field changes the XML.
    protected boolean editMode;

    /**
     * Creates a new NCDisplayConfiguration object.
     *
     */
    public NCDisplayConfiguration() {
        // Leaves listConfigRef null and all three flags false.
        super();
    }

    /**
     * Creates a new NCDisplayConfiguration object.
     *
     * @param listConfigRef
     * @param autoExpansionEnabled
     * @param closeAllEnabled
     * @param editMode
     */
    public NCDisplayConfiguration(String listConfigRef, boolean autoExpansionEnabled, boolean closeAllEnabled, boolean editMode) {
        // Sets every field. listConfigRef is stored without null or length checks.
        super();
        this.listConfigRef = listConfigRef;
        this.autoExpansionEnabled = autoExpansionEnabled;
        this.closeAllEnabled = closeAllEnabled;
        this.editMode = editMode;
    }

    /**
     * Gets the value of the listConfigRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getListConfigRef() {
        return listConfigRef;
    }

    /**
     * Sets the value of the listConfigRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setListConfigRef(String value) {
        // Does not check the declared 412 limit.
        this.listConfigRef = value;
    }

    /**
     * Gets the value of the autoExpansionEnabled property.
     *
     */
    public boolean isAutoExpansionEnabled() {
        return autoExpansionEnabled;
    }

    /**
     * Sets the value of the autoExpansionEnabled property.
     *
     */
    public void setAutoExpansionEnabled(boolean value) {
        this.autoExpansionEnabled = value;
    }

    /**
     * Gets the value of the closeAllEnabled property.
     *
     */
    public boolean isCloseAllEnabled() {
        return closeAllEnabled;
    }

    /**
     * Sets the value of the closeAllEnabled property.
     *
     */
    public void setCloseAllEnabled(boolean value) {
        this.closeAllEnabled = value;
    }

    /**
     * Gets the value of the editMode property.
     *
     */
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Sets the value of the editMode property.
     *
     */
    public void setEditMode(boolean value) {
        this.editMode = value;
    }

}
