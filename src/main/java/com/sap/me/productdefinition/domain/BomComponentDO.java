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
 * JAXB binds the fields directly, not the getters. An untouched list field therefore stays null
 * when marshalled and writes no elements, because the lazy creation in the list getters never
 * runs. Every bound field must be named in propOrder, and JAXB rejects the class if a new field is
 * added without being listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponentDO", propOrder = {
    "componentGbo",
    "assembleAsReq",
    "bomTemplate",
    "assyDataTypeRef",
    "sequence",
    "qty",
    "validEnd",
    "maximumUsage",
    "bomRef",
    "testPart",
    "disassembleOperationRef",
    "validStart",
    "maximumNc",
    "createTrackableSfc",
    "preAssembled",
    "useItemDefaults",
    "enabled",
    "autoConsumeKit",
    "bomComponentType",
    "parentSequence",
    "orderItemNumber",
    "erpChangeNumber",
    "erpSequence",
    "alternateComponentList",
    "bomConfirmOperationList",
    "bomOperationList",
    "bomRefDesList",
    "selectionRuleList"
})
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
@SuppressWarnings("serial")
public class BomComponentDO extends LockableObject implements Serializable
{   
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    
    // Second part of the key, after bomRef (1) and before sequence (3); these three fields alone
    // drive equals and hashCode.
    @XmlElement(required = true)
    @Column( name = "COMPONENT_GBO", keyOrder = 2, crudType = "COMPONENT_GBO", globalConstraintName = "ComponentGbo" )
    protected ComponentGbo componentGbo;
    
    @Column( name = "ASSEMBLE_AS_REQ", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
    protected Boolean assembleAsReq;
    
    @MaxLength( 412 )
    @Column( name = "BOM_TEMPLATE", crudType = "BOM_TEMPLATE", globalConstraintName = "string" )
    protected String bomTemplate;
    
    @MaxLength( 412 )
    @Column( name = "ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle" )
    protected String assyDataTypeRef;
    
    // Third key part. BigDecimal equality and hashing count scale, so a sequence of 10 and one of
    // 10.0 are two distinct components here.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength( 1215752191 )
    @MinLength( 0 )
    @Column( name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence" )
    protected BigDecimal sequence;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength( 0 )
    @Column( name = "QTY", crudType = "QTY", globalConstraintName = "Qty" )
    protected BigDecimal qty;
    
    // Travels as a string in XML; conversion to and from DateTimeInterface goes through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column( name = "VALID_END", crudType = "VALID_END", globalConstraintName = "DateTimeType" )
    protected DateTimeInterface validEnd;
    
    // The lower bound here is -1, unlike qty and maximumNc whose lower bound is 0, so -1 lies
    // within the declared range.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength( 999 )
    @MinLength( -1 )
    @Column( name = "MAXIMUM_USAGE", crudType = "MAXIMUM_USAGE", globalConstraintName = "MaximumUsage" )
    protected BigDecimal maximumUsage;
    
    // First key part; required in XML like componentGbo and sequence.
    @XmlElement(required = true)
    @MaxLength( 412 )
    @Column( name = "BOM_BO", parent = "BomDO", keyOrder = 1, crudType = "BOM_BO", globalConstraintName = "Handle" )
    protected String bomRef;
    
    @Column( name = "TEST_PART", crudType = "TEST_PART", globalConstraintName = "boolean" )
    protected Boolean testPart;
    
    @MaxLength( 412 )
    @Column( name = "DISASSEMBLE_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle" )
    protected String disassembleOperationRef;
    
    // Converted through Adapter1 the same way as validEnd.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column( name = "VALID_START", crudType = "VALID_START", globalConstraintName = "DateTimeType" )
    protected DateTimeInterface validStart;
    
    // Shares the QTY column type, the Qty constraint and the lower bound of 0 with qty.
    @MinLength( 0 )
    @Column( name = "MAXIMUM_NC", crudType = "QTY", globalConstraintName = "Qty" )
    protected BigDecimal maximumNc;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column( name = "CREATE_TRACKABLE_SFC", crudType = "CREATE_TRACKABLE_SFC", globalConstraintName = "CreateTrackableSfc" )
    protected CreateTrackableSfc createTrackableSfc;
    
    @Column( name = "PRE_ASSEMBLED", crudType = "PRE_ASSEMBLED", globalConstraintName = "boolean" )
    protected Boolean preAssembled;
    
    // Primitive, unlike the other flags. It cannot be null, is false after the no-argument
    // constructor, and has only the isUseItemDefaults accessor.
    @Column( name = "USE_ITEM_DEFAULTS", crudType = "USE_ITEM_DEFAULTS", globalConstraintName = "boolean" )
    protected boolean useItemDefaults;
    
    @Column( name = "ENABLED", crudType = "ENABLED", globalConstraintName = "boolean" )
    protected Boolean enabled;
    
    @Column( name = "AUTO_CONSUME_KIT", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
    protected Boolean autoConsumeKit;
    
    @Column( name = "BOM_COMPONENT_TYPE", crudType = "BOM_COMPONENT_TYPE", globalConstraintName = "BomComponentType" )
    protected BomComponentType bomComponentType;
    
    // Shares type and range with sequence but is not part of the key, so it never affects equality
    // or hashing.
    @MaxLength( 1215752191 )
    @MinLength( 0 )
    @Column( name = "PARENT_SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence" )
    protected BigDecimal parentSequence;
    
    // Capped at 4 characters, while erpChangeNumber below allows 12.
    @MaxLength( 4 )
    @Column( name = "ORDER_ITEM_NUMBER", crudType = "ORDER_ITEM_NUMBER", globalConstraintName = "string" )
    protected String orderItemNumber;
    
    @MaxLength( 12 )
    @Column( name = "ERP_CHANGE_NUMBER", crudType = "ERP_CHANGE_NUMBER", globalConstraintName = "ErpChangeNumber" )
    protected String erpChangeNumber;
    
    @MaxLength( 1215752191 )
    @MinLength( 0 )
    @Column( name = "ERP_SEQUENCE", crudType = "ERP_SEQUENCE", globalConstraintName = "Sequence" )
    protected BigDecimal erpSequence;
    
    // Required in XML, yet the field stays null until a getter or setter fills it; with field
    // access a null list writes no elements.
    @XmlElement(required = true)
    @CollectionElementType(AlternateComponentDO.class)
    protected List<AlternateComponentDO> alternateComponentList;
    
    @XmlElement(required = true)
    @CollectionElementType(BomConfirmOperationDO.class)
    protected List<BomConfirmOperationDO> bomConfirmOperationList;
    
    @XmlElement(required = true)
    @CollectionElementType(BomOperationDO.class)
    protected List<BomOperationDO> bomOperationList;
    
    @XmlElement(required = true)
    @CollectionElementType(BomRefDesDO.class)
    protected List<BomRefDesDO> bomRefDesList;
    
    @XmlElement(required = true)
    @CollectionElementType(BomComponentSelectionRuleDO.class)
    protected List<BomComponentSelectionRuleDO> selectionRuleList;
    
    /**
     * Default constructor.
     */
    public BomComponentDO() { }
    
    // Sets the three key fields and useItemDefaults only; every other field, child lists included,
    // stays null.
    public BomComponentDO( ComponentGbo componentGbo, BigDecimal sequence, String bomRef, boolean useItemDefaults )
    {
        this.componentGbo = componentGbo;
        this.sequence = sequence;
        this.bomRef = bomRef;
        this.useItemDefaults = useItemDefaults;
    }
    
    /**
     * Gets the value of the componentGbo property.
     * 
     */
    public ComponentGbo getComponentGbo() {
        return componentGbo;
    }
    
    /**
     * Sets the value of the componentGbo property.
     * @param value  an object of type ComponentGbo
     */
    public void setComponentGbo( ComponentGbo value) {
        this.componentGbo = value;
    }
    
    /**
     * Gets the value of the assembleAsReq property.
     * 
     */
    public Boolean isAssembleAsReq() {
        return assembleAsReq;
    }
    
    /**
     * Sets the value of the assembleAsReq property.
     * @param value  an object of type Boolean
     */
    public void setAssembleAsReq( Boolean value) {
        this.assembleAsReq = value;
    }
    
    /**
     * Gets the value of the bomTemplate property.
     * 
     */
    public String getBomTemplate() {
        return bomTemplate;
    }
    
    /**
     * Sets the value of the bomTemplate property.
     * @param value  an object of type String
     */
    public void setBomTemplate( String value) {
        this.bomTemplate = value;
    }
    
    /**
     * Gets the value of the assyDataTypeRef property.
     * 
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }
    
    /**
     * Sets the value of the assyDataTypeRef property.
     * @param value  an object of type String
     */
    public void setAssyDataTypeRef( String value) {
        this.assyDataTypeRef = value;
    }
    
    /**
     * Gets the value of the sequence property.
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }
    
    /**
     * Sets the value of the sequence property.
     * @param value  an object of type BigDecimal
     */
    public void setSequence( BigDecimal value) {
        this.sequence = value;
    }
    
    /**
     * Gets the value of the qty property.
     * 
     */
    public BigDecimal getQty() {
        return qty;
    }
    
    /**
     * Sets the value of the qty property.
     * @param value  an object of type BigDecimal
     */
    public void setQty( BigDecimal value) {
        this.qty = value;
    }
    
    /**
     * Gets the value of the validEnd property.
     * 
     */
    public DateTimeInterface getValidEnd() {
        return validEnd;
    }
    
    /**
     * Sets the value of the validEnd property.
     * @param value  an object of type DateTimeInterface
     */
    public void setValidEnd( DateTimeInterface value) {
        this.validEnd = value;
    }
    
    /**
     * Gets the value of the maximumUsage property.
     * 
     */
    public BigDecimal getMaximumUsage() {
        return maximumUsage;
    }
    
    /**
     * Sets the value of the maximumUsage property.
     * @param value  an object of type BigDecimal
     */
    public void setMaximumUsage( BigDecimal value) {
        this.maximumUsage = value;
    }
    
    /**
     * Gets the value of the bomRef property.
     * 
     */
    public String getBomRef() {
        return bomRef;
    }
    
    /**
     * Sets the value of the bomRef property.
     * @param value  an object of type String
     */
    public void setBomRef( String value) {
        this.bomRef = value;
    }
    
    /**
     * Gets the value of the testPart property.
     * 
     */
    public Boolean isTestPart() {
        return testPart;
    }
    
    /**
     * Sets the value of the testPart property.
     * @param value  an object of type Boolean
     */
    public void setTestPart( Boolean value) {
        this.testPart = value;
    }
    
    /**
     * Gets the value of the disassembleOperationRef property.
     * 
     */
    public String getDisassembleOperationRef() {
        return disassembleOperationRef;
    }
    
    /**
     * Sets the value of the disassembleOperationRef property.
     * @param value  an object of type String
     */
    public void setDisassembleOperationRef( String value) {
        this.disassembleOperationRef = value;
    }
    
    /**
     * Gets the value of the validStart property.
     * 
     */
    public DateTimeInterface getValidStart() {
        return validStart;
    }
    
    /**
     * Sets the value of the validStart property.
     * @param value  an object of type DateTimeInterface
     */
    public void setValidStart( DateTimeInterface value) {
        this.validStart = value;
    }
    
    /**
     * Gets the value of the maximumNc property.
     * 
     */
    public BigDecimal getMaximumNc() {
        return maximumNc;
    }
    
    /**
     * Sets the value of the maximumNc property.
     * @param value  an object of type BigDecimal
     */
    public void setMaximumNc( BigDecimal value) {
        this.maximumNc = value;
    }
    
    /**
     * Gets the value of the createTrackableSfc property.
     * 
     */
    public CreateTrackableSfc getCreateTrackableSfc() {
        return createTrackableSfc;
    }
    
    /**
     * Sets the value of the createTrackableSfc property.
     * @param value  an object of type CreateTrackableSfc
     */
    public void setCreateTrackableSfc( CreateTrackableSfc value) {
        this.createTrackableSfc = value;
    }
    
    /**
     * Gets the value of the preAssembled property.
     * 
     */
    public Boolean isPreAssembled() {
        return preAssembled;
    }
    
    /**
     * Sets the value of the preAssembled property.
     * @param value  an object of type Boolean
     */
    public void setPreAssembled( Boolean value) {
        this.preAssembled = value;
    }
    
    /**
     * Gets the value of the useItemDefaults property.
     * 
     */
    public boolean isUseItemDefaults() {
        return useItemDefaults;
    }
    
    /**
     * Sets the value of the useItemDefaults property.
     * @param value  an object of type boolean
     */
    public void setUseItemDefaults( boolean value) {
        this.useItemDefaults = value;
    }
    
    /**
     * Gets the value of the enabled property.
     * 
     */
    public Boolean isEnabled() {
        return enabled;
    }
    
    /**
     * Sets the value of the enabled property.
     * @param value  an object of type Boolean
     */
    public void setEnabled( Boolean value) {
        this.enabled = value;
    }
    
    /**
     * Gets the value of the autoConsumeKit property.
     * 
     */
    public Boolean isAutoConsumeKit() {
        return autoConsumeKit;
    }
    
    /**
     * Sets the value of the autoConsumeKit property.
     * @param value  an object of type Boolean
     */
    public void setAutoConsumeKit( Boolean value) {
        this.autoConsumeKit = value;
    }
    
    /**
     * Gets the value of the bomComponentType property.
     * 
     */
    public BomComponentType getBomComponentType() {
        return bomComponentType;
    }
    
    /**
     * Sets the value of the bomComponentType property.
     * @param value  an object of type BomComponentType
     */
    public void setBomComponentType( BomComponentType value) {
        this.bomComponentType = value;
    }
    
    /**
     * Gets the value of the parentSequence property.
     * 
     */
    public BigDecimal getParentSequence() {
        return parentSequence;
    }
    
    /**
     * Sets the value of the parentSequence property.
     * @param value  an object of type BigDecimal
     */
    public void setParentSequence( BigDecimal value) {
        this.parentSequence = value;
    }
    
    /**
     * Gets the value of the orderItemNumber property.
     * 
     */
    public String getOrderItemNumber() {
        return orderItemNumber;
    }
    
    /**
     * Sets the value of the orderItemNumber property.
     * @param value  an object of type String
     */
    public void setOrderItemNumber( String value) {
        this.orderItemNumber = value;
    }
    
    /**
     * Gets the value of the erpChangeNumber property.
     * 
     */
    public String getErpChangeNumber() {
        return erpChangeNumber;
    }
    
    /**
     * Sets the value of the erpChangeNumber property.
     * @param value  an object of type String
     */
    public void setErpChangeNumber( String value) {
        this.erpChangeNumber = value;
    }
    
    /**
     * Gets the value of the erpSequence property.
     * 
     */
    public BigDecimal getErpSequence() {
        return erpSequence;
    }
    
    /**
     * Sets the value of the erpSequence property.
     * @param value  an object of type BigDecimal
     */
    public void setErpSequence( BigDecimal value) {
        this.erpSequence = value;
    }
    
    /**
     * Gets the value of the alternateComponentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternateComponentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlternateComponentDO }
     * 
     * 
     */
    @CollectionElementType(AlternateComponentDO.class)
    public List<AlternateComponentDO> getAlternateComponentList() {
        // Creates the list on first call, so this getter never returns null and callers may add to
        // it directly. Code reading the field itself can still see null until then.
        if( this.alternateComponentList == null ) {
            this.alternateComponentList = new ArrayList<AlternateComponentDO>();
        }
        return this.alternateComponentList;
    }
    
    /**
     * Gets the value of the bomConfirmOperationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomConfirmOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomConfirmOperationDO }
     * 
     * 
     */
    @CollectionElementType(BomConfirmOperationDO.class)
    public List<BomConfirmOperationDO> getBomConfirmOperationList() {
        // Same lazy creation as the alternate component list; the returned list is the stored one,
        // not a copy.
        if( this.bomConfirmOperationList == null ) {
            this.bomConfirmOperationList = new ArrayList<BomConfirmOperationDO>();
        }
        return this.bomConfirmOperationList;
    }
    
    /**
     * Gets the value of the bomOperationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomOperationDO}
     * 
     * 
     */
    @CollectionElementType(BomOperationDO.class)
    public List<BomOperationDO> getBomOperationList() {
        if( this.bomOperationList == null ) {
            this.bomOperationList = new ArrayList<BomOperationDO>();
        }
        return this.bomOperationList;
    }
    
    /**
     * Gets the value of the bomRefDesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomRefDesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomRefDesDO }
     * 
     * 
     */
    @CollectionElementType(BomRefDesDO.class)
    public List<BomRefDesDO> getBomRefDesList() {
        if( this.bomRefDesList == null ) {
            this.bomRefDesList = new ArrayList<BomRefDesDO>();
        }
        return this.bomRefDesList;
    }
    
    /**
     * Gets the value of the selectionRuleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionRuleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomComponentSelectionRuleDO }
     * 
     * 
     */
    @CollectionElementType(BomComponentSelectionRuleDO.class)
    public List<BomComponentSelectionRuleDO> getSelectionRuleList() {
        if( this.selectionRuleList == null ) {
            this.selectionRuleList = new ArrayList<BomComponentSelectionRuleDO>();
        }
        return this.selectionRuleList;
    }
    
    // JavaBeans introspection treats is-prefixed getters as accessors only for primitive boolean,
    // so these get-prefixed twins are what bean tools see for the Boolean wrapper fields. Both
    // forms return the same field, null included.
    public Boolean getAssembleAsReq() {
        return assembleAsReq;
    }
    
    public Boolean getTestPart() {
        return testPart;
    }
    
    public Boolean getPreAssembled() {
        return preAssembled;
    }
    
    public Boolean getEnabled() {
        return enabled;
    }
    
    public Boolean getAutoConsumeKit() {
        return autoConsumeKit;
    }
    
    /**
     * Returns true if two instances of this class represent
     * the same persistable entity, compared by componentGbo, sequence and bomRef.
     */
    @Override
    public boolean equals( Object value )
    {
        if( value == null )
        {
            return false;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same key fields
        // compares equal.
        if( !(value instanceof BomComponentDO) )
        {
            return false;
        }
        BomComponentDO compareValue = (BomComponentDO) value;

        // Only the three key fields take part, so two components that differ only in quantity,
        // validity dates, flags or child lists compare equal.
        if( this.componentGbo != null && !this.componentGbo.equals( compareValue.getComponentGbo() ) )
        {
            return false;            
        }
        // A null key field matches only a null field on the other side; two instances whose three
        // key fields are all null are equal.
        if( this.componentGbo == null && compareValue.getComponentGbo() != null )
        {
            return false;            
        }
        if( this.sequence != null && !this.sequence.equals( compareValue.getSequence() ) )
        {
            return false;            
        }
        if( this.sequence == null && compareValue.getSequence() != null )
        {
            return false;            
        }
        if( this.bomRef != null && !this.bomRef.equals( compareValue.getBomRef() ) )
        {
            return false;            
        }
        if( this.bomRef == null && compareValue.getBomRef() != null )
        {
            return false;            
        }

        return true;
    }
    
    /**
     * Returns a hash code built from the same fields as equals.
     */
    @Override
    public int hashCode()
    {
        // Sum of the three key hashes, with a null field adding 0; int addition wraps silently on
        // overflow. Because it reads the same fields as equals, equal instances always hash alike.
        // Changing a key field through its setter while the object sits in a HashSet or serves as
        // a HashMap key strands that entry.
        int result = 0;

        if( this.componentGbo != null )
        {
            result += this.componentGbo.hashCode();
        }
        if( this.sequence != null )
        {
            result += this.sequence.hashCode();
        }
        if( this.bomRef != null )
        {
            result += this.bomRef.hashCode();
        }
        
        return result;
    }
    
    // Stores the given list reference itself, so later changes the caller makes to that list show
    // up here. Passing null makes the next getter create a fresh empty list.
    public void setAlternateComponentList( List<AlternateComponentDO> alternateComponentList )
    {
        this.alternateComponentList = alternateComponentList;
    }
    
    public void setBomConfirmOperationList( List<BomConfirmOperationDO> bomConfirmOperationList )
    {
        this.bomConfirmOperationList = bomConfirmOperationList;
    }
    
    public void setBomOperationList( List<BomOperationDO> bomOperationList )
    {
        this.bomOperationList = bomOperationList;
    }
    
    public void setBomRefDesList( List<BomRefDesDO> bomRefDesList )
    {
        this.bomRefDesList = bomRefDesList;
    }
    
    public void setSelectionRuleList( List<BomComponentSelectionRuleDO> selectionRuleList )
    {
        this.selectionRuleList = selectionRuleList;
    }
    
}
