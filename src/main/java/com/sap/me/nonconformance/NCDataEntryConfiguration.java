package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field must appear in propOrder, whose order fixes the XML element sequence. A new field
 * left out of that list makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCDataEntryConfiguration", propOrder = {
    "incidentNumberUse",
    "addDoneButtonEnabled",
    "preloadOption",
    "selectDefaultNCCodeEnabled",
    "dispositionEnabled",
    "primaryLoggingEnabled",
    "secondaryLoggingEnabled",
    "closedLoggingEnabled",
    "secondaryLogPromptEnabled",
    "asBuiltLinkEnabled",
    "removeComponentPromptEnabled",
    "componentDispositionRouterRef",
    "workInstructionEnabled",
    "vtrModelLocation"
})
public class NCDataEntryConfiguration
    implements Serializable
{

    // Changing this value stops deserialization of instances serialized under the current one.
    private final static long serialVersionUID = 1001L;
    // Required in XML but not checked in Java. It is null after the no-argument constructor.
    @XmlElement(required = true)
    protected IncidentNumberUse incidentNumberUse;
    // Primitive flags have no null state: they start false, and an element missing from the XML
    // leaves them false.
    protected boolean addDoneButtonEnabled;
    // Like incidentNumberUse, this is required in XML and null after the no-argument constructor.
    @XmlElement(required = true)
    protected NCFieldsPreloadOption preloadOption;
    // Element names follow field names, so renaming a field changes the XML contract.
    protected boolean selectDefaultNCCodeEnabled;
    protected boolean dispositionEnabled;
    protected boolean primaryLoggingEnabled;
    protected boolean secondaryLoggingEnabled;
    protected boolean closedLoggingEnabled;
    protected boolean secondaryLogPromptEnabled;
    protected boolean asBuiltLinkEnabled;
    protected boolean removeComponentPromptEnabled;
    // Optional in XML and not set by either constructor. Declared maximum length is 412.
    @MaxLength(value=412)
    protected String componentDispositionRouterRef;
    // Moving an entry in propOrder changes where its element appears in the XML.
    protected boolean workInstructionEnabled;
    // Has no length limit or XML requirement declared, and neither constructor sets it.
    protected String vtrModelLocation;

    /**
     * Creates a new NCDataEntryConfiguration object.
     *
     */
    public NCDataEntryConfiguration() {
        // Leaves both enums and both strings null and every flag false.
        super();
    }

    /**
     * Creates a new NCDataEntryConfiguration object.
     *
     * @param incidentNumberUse
     * @param addDoneButtonEnabled
     * @param preloadOption
     * @param selectDefaultNCCodeEnabled
     * @param dispositionEnabled
     * @param primaryLoggingEnabled
     * @param secondaryLoggingEnabled
     * @param closedLoggingEnabled
     * @param secondaryLogPromptEnabled
     * @param asBuiltLinkEnabled
     * @param removeComponentPromptEnabled
     * @param workInstructionEnabled
     */
    public NCDataEntryConfiguration(IncidentNumberUse incidentNumberUse, boolean addDoneButtonEnabled, NCFieldsPreloadOption preloadOption, boolean selectDefaultNCCodeEnabled, boolean dispositionEnabled, boolean primaryLoggingEnabled, boolean secondaryLoggingEnabled, boolean closedLoggingEnabled, boolean secondaryLogPromptEnabled, boolean asBuiltLinkEnabled, boolean removeComponentPromptEnabled, boolean workInstructionEnabled) {
        // Takes every field except componentDispositionRouterRef and vtrModelLocation, which stay
        // null until their setters run. Arguments are stored without checks, so null enums are
        // accepted.
        super();
        this.incidentNumberUse = incidentNumberUse;
        this.addDoneButtonEnabled = addDoneButtonEnabled;
        this.preloadOption = preloadOption;
        this.selectDefaultNCCodeEnabled = selectDefaultNCCodeEnabled;
        this.dispositionEnabled = dispositionEnabled;
        this.primaryLoggingEnabled = primaryLoggingEnabled;
        this.secondaryLoggingEnabled = secondaryLoggingEnabled;
        this.closedLoggingEnabled = closedLoggingEnabled;
        this.secondaryLogPromptEnabled = secondaryLogPromptEnabled;
        this.asBuiltLinkEnabled = asBuiltLinkEnabled;
        this.removeComponentPromptEnabled = removeComponentPromptEnabled;
        this.workInstructionEnabled = workInstructionEnabled;
    }

    /**
     * Gets the value of the incidentNumberUse property.
     *
     * @return
     *     possible object is
     *     {@link IncidentNumberUse }
     *
     */
    public IncidentNumberUse getIncidentNumberUse() {
        // Can be null, since neither the constructor nor the setter rejects it.
        return incidentNumberUse;
    }

    /**
     * Sets the value of the incidentNumberUse property.
     *
     * @param value
     *     allowed object is
     *     {@link IncidentNumberUse }
     *
     */
    public void setIncidentNumberUse(IncidentNumberUse value) {
        incidentNumberUse = value;
    }

    /**
     * Gets the value of the addDoneButtonEnabled property.
     *
     */
    public boolean isAddDoneButtonEnabled() {
        return addDoneButtonEnabled;
    }

    /**
     * Sets the value of the addDoneButtonEnabled property.
     *
     */
    public void setAddDoneButtonEnabled(boolean value) {
        addDoneButtonEnabled = value;
    }

    /**
     * Gets the value of the preloadOption property.
     *
     * @return
     *     possible object is
     *     {@link NCFieldsPreloadOption }
     *
     */
    public NCFieldsPreloadOption getPreloadOption() {
        // Can be null for the same reason as getIncidentNumberUse.
        return preloadOption;
    }

    /**
     * Sets the value of the preloadOption property.
     *
     * @param value
     *     allowed object is
     *     {@link NCFieldsPreloadOption }
     *
     */
    public void setPreloadOption(NCFieldsPreloadOption value) {
        preloadOption = value;
    }

    /**
     * Gets the value of the selectDefaultNCCodeEnabled property.
     *
     */
    public boolean isSelectDefaultNCCodeEnabled() {
        return selectDefaultNCCodeEnabled;
    }

    /**
     * Sets the value of the selectDefaultNCCodeEnabled property.
     *
     */
    public void setSelectDefaultNCCodeEnabled(boolean value) {
        selectDefaultNCCodeEnabled = value;
    }

    /**
     * Gets the value of the dispositionEnabled property.
     *
     */
    public boolean isDispositionEnabled() {
        return dispositionEnabled;
    }

    /**
     * Sets the value of the dispositionEnabled property.
     *
     */
    public void setDispositionEnabled(boolean value) {
        dispositionEnabled = value;
    }

    /**
     * Gets the value of the primaryLoggingEnabled property.
     *
     */
    public boolean isPrimaryLoggingEnabled() {
        return primaryLoggingEnabled;
    }

    /**
     * Sets the value of the primaryLoggingEnabled property.
     *
     */
    public void setPrimaryLoggingEnabled(boolean value) {
        primaryLoggingEnabled = value;
    }

    /**
     * Gets the value of the secondaryLoggingEnabled property.
     *
     */
    public boolean isSecondaryLoggingEnabled() {
        return secondaryLoggingEnabled;
    }

    /**
     * Sets the value of the secondaryLoggingEnabled property.
     *
     */
    public void setSecondaryLoggingEnabled(boolean value) {
        secondaryLoggingEnabled = value;
    }

    /**
     * Gets the value of the closedLoggingEnabled property.
     *
     */
    public boolean isClosedLoggingEnabled() {
        return closedLoggingEnabled;
    }

    /**
     * Sets the value of the closedLoggingEnabled property.
     *
     */
    public void setClosedLoggingEnabled(boolean value) {
        closedLoggingEnabled = value;
    }

    /**
     * Gets the value of the secondaryLogPromptEnabled property.
     *
     */
    public boolean isSecondaryLogPromptEnabled() {
        return secondaryLogPromptEnabled;
    }

    /**
     * Sets the value of the secondaryLogPromptEnabled property.
     *
     */
    public void setSecondaryLogPromptEnabled(boolean value) {
        secondaryLogPromptEnabled = value;
    }

    /**
     * Gets the value of the asBuiltLinkEnabled property.
     *
     */
    public boolean isAsBuiltLinkEnabled() {
        return asBuiltLinkEnabled;
    }

    /**
     * Sets the value of the asBuiltLinkEnabled property.
     *
     */
    public void setAsBuiltLinkEnabled(boolean value) {
        asBuiltLinkEnabled = value;
    }

    /**
     * Gets the value of the removeComponentPromptEnabled property.
     *
     */
    public boolean isRemoveComponentPromptEnabled() {
        return removeComponentPromptEnabled;
    }

    /**
     * Sets the value of the removeComponentPromptEnabled property.
     *
     */
    public void setRemoveComponentPromptEnabled(boolean value) {
        this.removeComponentPromptEnabled = value;
    }

    /**
     * Gets the value of the componentDispositionRouterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComponentDispositionRouterRef() {
        return componentDispositionRouterRef;
    }

    /**
     * Sets the value of the componentDispositionRouterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComponentDispositionRouterRef(String value) {
        // This setter does not check the declared 412 limit.
        this.componentDispositionRouterRef = value;
    }

    /**
     * Gets the value of the workInstructionEnabled property.
     *
     */
    public boolean isWorkInstructionEnabled() {
        return workInstructionEnabled;
    }

    /**
     * Sets the value of the workInstructionEnabled property.
     *
     */
    public void setWorkInstructionEnabled(boolean value) {
        workInstructionEnabled = value;
    }

    /**
     * @return the vtrModelLocation
     */
    public String getVtrModelLocation() {
        return this.vtrModelLocation;
    }

    /**
     * @param vtrModelLocation the vtrModelLocation to set
     */
    public void setVtrModelLocation(String vtrModelLocation) {
        // Stored as given, with no validation.
        this.vtrModelLocation = vtrModelLocation;
    }

}
