/*
 * Data holder for the full set of settings of one ncCode, adding flags, limits, reference strings,
 * erp fields and several child lists to NcCodeBasicConfiguration. JAXB binds the fields directly,
 * so the XML content and its order are set by the fields and the propOrder list, not by the
 * accessors. Each list getter creates an empty ArrayList on its first call if the field is null,
 * and callers add to that live list; the list setters replace the list as a whole. Boolean
 * settings use the wrapper type, so null means unset, and each one has both an is- and a get-
 * accessor reading the same field.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, every non-static field declared here must be named in propOrder, and every
 * name there must match a field, or JAXB fails when it builds the context; elements are written in
 * the listed order, after the superclass content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeConfiguration", propOrder = {
    "customData",
    "ncGroupMemberList",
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
    "ncSeverity",
    "erpQnCode",
    "erpCatalog",
    "erpCodeGroup",
    "erpCode",
    "ncSecondaryCodeList",
    "ncValidOperationList",
    "ncDispositionRouterList",
    "ncCodeTranslationList"
})
public class NcCodeConfiguration extends NcCodeBasicConfiguration implements Serializable {

    // Shared value 1001L; changing it stops older serialized instances from deserializing into
    // this class.
    private final static long serialVersionUID = 1001L;
    // Null until getCustomData or setCustomData is called; the getter creates the list on demand.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(NcGroupMember.class)
    protected List<NcGroupMember> ncGroupMemberList;
    protected AssignNcToComponentType assignNcToComponent;
    @MaxLength(value = 128)
    protected String secondaryCodeSpecialInstruction;
    protected RequiredNCDataScenario collectRequiredNcData;
    protected Boolean canBePrimaryCode;
    protected Boolean closureRequired;
    // This element is bound in a different namespace from its siblings. The length annotations
    // here and on other fields are only metadata for the framework, because none of the setters in
    // this class checks a bound.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999)
    @MinLength(value = 1)
    protected BigDecimal priority;
    protected Boolean allowNoDisposition;
    protected Boolean autoCloseIncident;
    protected Boolean autoClosePrimary;
    protected Boolean allowLocalRework;
    @MaxLength(value = 412)
    @ReferenceType(value = "DATA_TYPE")
    protected String ncDataTypeRef;
    protected Boolean validAtAllOperations;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String alarmRef;
    @MaxLength(value = 412)
    protected String dispositionGroupRef;
    protected Boolean secondaryRequiredForClose;
    @MinLength(value = 0)
    protected BigDecimal maxNcLimit;
    // The field initializer gives 3 to objects built in Java and to documents where the element is
    // absent. The XML defaultValue covers an element that is present but empty, and
    // setNcSeverity(null) still clears the value.
    @XmlElement(defaultValue = "3")
    @MinLength(value = 0)
    protected BigDecimal ncSeverity = new BigDecimal("3");
    protected Boolean erpQnCode;
    @MaxLength(value = 1)
    protected String erpCatalog;
    @MaxLength(value = 8)
    protected String erpCodeGroup;
    @MaxLength(value = 4)
    protected String erpCode;
    @CollectionElementType(NcSecondaryCode.class)
    protected List<NcSecondaryCode> ncSecondaryCodeList;
    @CollectionElementType(NcValidOperation.class)
    protected List<NcValidOperation> ncValidOperationList;
    @CollectionElementType(NcDispositionRouter.class)
    protected List<NcDispositionRouter> ncDispositionRouterList;
    @CollectionElementType(NcCodeTranslation.class)
    protected List<NcCodeTranslation> ncCodeTranslationList;

    // Needed by JAXB to instantiate during unmarshalling; every field here stays null except
    // ncSeverity, which is 3.
    public NcCodeConfiguration() {
        // empty constructor
    }

    // Passes the code and status up to the superclass; all settings declared here keep their
    // defaults, which is null except ncSeverity = 3.
    public NcCodeConfiguration(String ncCode, BasicStatusEnum status) {
        super(ncCode, status);
    }

    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazy creation means the getter never returns null, and later calls return the same list,
        // so changes to the result change this object. The other three list getters work the same
        // way.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    @CollectionElementType(NcGroupMember.class)
    public List<NcGroupMember> getNcGroupMemberList() {
        if (ncGroupMemberList == null) {
            ncGroupMemberList = new ArrayList<NcGroupMember>();
        }
        return this.ncGroupMemberList;
    }

    public AssignNcToComponentType getAssignNcToComponent() {
        return assignNcToComponent;
    }

    public void setAssignNcToComponent(AssignNcToComponentType value) {
        this.assignNcToComponent = value;
    }

    public String getSecondaryCodeSpecialInstruction() {
        return secondaryCodeSpecialInstruction;
    }

    public void setSecondaryCodeSpecialInstruction(String value) {
        this.secondaryCodeSpecialInstruction = value;
    }

    public RequiredNCDataScenario getCollectRequiredNcData() {
        return collectRequiredNcData;
    }

    public void setCollectRequiredNcData(RequiredNCDataScenario value) {
        this.collectRequiredNcData = value;
    }

    // Returns the wrapper and may be null, and unboxing it in a condition throws
    // NullPointerException; the get- variant below returns the same field.
    public Boolean isCanBePrimaryCode() {
        return canBePrimaryCode;
    }

    public void setCanBePrimaryCode(Boolean value) {
        this.canBePrimaryCode = value;
    }

    public Boolean isClosureRequired() {
        return closureRequired;
    }

    public void setClosureRequired(Boolean value) {
        this.closureRequired = value;
    }

    public BigDecimal getPriority() {
        return priority;
    }

    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    public Boolean isAllowNoDisposition() {
        return allowNoDisposition;
    }

    public void setAllowNoDisposition(Boolean value) {
        this.allowNoDisposition = value;
    }

    public Boolean isAutoCloseIncident() {
        return autoCloseIncident;
    }

    public void setAutoCloseIncident(Boolean value) {
        this.autoCloseIncident = value;
    }

    public Boolean isAutoClosePrimary() {
        return autoClosePrimary;
    }

    public void setAutoClosePrimary(Boolean value) {
        this.autoClosePrimary = value;
    }

    public Boolean isAllowLocalRework() {
        return allowLocalRework;
    }

    public void setAllowLocalRework(Boolean value) {
        this.allowLocalRework = value;
    }

    public String getNcDataTypeRef() {
        return ncDataTypeRef;
    }

    public void setNcDataTypeRef(String value) {
        this.ncDataTypeRef = value;
    }

    public Boolean isValidAtAllOperations() {
        return validAtAllOperations;
    }

    public void setValidAtAllOperations(Boolean value) {
        this.validAtAllOperations = value;
    }

    public String getAlarmRef() {
        return alarmRef;
    }

    public void setAlarmRef(String value) {
        this.alarmRef = value;
    }

    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    public Boolean isSecondaryRequiredForClose() {
        return secondaryRequiredForClose;
    }

    public void setSecondaryRequiredForClose(Boolean value) {
        this.secondaryRequiredForClose = value;
    }

    public BigDecimal getMaxNcLimit() {
        return maxNcLimit;
    }

    public void setMaxNcLimit(BigDecimal value) {
        this.maxNcLimit = value;
    }

    // Returns 3 unless a setter or the XML content changed it, and returns null after
    // setNcSeverity(null).
    public BigDecimal getNcSeverity() {
        return ncSeverity;
    }

    public void setNcSeverity(BigDecimal value) {
        this.ncSeverity = value;
    }

    public Boolean isErpQnCode() {
        return erpQnCode;
    }

    public void setErpQnCode(Boolean value) {
        this.erpQnCode = value;
    }

    public String getErpCatalog() {
        return erpCatalog;
    }

    public void setErpCatalog(String value) {
        this.erpCatalog = value;
    }

    public String getErpCodeGroup() {
        return erpCodeGroup;
    }

    public void setErpCodeGroup(String value) {
        this.erpCodeGroup = value;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String value) {
        this.erpCode = value;
    }

    @CollectionElementType(NcSecondaryCode.class)
    public List<NcSecondaryCode> getNcSecondaryCodeList() {
        if (ncSecondaryCodeList == null) {
            ncSecondaryCodeList = new ArrayList<NcSecondaryCode>();
        }
        return this.ncSecondaryCodeList;
    }

    @CollectionElementType(NcValidOperation.class)
    public List<NcValidOperation> getNcValidOperationList() {
        if (ncValidOperationList == null) {
            ncValidOperationList = new ArrayList<NcValidOperation>();
        }
        return this.ncValidOperationList;
    }

    @CollectionElementType(NcDispositionRouter.class)
    public List<NcDispositionRouter> getNcDispositionRouterList() {
        if (ncDispositionRouterList == null) {
            ncDispositionRouterList = new ArrayList<NcDispositionRouter>();
        }
        return this.ncDispositionRouterList;
    }

    @CollectionElementType(NcCodeTranslation.class)
    public List<NcCodeTranslation> getNcCodeTranslationList() {
        if (ncCodeTranslationList == null) {
            ncCodeTranslationList = new ArrayList<NcCodeTranslation>();
        }
        return this.ncCodeTranslationList;
    }

    // These get- accessors mirror the is- accessors above one for one, so either name reads the
    // same Boolean field, null included.
    public Boolean getCanBePrimaryCode() {
        return canBePrimaryCode;
    }

    public Boolean getClosureRequired() {
        return closureRequired;
    }

    public Boolean getAllowNoDisposition() {
        return allowNoDisposition;
    }

    public Boolean getAutoCloseIncident() {
        return autoCloseIncident;
    }

    public Boolean getAutoClosePrimary() {
        return autoClosePrimary;
    }

    public Boolean getAllowLocalRework() {
        return allowLocalRework;
    }

    public Boolean getValidAtAllOperations() {
        return validAtAllOperations;
    }

    public Boolean getSecondaryRequiredForClose() {
        return secondaryRequiredForClose;
    }

    public Boolean getErpQnCode() {
        return erpQnCode;
    }

    // Stores the given reference without copying, so later changes to the caller's list show here.
    // Passing null makes the next getCustomData call create a fresh empty list. The other list
    // setters behave the same way.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

    public void setNcGroupMemberList(List<NcGroupMember> ncGroupMemberList) {
        this.ncGroupMemberList = ncGroupMemberList;
    }

    public void setNcSecondaryCodeList(List<NcSecondaryCode> ncSecondaryCodeList) {
        this.ncSecondaryCodeList = ncSecondaryCodeList;
    }

    public void setNcValidOperationList(List<NcValidOperation> ncValidOperationList) {
        this.ncValidOperationList = ncValidOperationList;
    }

    public void setNcDispositionRouterList(List<NcDispositionRouter> ncDispositionRouterList) {
        this.ncDispositionRouterList = ncDispositionRouterList;
    }

    public void setNcCodeTranslationList(List<NcCodeTranslation> ncCodeTranslationList) {
        this.ncCodeTranslationList = ncCodeTranslationList;
    }
}
