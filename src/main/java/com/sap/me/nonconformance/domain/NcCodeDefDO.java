/*
 * Maps one nonconformance code definition to the NC_CODE_DEF table and to JAXB XML, holding flags,
 * limits, handle strings that point at related data objects, and three child lists. Identity rests
 * on one field: equals and hashCode look only at ncCodeOrGroupGbo, which is also the only column
 * given a keyOrder. The child-list getters create empty lists on first call, so callers can add to
 * them directly, while the list setters store the caller's list reference. Boolean flags are
 * wrapper types, so each can be null as well as true or false, and both the is-style and get-style
 * accessors read the same fields.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields below directly rather than through the accessors;
 * propOrder fixes the XML element order and must name every bound field, so a new field has to be
 * listed here or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeDefDO", propOrder = {
    "assignNcToComponent",
    "secondaryCodeSpInstr",
    "collectReqdNcData",
    "canBePrimaryCode",
    "closureRequired",
    "priority",
    "allowNoDisposition",
    "autoCloseIncident",
    "autoClosePrimary",
    "allowLocalRework",
    "ncDataTypeRef",
    "validAtAllOperations",
    "messageTypeRef",
    "dispositionGroupRef",
    "secondaryReqdForClose",
    "ncCodeOrGroupGbo",
    "maxNcLimit",
    "ncSecondaryCodeList",
    "ncValidOperList",
    "ncDispRouterList",
    "ncSeverity",
    "erpQnCode",
    "erpCatalog",
    "erpCodeGroup",
    "erpCode"
})
@DataObject(name = "NCCodeDefBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.NCCodeDefBO", custom = false, dateValidity = false, prefix = "NCCodeDefBO")
@Table(name = "NC_CODE_DEF")
public class NcCodeDefDO
    extends LockableObject
    implements Serializable
{

	// Kept fixed so serialized instances stay readable; changing it makes streams written with the
	// old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// One-character flags such as this one and collectReqdNcData are Strings, unlike the Boolean
	// flags below, so their type does not limit them to true or false.
	@MaxLength(1)
    @Column(name = "ASSIGN_NC_TO_COMPONENT", crudType = "ASSIGN_NC_TO_COMPONENT", globalConstraintName = "string")
    protected String assignNcToComponent;
    @MaxLength(128)
    @Column(name = "SECONDARY_CODE_SP_INSTR", crudType = "SPECIAL_INSTRUCTION", globalConstraintName = "SpecialInstruction")
    protected String secondaryCodeSpInstr;
    @MaxLength(1)
    @Column(name = "COLLECT_REQD_NC_DATA", crudType = "COLLECT_REQD_NC_DATA", globalConstraintName = "string")
    protected String collectReqdNcData;
    @Column(name = "CAN_BE_PRIMARY_CODE", crudType = "CAN_BE_PRIMARY_CODE", globalConstraintName = "boolean")
    protected Boolean canBePrimaryCode;
    @Column(name = "CLOSURE_REQUIRED", crudType = "CLOSURE_REQUIRED", globalConstraintName = "boolean")
    protected Boolean closureRequired;
    // The only field here whose XML element is placed in the common-domain namespace; the other
    // fields use the type's default namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999)
    @MinLength(1)
    @Column(name = "PRIORITY", crudType = "PRIORITY", globalConstraintName = "Priority")
    protected BigDecimal priority;
    @Column(name = "ALLOW_NO_DISPOSITION", crudType = "ALLOW_NO_DISPOSITION", globalConstraintName = "boolean")
    protected Boolean allowNoDisposition;
    @Column(name = "AUTO_CLOSE_INCIDENT", crudType = "AUTO_CLOSE_INCIDENT", globalConstraintName = "boolean")
    protected Boolean autoCloseIncident;
    @Column(name = "AUTO_CLOSE_PRIMARY", crudType = "AUTO_CLOSE_PRIMARY", globalConstraintName = "boolean")
    protected Boolean autoClosePrimary;
    @Column(name = "ALLOW_LOCAL_REWORK", crudType = "ALLOW_LOCAL_REWORK", globalConstraintName = "boolean")
    protected Boolean allowLocalRework;
    // Holds a handle string rather than the referenced data type object, as do messageTypeRef and
    // dispositionGroupRef; it is required in the XML and is one of the two values the two-argument
    // constructor sets.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "NC_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
    protected String ncDataTypeRef;
    @Column(name = "VALID_AT_ALL_OPERATIONS", crudType = "VALID_AT_ALL_OPERATIONS", globalConstraintName = "boolean")
    protected Boolean validAtAllOperations;
    @MaxLength(412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
    protected String messageTypeRef;
    @MaxLength(412)
    @Column(name = "DISPOSITION_GROUP_BO", parent = "DispositionGroupDO", crudType = "DISPOSITION_GROUP_BO", globalConstraintName = "Handle")
    protected String dispositionGroupRef;
    @Column(name = "SECONDARY_REQD_FOR_CLOSE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean secondaryReqdForClose;
    // Only this field has a keyOrder and only this field is compared by equals and hashCode, so
    // two definitions with equal ncCodeOrGroupGbo values count as the same object whatever their
    // flags, limits or lists hold.
    @XmlElement(required = true)
    @Column(name = "NC_CODE_OR_GROUP_GBO", keyOrder = 1, crudType = "NC_CODE_OR_GROUP_GBO", globalConstraintName = "NcCodeOrGroupGbo")
    protected NcCodeOrGroupGbo ncCodeOrGroupGbo;
    // Typed as BigDecimal although its constraint is named Integer0Plus; ncSeverity below follows
    // the same pattern, and both stay null until set.
    @MinLength(0)
    @Column(name = "MAX_NC_LIMIT", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal maxNcLimit;
    // The three child lists carry no @Column; they start null and are created by their getters on
    // first access or replaced by the setters at the end of the class.
    @XmlElement(required = true)
    @CollectionElementType(NcSecondaryCodeDO.class)
    protected List<NcSecondaryCodeDO> ncSecondaryCodeList;
    @XmlElement(required = true)
    @CollectionElementType(NcValidOperDO.class)
    protected List<NcValidOperDO> ncValidOperList;
    @XmlElement(required = true)
    @CollectionElementType(NcDispRouterDO.class)
    protected List<NcDispRouterDO> ncDispRouterList;
    // The Java name differs from its column NC_SEVERITY_THRESHOLD, so renaming the field leaves
    // the @Column name, which drives the mapping, unchanged.
    @MinLength(0)
    @Column(name = "NC_SEVERITY_THRESHOLD", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal ncSeverity;
    @Column(name = "ERP_QN_CODE", crudType = "ERP_QN_CODE", globalConstraintName = "boolean")
    protected Boolean erpQnCode;
    @MaxLength(1)
    @Column(name = "ERP_CATALOG", crudType = "ERP_CATALOG", globalConstraintName = "string")
    protected String erpCatalog;
    @MaxLength(8)
    @Column(name = "ERP_CODE_GROUP", crudType = "ERP_CODE_GROUP", globalConstraintName = "string")
    protected String erpCodeGroup;
    @MaxLength(4)
    @Column(name = "ERP_CODE", crudType = "ERP_CODE", globalConstraintName = "string")
    protected String erpCode;

    // No-argument constructor, which JAXB needs for unmarshalling; every field starts null,
    // including the lists until their getters run.
    public NcCodeDefDO() {
    }

    // Sets the two non-list fields marked required for XML; all other fields, including the key's
    // companions, stay null.
    public NcCodeDefDO(String ncDataTypeRef, NcCodeOrGroupGbo ncCodeOrGroupGbo) {
        this.ncDataTypeRef = ncDataTypeRef;
        this.ncCodeOrGroupGbo = ncCodeOrGroupGbo;
    }

    public String getAssignNcToComponent() {
        return assignNcToComponent;
    }

    public void setAssignNcToComponent(String value) {
        this.assignNcToComponent = value;
    }

    public String getSecondaryCodeSpInstr() {
        return secondaryCodeSpInstr;
    }

    public void setSecondaryCodeSpInstr(String value) {
        this.secondaryCodeSpInstr = value;
    }

    public String getCollectReqdNcData() {
        return collectReqdNcData;
    }

    public void setCollectReqdNcData(String value) {
        this.collectReqdNcData = value;
    }

    // Returns the wrapper, so null means the flag was never set; unboxing a null result into a
    // boolean throws NullPointerException, and the other Boolean accessors behave the same way.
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

    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    public Boolean isSecondaryReqdForClose() {
        return secondaryReqdForClose;
    }

    public void setSecondaryReqdForClose(Boolean value) {
        this.secondaryReqdForClose = value;
    }

    public NcCodeOrGroupGbo getNcCodeOrGroupGbo() {
        return ncCodeOrGroupGbo;
    }

    public void setNcCodeOrGroupGbo(NcCodeOrGroupGbo value) {
        this.ncCodeOrGroupGbo = value;
    }

    public BigDecimal getMaxNcLimit() {
        return maxNcLimit;
    }

    public void setMaxNcLimit(BigDecimal value) {
        this.maxNcLimit = value;
    }

    // Creates an empty ArrayList the first time it finds null and returns the live list, so adding
    // to the result changes this object; the result is never null.
    @CollectionElementType(NcSecondaryCodeDO.class)
    public List<NcSecondaryCodeDO> getNcSecondaryCodeList() {
        if (ncSecondaryCodeList == null) {
            ncSecondaryCodeList = new ArrayList<NcSecondaryCodeDO>();
        }
        return ncSecondaryCodeList;
    }

    // Same lazy creation as getNcSecondaryCodeList: the returned list is the stored one, not a
    // copy.
    @CollectionElementType(NcValidOperDO.class)
    public List<NcValidOperDO> getNcValidOperList() {
        if (ncValidOperList == null) {
            ncValidOperList = new ArrayList<NcValidOperDO>();
        }
        return ncValidOperList;
    }

    // Same lazy creation as the other list getters; an object built by either constructor gets its
    // router list only when this is first called.
    @CollectionElementType(NcDispRouterDO.class)
    public List<NcDispRouterDO> getNcDispRouterList() {
        if (ncDispRouterList == null) {
            ncDispRouterList = new ArrayList<NcDispRouterDO>();
        }
        return ncDispRouterList;
    }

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

    // Get-style twin of isCanBePrimaryCode reading the same field; each get accessor from here to
    // getErpQnCode mirrors an is accessor above and returns the identical value.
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

    public Boolean getSecondaryReqdForClose() {
        return secondaryReqdForClose;
    }

    public Boolean getErpQnCode() {
        return erpQnCode;
    }

    // Compares only ncCodeOrGroupGbo, null-safely: two objects whose values are both null are
    // equal, and null against non-null is not. super.equals is not called, so nothing inherited
    // from LockableObject is compared, and subclass instances pass the instanceof test as well.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NcCodeDefDO)) {
            return false;
        }
        NcCodeDefDO compareValue = ((NcCodeDefDO) value);
        if (ncCodeOrGroupGbo!= null) {
            if (!ncCodeOrGroupGbo.equals(compareValue.getNcCodeOrGroupGbo())) {
                return false;
            }
        }
         else {
            if (compareValue.getNcCodeOrGroupGbo()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes the same single field equals uses, so equal objects share a hash; a null
    // ncCodeOrGroupGbo yields 0.
    public int hashCode() {
        int result = 0;
        if (ncCodeOrGroupGbo!= null) {
            result += ncCodeOrGroupGbo.hashCode();
        }
        return result;
    }

	// Stores the caller's list reference directly, so later changes to that list show through this
	// object; passing null makes the next getNcSecondaryCodeList call create a fresh empty list.
	public void setNcSecondaryCodeList(List<NcSecondaryCodeDO> ncSecondaryCodeList) {
		this.ncSecondaryCodeList  = ncSecondaryCodeList;

	}

	// Stores the given list reference as is; null is replaced by an empty list on the next
	// getNcValidOperList call.
	public void setNcValidOperList(List<NcValidOperDO> ncValidOperList) {
		this.ncValidOperList = ncValidOperList;
	}

	// Stores the given list reference as is; null is replaced by an empty list on the next
	// getNcDispRouterList call.
	public void setNcDispRouterList(List<NcDispRouterDO> ncDispRouterList) {
		this.ncDispRouterList = ncDispRouterList;
	}



}
