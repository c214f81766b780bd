/*
 * Holds one component line of a bill of materials as a mutable bean that JAXB binds by field to
 * XML and the persistence annotations map to the BOM_COMPONENT table. The row key is bomRef,
 * componentGbo and sequence (key orders 1 to 3). Only those three fields drive equals and
 * hashCode, so two instances with the same key count as the same component whatever their
 * quantities, flags or child lists hold. The four child lists are created by their getters on
 * first access and handed out by reference, so callers fill them by mutating the returned list.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.CreateTrackableSfc;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB requires every bound field to be named in propOrder, so a field added to this class must
 * also be added there or binding setup fails; the list order is also the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
name = "BomComponentDO",
propOrder = {"componentGbo", "assembleAsReq", "bomTemplate", "assyDataTypeRef", "sequence", "qty", "validEnd", "maximumUsage", "bomRef", "testPart", "disassembleOperationRef", "validStart", "maximumNc", "createTrackableSfc", "preAssembled", "useItemDefaults", "enabled", "autoConsumeKit", "bomComponentType", "parentSequence", "orderItemNumber", "alternateComponentList", "bomConfirmOperationList", "bomOperationList", "bomRefDesList"}
)
@DataObject(
name = "BOMComponentBO",
allowNonUnique = false,
interfaceClass = "com.sap.me.productdefinition.BOMComponentBO",
custom = true,
dateValidity = false,
prefix = "BOMComponentBO"
)
@Table(
name = "BOM_COMPONENT"
)
public class BomComponentDO extends LockableObject implements Serializable {
    // Kept fixed so that serialized instances stay readable; changing it makes earlier serialized
    // forms fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Second key column, required in XML, and one of the three fields that equals and hashCode
    // compare.
    @XmlElement(
    required = true
    )
    @Column(
    name = "COMPONENT_GBO",
    keyOrder = 2,
    crudType = "COMPONENT_GBO",
    globalConstraintName = "ComponentGbo"
    )
    protected ComponentGbo componentGbo;
    @Column(
    name = "ASSEMBLE_AS_REQ",
    crudType = "BOOLEAN",
    globalConstraintName = "Boolean"
    )
    protected Boolean assembleAsReq;
    @MaxLength(
    value = 412
    )
    @Column(
    name = "BOM_TEMPLATE",
    crudType = "BOM_TEMPLATE",
    globalConstraintName = "string"
    )
    protected String bomTemplate;
    @MaxLength(
    value = 412
    )
    @Column(
    name = "ASSY_DATA_TYPE_BO",
    parent = "DataTypeDO",
    crudType = "DATA_TYPE_BO",
    globalConstraintName = "Handle"
    )
    protected String assyDataTypeRef;
    // Third key column. BigDecimal.equals takes scale into account, so a component with sequence
    // 10 and one with 10.0 are unequal and also hash differently.
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain",
    required = true
    )
    @MaxLength(
    value = 999999999
    )
    @MinLength(
    value = 0
    )
    @Column(
    name = "SEQUENCE",
    keyOrder = 3,
    crudType = "SEQUENCE",
    globalConstraintName = "Sequence"
    )
    protected BigDecimal sequence;
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain"
    )
    @MinLength(
    value = 0
    )
    @Column(
    name = "QTY",
    crudType = "QTY",
    globalConstraintName = "Qty"
    )
    protected BigDecimal qty;
    // In XML this is written as a string that Adapter1 converts to and from DateTimeInterface;
    // validStart uses the same adapter.
    @XmlElement(
    type = String.class
    )
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(
    name = "VALID_END",
    crudType = "VALID_END",
    globalConstraintName = "DateTimeType"
    )
    protected DateTimeInterface validEnd;
    // The bounds declared here run from -1 to 999, unlike the zero floor declared on qty and
    // maximumNc.
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain"
    )
    @MaxLength(
    value = 999
    )
    @MinLength(
    value = -1
    )
    @Column(
    name = "MAXIMUM_USAGE",
    crudType = "MAXIMUM_USAGE",
    globalConstraintName = "MaximumUsage"
    )
    protected BigDecimal maximumUsage;
    // First key column, a Handle-constrained reference that is required in XML and compared by
    // equals.
    @XmlElement(
    required = true
    )
    @MaxLength(
    value = 412
    )
    @Column(
    name = "BOM_BO",
    keyOrder = 1,
    crudType = "BOM_BO",
    globalConstraintName = "Handle"
    )
    protected String bomRef;
    @Column(
    name = "TEST_PART",
    crudType = "TEST_PART",
    globalConstraintName = "boolean"
    )
    protected Boolean testPart;
    @MaxLength(
    value = 412
    )
    @Column(
    name = "DISASSEMBLE_OPERATION_BO",
    crudType = "OPERATION_BO",
    globalConstraintName = "Handle"
    )
    protected String disassembleOperationRef;
    @XmlElement(
    type = String.class
    )
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(
    name = "VALID_START",
    crudType = "VALID_START",
    globalConstraintName = "DateTimeType"
    )
    protected DateTimeInterface validStart;
    @MinLength(
    value = 0
    )
    @Column(
    name = "MAXIMUM_NC",
    crudType = "QTY",
    globalConstraintName = "Qty"
    )
    protected BigDecimal maximumNc;
    @XmlElement(
    namespace = "http://www.sap.com/me/common/domain"
    )
    @Column(
    name = "CREATE_TRACKABLE_SFC",
    crudType = "CREATE_TRACKABLE_SFC",
    globalConstraintName = "CreateTrackableSfc"
    )
    protected CreateTrackableSfc createTrackableSfc;
    @Column(
    name = "PRE_ASSEMBLED",
    crudType = "PRE_ASSEMBLED",
    globalConstraintName = "boolean"
    )
    protected Boolean preAssembled;
    // Unlike the other flags this is a primitive boolean, so it is never null and starts false.
    // The Boolean flags start null and their accessors return that null, which throws
    // NullPointerException if a caller unboxes it into a boolean.
    @Column(
    name = "USE_ITEM_DEFAULTS",
    crudType = "USE_ITEM_DEFAULTS",
    globalConstraintName = "boolean"
    )
    protected boolean useItemDefaults;
    @Column(
    name = "ENABLED",
    crudType = "ENABLED",
    globalConstraintName = "boolean"
    )
    protected Boolean enabled;
    @Column(
    name = "AUTO_CONSUME_KIT",
    crudType = "BOOLEAN",
    globalConstraintName = "Boolean"
    )
    protected Boolean autoConsumeKit;
    @Column(
    name = "BOM_COMPONENT_TYPE",
    crudType = "BOM_COMPONENT_TYPE",
    globalConstraintName = "BomComponentType"
    )
    protected BomComponentType bomComponentType;
    @MaxLength(
    value = 999999999
    )
    @MinLength(
    value = 0
    )
    @Column(
    name = "PARENT_SEQUENCE",
    crudType = "SEQUENCE",
    globalConstraintName = "Sequence"
    )
    protected BigDecimal parentSequence;
    @MaxLength(
    value = 4
    )
    @Column(
    name = "ORDER_ITEM_NUMBER",
    crudType = "ORDER_ITEM_NUMBER",
    globalConstraintName = "string"
    )
    protected String orderItemNumber;
    // The child lists carry no Column annotation. CollectionElementType names each element class,
    // and it is repeated on the matching getters below.
    @XmlElement(
    required = true
    )
    @CollectionElementType(AlternateComponentDO.class)
    protected List<AlternateComponentDO> alternateComponentList;
    @XmlElement(
    required = true
    )
    @CollectionElementType(BomConfirmOperationDO.class)
    protected List<BomConfirmOperationDO> bomConfirmOperationList;
    @XmlElement(
    required = true
    )
    @CollectionElementType(BomOperationDO.class)
    protected List<BomOperationDO> bomOperationList;
    @XmlElement(
    required = true
    )
    @CollectionElementType(BomRefDesDO.class)
    protected List<BomRefDesDO> bomRefDesList;

    // JAXB creates instances through this no-argument constructor when reading XML; every field
    // stays null and useItemDefaults stays false.
    public BomComponentDO() {
    }

    // Sets the three key fields plus useItemDefaults. Everything else stays null, and the lists
    // are created on first get.
    public BomComponentDO(ComponentGbo componentGbo, BigDecimal sequence, String bomRef, boolean useItemDefaults) {
        this.componentGbo = componentGbo;
        this.sequence = sequence;
        this.bomRef = bomRef;
        this.useItemDefaults = useItemDefaults;
    }

    public ComponentGbo getComponentGbo() {
        return this.componentGbo;
    }

    public void setComponentGbo(ComponentGbo value) {
        this.componentGbo = value;
    }

    // This method and getAssembleAsReq further down return the same field. Each Boolean flag here
    // has both forms, and both return the wrapper, which may be null.
    public Boolean isAssembleAsReq() {
        return this.assembleAsReq;
    }

    public void setAssembleAsReq(Boolean value) {
        this.assembleAsReq = value;
    }

    public String getBomTemplate() {
        return this.bomTemplate;
    }

    public void setBomTemplate(String value) {
        this.bomTemplate = value;
    }

    public String getAssyDataTypeRef() {
        return this.assyDataTypeRef;
    }

    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    public BigDecimal getSequence() {
        return this.sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public BigDecimal getQty() {
        return this.qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public DateTimeInterface getValidEnd() {
        return this.validEnd;
    }

    public void setValidEnd(DateTimeInterface value) {
        this.validEnd = value;
    }

    public BigDecimal getMaximumUsage() {
        return this.maximumUsage;
    }

    public void setMaximumUsage(BigDecimal value) {
        this.maximumUsage = value;
    }

    public String getBomRef() {
        return this.bomRef;
    }

    public void setBomRef(String value) {
        this.bomRef = value;
    }

    public Boolean isTestPart() {
        return this.testPart;
    }

    public void setTestPart(Boolean value) {
        this.testPart = value;
    }

    public String getDisassembleOperationRef() {
        return this.disassembleOperationRef;
    }

    public void setDisassembleOperationRef(String value) {
        this.disassembleOperationRef = value;
    }

    public DateTimeInterface getValidStart() {
        return this.validStart;
    }

    public void setValidStart(DateTimeInterface value) {
        this.validStart = value;
    }

    public BigDecimal getMaximumNc() {
        return this.maximumNc;
    }

    public void setMaximumNc(BigDecimal value) {
        this.maximumNc = value;
    }

    public CreateTrackableSfc getCreateTrackableSfc() {
        return this.createTrackableSfc;
    }

    public void setCreateTrackableSfc(CreateTrackableSfc value) {
        this.createTrackableSfc = value;
    }

    public Boolean isPreAssembled() {
        return this.preAssembled;
    }

    public void setPreAssembled(Boolean value) {
        this.preAssembled = value;
    }

    public boolean isUseItemDefaults() {
        return this.useItemDefaults;
    }

    public void setUseItemDefaults(boolean value) {
        this.useItemDefaults = value;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isAutoConsumeKit() {
        return this.autoConsumeKit;
    }

    public void setAutoConsumeKit(Boolean value) {
        this.autoConsumeKit = value;
    }

    public BomComponentType getBomComponentType() {
        return this.bomComponentType;
    }

    public void setBomComponentType(BomComponentType value) {
        this.bomComponentType = value;
    }

    public BigDecimal getParentSequence() {
        return this.parentSequence;
    }

    public void setParentSequence(BigDecimal value) {
        this.parentSequence = value;
    }

    public String getOrderItemNumber() {
        return this.orderItemNumber;
    }

    public void setOrderItemNumber(String value) {
        this.orderItemNumber = value;
    }

    @CollectionElementType(AlternateComponentDO.class)
    public List<AlternateComponentDO> getAlternateComponentList() {
        // The list is created on first access rather than in a constructor, so a list that is
        // never fetched stays null in the field. Because JAXB uses field access, it sees that null
        // and not an empty list.
        if (this.alternateComponentList == null) {
            this.alternateComponentList = new ArrayList();
        }

        // Returns the live list, not a copy, so adding to it changes this component directly and
        // no setter call is needed; the other three list getters behave the same way.
        return this.alternateComponentList;
    }

    @CollectionElementType(BomConfirmOperationDO.class)
    public List<BomConfirmOperationDO> getBomConfirmOperationList() {
        if (this.bomConfirmOperationList == null) {
            this.bomConfirmOperationList = new ArrayList();
        }

        return this.bomConfirmOperationList;
    }

    @CollectionElementType(BomOperationDO.class)
    public List<BomOperationDO> getBomOperationList() {
        if (this.bomOperationList == null) {
            this.bomOperationList = new ArrayList();
        }

        return this.bomOperationList;
    }

    @CollectionElementType(BomRefDesDO.class)
    public List<BomRefDesDO> getBomRefDesList() {
        if (this.bomRefDesList == null) {
            this.bomRefDesList = new ArrayList();
        }

        return this.bomRefDesList;
    }

    public Boolean getAssembleAsReq() {
        return this.assembleAsReq;
    }

    public Boolean getTestPart() {
        return this.testPart;
    }

    public Boolean getPreAssembled() {
        return this.preAssembled;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Boolean getAutoConsumeKit() {
        return this.autoConsumeKit;
    }

    // Compares only the three key fields and never calls super.equals, so nothing kept by
    // LockableObject takes part. For example, two components with bomRef B, componentGbo G and
    // sequence 10 but qty 1 and qty 5 are equal. The instanceof test lets a subclass instance
    // match a base instance with the same key.
    @Override
    public boolean equals(Object value) {
        if (null == value) {
            return false;
        } else if (!(value instanceof BomComponentDO)) {
            return false;
        } else {
            BomComponentDO compareValue = (BomComponentDO)value;
            // Each key pair is checked null-safely in two steps: a set value must equal the other,
            // and a null value matches only another null.
            if (this.componentGbo != null && !this.componentGbo.equals(compareValue.getComponentGbo())) {
                return false;
            } else if (this.componentGbo == null && compareValue.getComponentGbo() != null) {
                return false;
            } else if (this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
                return false;
            } else if (this.sequence == null && compareValue.getSequence() != null) {
                return false;
            } else if (this.bomRef != null && !this.bomRef.equals(compareValue.getBomRef())) {
                return false;
            } else {
                // Reached only when bomRef is null or equal to the other's; returns true unless
                // this bomRef is null while the other's is set.
                return this.bomRef != null || compareValue.getBomRef() == null;
            }
        }
    }

    // Sums the hashes of the same three key fields and adds 0 for any null, so objects that are
    // equal under equals always hash alike. If the int sum wraps, the value changes but that
    // agreement still holds.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.componentGbo != null) {
            result += this.componentGbo.hashCode();
        }

        if (this.sequence != null) {
            result += this.sequence.hashCode();
        }

        if (this.bomRef != null) {
            result += this.bomRef.hashCode();
        }

        return result;
    }

    // Replaces the list reference and keeps the list passed in rather than a copy; passing null
    // makes the next getter create a fresh empty list.
    public void setAlternateComponentList(List<AlternateComponentDO> alternateComponentList) {
        this.alternateComponentList = alternateComponentList;
    }

    public void setBomConfirmOperationList(List<BomConfirmOperationDO> bomConfirmOperationList) {
        this.bomConfirmOperationList = bomConfirmOperationList;
    }

    public void setBomOperationList(List<BomOperationDO> bomOperationList) {
        this.bomOperationList = bomOperationList;
    }

    public void setBomRefDesList(List<BomRefDesDO> bomRefDesList) {
        this.bomRefDesList = bomRefDesList;
    }
}
