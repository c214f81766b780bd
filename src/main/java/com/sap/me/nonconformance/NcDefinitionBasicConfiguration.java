package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcDefinitionBasicConfiguration complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDefinitionBasicConfiguration", propOrder = {
    "assignNcToComponent",
    "secondaryCodeSpecialInstruction",
    "collectRequiredNcData",
    "canBePrimaryCode",
    "closureRequired",
    "priority",
    "allowNoDisposition",
    "autoCloseIncident",
    "autoClosePrimary",
    "allowLocalRework",
    "ncDataTypeRef",
    "validAtAllOperations",
    "alarmRef",
    "dispositionGroupRef",
    "secondaryRequiredForClose",
    "maxNcLimit",
    "erpQnCode",
    "erpCatalog",
    "erpCodeGroup",
    "erpCode"
})
public class NcDefinitionBasicConfiguration
    extends NcDefinitionKeyData
    implements Serializable
{

    // Fixed serial version so that streams written by earlier builds of this class still
    // deserialize; changing it makes them fail with InvalidClassException. JAXB binds the fields
    // directly and writes them after the inherited ref element, in the propOrder listed above. A
    // renamed field must be renamed there too, or building the JAXB context fails.
    private final static long serialVersionUID = 1001L;
    // Every flag and value below may be null, meaning not set. The setters store whatever they are
    // given, with no checks.
    protected AssignNcToComponentType assignNcToComponent;
    // The limit of 128 characters is recorded as metadata only; the setter does not enforce it.
    @MaxLength(value = 128)
    protected String secondaryCodeSpecialInstruction;
    protected RequiredNCDataScenario collectRequiredNcData;
    // Boolean rather than boolean so that an absent element stays null instead of reading as
    // false. Unboxing a null value from these getters throws NullPointerException.
    protected Boolean canBePrimaryCode;
    protected Boolean closureRequired;
    // Bound into the common namespace rather than this type's own. The metadata gives 1 as the
    // lowest and 999 as the highest priority, but setPriority accepts any value, including null
    // and fractions.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999)
    @MinLength(value = 1)
    protected BigDecimal priority;
    protected Boolean allowNoDisposition;
    protected Boolean autoCloseIncident;
    protected Boolean autoClosePrimary;
    protected Boolean allowLocalRework;
    // Declared required in the XML type, yet the no-argument constructor leaves it null. Set it,
    // or use the one-argument constructor, before marshalling, because JAXB omits a null element
    // rather than reporting it.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @ReferenceType("DATA_TYPE")
    protected String ncDataTypeRef;
    protected Boolean validAtAllOperations;
    // Reference strings here and below are capped at 412 characters. alarmRef is tagged with the
    // MESSAGE_TYPE reference kind, as ncDataTypeRef is with DATA_TYPE.
    @MaxLength(value = 412)
    @ReferenceType("MESSAGE_TYPE")
    protected String alarmRef;
    @MaxLength(value = 412)
    protected String dispositionGroupRef;
    protected Boolean secondaryRequiredForClose;
    // The metadata sets a lower bound of 0 and no upper bound.
    @MinLength(value = 0)
    protected BigDecimal maxNcLimit;
    protected Boolean erpQnCode;
    // The three ERP fields are limited to 1, 8 and 4 characters respectively.
    @MaxLength(value = 1)
    protected String erpCatalog;
    @MaxLength(value = 8)
    protected String erpCodeGroup;
    @MaxLength(value = 4)
    protected String erpCode;

    /**
     * Constructs a new NcDefinitionBasicConfiguration instance.
     * 
     */
    public NcDefinitionBasicConfiguration() {
        // JAXB uses this no-argument constructor to create instances when unmarshalling; every
        // field starts null.
        super();
    }

    /**
     * Constructs a new NcDefinitionBasicConfiguration instance.
     * 
     * @param ncDataTypeRef the nc data type ref.
     */
    public NcDefinitionBasicConfiguration(
        String ncDataTypeRef) {
        super();
        // Only ncDataTypeRef, the one required element, is set here. ref and all other fields stay
        // null.
        this.ncDataTypeRef = ncDataTypeRef;
    }

    /**
     * Gets the value of the assignNcToComponent property.
     * 
     * @return the assign nc to component.
     */
    public AssignNcToComponentType getAssignNcToComponent() {
        return assignNcToComponent;
    }

    /**
     * Sets the value of the assignNcToComponent property.
     * 
     * @param value the assign nc to component to set.
     */
    public void setAssignNcToComponent(AssignNcToComponentType value) {
        this.assignNcToComponent = value;
    }

    /**
     * Gets the value of the secondaryCodeSpecialInstruction property.
     * 
     * @return the secondary code special instruction.
     */
    public String getSecondaryCodeSpecialInstruction() {
        return secondaryCodeSpecialInstruction;
    }

    /**
     * Sets the value of the secondaryCodeSpecialInstruction property.
     * 
     * @param value the secondary code special instruction to set.
     */
    public void setSecondaryCodeSpecialInstruction(String value) {
        this.secondaryCodeSpecialInstruction = value;
    }

    /**
     * Gets the value of the collectRequiredNcData property.
     * 
     * @return the collect required nc data.
     */
    public RequiredNCDataScenario getCollectRequiredNcData() {
        return collectRequiredNcData;
    }

    /**
     * Sets the value of the collectRequiredNcData property.
     * 
     * @param value the collect required nc data to set.
     */
    public void setCollectRequiredNcData(RequiredNCDataScenario value) {
        this.collectRequiredNcData = value;
    }

    /**
     * Gets the value of the canBePrimaryCode property.
     * 
     * @return the can be primary code.
     */
    public Boolean isCanBePrimaryCode() {
        // Returns the field as is, so null means the flag was never set.
        return canBePrimaryCode;
    }

    /**
     * Sets the value of the canBePrimaryCode property.
     * 
     * @param value the can be primary code to set.
     */
    public void setCanBePrimaryCode(Boolean value) {
        this.canBePrimaryCode = value;
    }

    /**
     * Gets the value of the closureRequired property.
     * 
     * @return the closure required.
     */
    public Boolean isClosureRequired() {
        return closureRequired;
    }

    /**
     * Sets the value of the closureRequired property.
     * 
     * @param value the closure required to set.
     */
    public void setClosureRequired(Boolean value) {
        this.closureRequired = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return the priority.
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value the priority to set.
     */
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    /**
     * Gets the value of the allowNoDisposition property.
     * 
     * @return the allow no disposition.
     */
    public Boolean isAllowNoDisposition() {
        return allowNoDisposition;
    }

    /**
     * Sets the value of the allowNoDisposition property.
     * 
     * @param value the allow no disposition to set.
     */
    public void setAllowNoDisposition(Boolean value) {
        this.allowNoDisposition = value;
    }

    /**
     * Gets the value of the autoCloseIncident property.
     * 
     * @return the auto close incident.
     */
    public Boolean isAutoCloseIncident() {
        return autoCloseIncident;
    }

    /**
     * Sets the value of the autoCloseIncident property.
     * 
     * @param value the auto close incident to set.
     */
    public void setAutoCloseIncident(Boolean value) {
        this.autoCloseIncident = value;
    }

    /**
     * Gets the value of the autoClosePrimary property.
     * 
     * @return the auto close primary.
     */
    public Boolean isAutoClosePrimary() {
        return autoClosePrimary;
    }

    /**
     * Sets the value of the autoClosePrimary property.
     * 
     * @param value the auto close primary to set.
     */
    public void setAutoClosePrimary(Boolean value) {
        this.autoClosePrimary = value;
    }

    /**
     * Gets the value of the allowLocalRework property.
     * 
     * @return the allow local rework.
     */
    public Boolean isAllowLocalRework() {
        return allowLocalRework;
    }

    /**
     * Sets the value of the allowLocalRework property.
     * 
     * @param value the allow local rework to set.
     */
    public void setAllowLocalRework(Boolean value) {
        this.allowLocalRework = value;
    }

    /**
     * Gets the value of the ncDataTypeRef property.
     * 
     * @return the nc data type ref.
     */
    public String getNcDataTypeRef() {
        return ncDataTypeRef;
    }

    /**
     * Sets the value of the ncDataTypeRef property.
     * 
     * @param value the nc data type ref to set.
     */
    public void setNcDataTypeRef(String value) {
        this.ncDataTypeRef = value;
    }

    /**
     * Gets the value of the validAtAllOperations property.
     * 
     * @return the valid at all operations.
     */
    public Boolean isValidAtAllOperations() {
        return validAtAllOperations;
    }

    /**
     * Sets the value of the validAtAllOperations property.
     * 
     * @param value the valid at all operations to set.
     */
    public void setValidAtAllOperations(Boolean value) {
        this.validAtAllOperations = value;
    }

    /**
     * Gets the value of the alarmRef property.
     * 
     * @return the alarm ref.
     */
    public String getAlarmRef() {
        return alarmRef;
    }

    /**
     * Sets the value of the alarmRef property.
     * 
     * @param value the alarm ref to set.
     */
    public void setAlarmRef(String value) {
        this.alarmRef = value;
    }

    /**
     * Gets the value of the dispositionGroupRef property.
     * 
     * @return the disposition group ref.
     */
    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    /**
     * Sets the value of the dispositionGroupRef property.
     * 
     * @param value the disposition group ref to set.
     */
    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    /**
     * Gets the value of the secondaryRequiredForClose property.
     * 
     * @return the secondary required for close.
     */
    public Boolean isSecondaryRequiredForClose() {
        return secondaryRequiredForClose;
    }

    /**
     * Sets the value of the secondaryRequiredForClose property.
     * 
     * @param value the secondary required for close to set.
     */
    public void setSecondaryRequiredForClose(Boolean value) {
        this.secondaryRequiredForClose = value;
    }

    /**
     * Gets the value of the maxNcLimit property.
     * 
     * @return the max nc limit.
     */
    public BigDecimal getMaxNcLimit() {
        return maxNcLimit;
    }

    /**
     * Sets the value of the maxNcLimit property.
     * 
     * @param value the max nc limit to set.
     */
    public void setMaxNcLimit(BigDecimal value) {
        this.maxNcLimit = value;
    }

    /**
     * Gets the value of the erpQnCode property.
     * 
     * @return the erp qn code.
     */
    public Boolean isErpQnCode() {
        return erpQnCode;
    }

    /**
     * Sets the value of the erpQnCode property.
     * 
     * @param value the erp qn code to set.
     */
    public void setErpQnCode(Boolean value) {
        this.erpQnCode = value;
    }

    /**
     * Gets the value of the erpCatalog property.
     * 
     * @return the erp catalog.
     */
    public String getErpCatalog() {
        return erpCatalog;
    }

    /**
     * Sets the value of the erpCatalog property.
     * 
     * @param value the erp catalog to set.
     */
    public void setErpCatalog(String value) {
        this.erpCatalog = value;
    }

    /**
     * Gets the value of the erpCodeGroup property.
     * 
     * @return the erp code group.
     */
    public String getErpCodeGroup() {
        return erpCodeGroup;
    }

    /**
     * Sets the value of the erpCodeGroup property.
     * 
     * @param value the erp code group to set.
     */
    public void setErpCodeGroup(String value) {
        this.erpCodeGroup = value;
    }

    /**
     * Gets the value of the erpCode property.
     * 
     * @return the erp code.
     */
    public String getErpCode() {
        return erpCode;
    }

    /**
     * Sets the value of the erpCode property.
     * 
     * @param value the erp code to set.
     */
    public void setErpCode(String value) {
        this.erpCode = value;
    }

    /**
     * Gets the value of the canBePrimaryCode property.
     * 
     * @return the can be primary code.
     */
    public Boolean getCanBePrimaryCode() {
        // The JavaBeans convention accepts the is- prefix only for primitive boolean, so bean
        // introspection finds this Boolean property through this get- form. Both getters return
        // the same field, and the get- forms below follow the same rule.
        return canBePrimaryCode;
    }

    /**
     * Gets the value of the closureRequired property.
     * 
     * @return the closure required.
     */
    public Boolean getClosureRequired() {
        return closureRequired;
    }

    /**
     * Gets the value of the allowNoDisposition property.
     * 
     * @return the allow no disposition.
     */
    public Boolean getAllowNoDisposition() {
        return allowNoDisposition;
    }

    /**
     * Gets the value of the autoCloseIncident property.
     * 
     * @return the auto close incident.
     */
    public Boolean getAutoCloseIncident() {
        return autoCloseIncident;
    }

    /**
     * Gets the value of the autoClosePrimary property.
     * 
     * @return the auto close primary.
     */
    public Boolean getAutoClosePrimary() {
        return autoClosePrimary;
    }

    /**
     * Gets the value of the allowLocalRework property.
     * 
     * @return the allow local rework.
     */
    public Boolean getAllowLocalRework() {
        return allowLocalRework;
    }

    /**
     * Gets the value of the validAtAllOperations property.
     * 
     * @return the valid at all operations.
     */
    public Boolean getValidAtAllOperations() {
        return validAtAllOperations;
    }

    /**
     * Gets the value of the secondaryRequiredForClose property.
     * 
     * @return the secondary required for close.
     */
    public Boolean getSecondaryRequiredForClose() {
        return secondaryRequiredForClose;
    }

    /**
     * Gets the value of the erpQnCode property.
     * 
     * @return the erp qn code.
     */
    public Boolean getErpQnCode() {
        return erpQnCode;
    }

}
