/*
 * Holds the data for one component entry as a serializable bean that JAXB maps field by field to
 * and from XML. Each accessor reads or writes its field directly and does no checking, so the
 * length and pattern annotations are metadata only and no method here enforces them. The one
 * exception is customData, which is created lazily on first read. Most flags are Boolean wrappers
 * whose null means "not supplied", while phantomMember starts as FALSE.
 */
package com.sap.me.production;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ItemType;
import com.sap.me.productdefinition.BomComponentType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly and skips the accessors,
 * so logic added to a setter will not run during unmarshalling. Every propOrder entry must name an
 * existing bound field, and that field's element is written in this order. Adding or renaming a
 * field therefore means updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBomComponent", propOrder = 
{
    "createTrackableSfc",
    "assembleAsReq",
    "refDes",
    "bomComponentRef",
    "bomComponentTemplateRef",
    "sequence",
    "operationRef",
    "useItemDefaults",
    "testPart",
    "qty",
    "originalQty",
    "componentRef",
    "originalRefDes",
    "preAssembled",
    "usingBomAssyData",
    "maximumNc",
    "maximumUsage",
    "itemType",
    "parentComponentRef",
    "parentSequence",
    "bomComponentType",
    "phantomMember",
    "disassembleOperationRef",
    "customData",
    "stepId",
    "substep",
    "substepId"
})
public class AbstractBomComponent
    implements Serializable
{
    // Java serialization compares this value, so changing it makes instances serialized under the
    // old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // A null in these Boolean fields means the value was never set. The accessors return it
    // unchanged, so unboxing the result into a boolean throws NullPointerException.
    protected Boolean createTrackableSfc;
    protected Boolean assembleAsReq;

    // When unmarshalling, CollapsedStringAdapter trims the value and turns each run of whitespace
    // into one space, so "  R  12 " becomes "R 12". The key pattern allows ASCII letters, digits,
    // space and a fixed set of punctuation. For example, "R12" matches, but "R#12" does not
    // because # is not in the class.
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String refDes;
    // required = true only marks the element as mandatory in a schema generated from this class.
    // Without schema validation, an absent element still leaves the field null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentTemplateRef;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    protected Boolean useItemDefaults;
    protected Boolean testPart;
    // qty and originalQty are independent fields, and nothing here copies one into the other or
    // keeps them in step.
    @MinLength(0)
    protected BigDecimal qty;
    @MinLength(0)
    protected BigDecimal originalQty;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;

    // This field uses the same adapter and pattern as refDes, and no method fills it from refDes.
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String originalRefDes;
    protected Boolean preAssembled;
    protected Boolean usingBomAssyData;
    @XmlElement(required = true)
    protected BigDecimal maximumNc;
    @XmlElement(required = true)
    protected BigDecimal maximumUsage;
    // This element carries its own explicit namespace, as stepId, substep and substepId do.
    // Removing the namespace attribute changes the qualified element name in the XML.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    protected ItemType itemType;

    // The parent reference and parentSequence are optional and unrelated to the required sequence
    // above.
    @MaxLength(412)
    protected String parentComponentRef;
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal parentSequence;
    protected BomComponentType bomComponentType;

    // The initializer makes both constructors, and any XML without this element, yield FALSE
    // rather than null. defaultValue only records false in the schema. Calling
    // setPhantomMember(null) still stores null.
    @XmlElement(defaultValue = "false")
    protected Boolean phantomMember = Boolean.FALSE;

    @MaxLength(412)
    protected String disassembleOperationRef;
    
    // This field stays null until getCustomData runs or a list is set.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    // Unlike refDes, this pattern allows uppercase letters only, so "S10" matches and "s10" does
    // not. The limit is six characters.
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected String stepId;
   
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected String substep;
    
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected String substepId;

    // JAXB needs this no-argument constructor to create the object before it fills the fields. It
    // leaves every field null except phantomMember.
    public AbstractBomComponent()
    {
    }

    // This constructor fills the eight fields whose elements are marked required. Every other
    // field stays null, except phantomMember, which stays FALSE.
    public AbstractBomComponent(String bomComponentRef, String bomComponentTemplateRef,
        BigDecimal sequence, String operationRef, String componentRef,
        BigDecimal maximumNc, BigDecimal maximumUsage, ItemType itemType)
    {
        this.bomComponentRef = bomComponentRef;
        this.bomComponentTemplateRef = bomComponentTemplateRef;
        this.sequence = sequence;
        this.operationRef = operationRef;
        this.componentRef = componentRef;
        this.maximumNc = maximumNc;
        this.maximumUsage = maximumUsage;
        this.itemType = itemType;
    }

    // This method and getCreateTrackableSfc read the same field, so both always return the same
    // value, including null.
    public Boolean isCreateTrackableSfc()
    {
        return createTrackableSfc;
    }
    public void setCreateTrackableSfc( Boolean value )
    {
        createTrackableSfc = value;
    }

    public Boolean isAssembleAsReq()
    {
        return assembleAsReq;
    }
    public void setAssembleAsReq( Boolean value )
    {
        assembleAsReq = value;
    }

    public String getRefDes()
    {
        return refDes;
    }
    public void setRefDes( String value )
    {
        refDes = value;
    }

    public String getBomComponentRef()
    {
        return bomComponentRef;
    }
    public void setBomComponentRef( String value )
    {
        bomComponentRef = value;
    }

    public String getBomComponentTemplateRef()
    {
        return bomComponentTemplateRef;
    }
    public void setBomComponentTemplateRef( String value )
    {
        bomComponentTemplateRef = value;
    }

    public BigDecimal getSequence()
    {
        return sequence;
    }
    public void setSequence( BigDecimal value )
    {
        sequence = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }
    public void setOperationRef( String value )
    {
        operationRef = value;
    }

    public Boolean isUseItemDefaults()
    {
        return useItemDefaults;
    }
    public void setUseItemDefaults( Boolean value )
    {
        useItemDefaults = value;
    }

    public Boolean isTestPart()
    {
        return testPart;
    }
    public void setTestPart( Boolean value )
    {
        testPart = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }
    public void setQty( BigDecimal value )
    {
        qty = value;
    }

    public BigDecimal getOriginalQty()
    {
        return originalQty;
    }
    public void setOriginalQty( BigDecimal value )
    {
        originalQty = value;
    }

    public String getComponentRef()
    {
        return componentRef;
    }
    public void setComponentRef( String value )
    {
        componentRef = value;
    }

    public String getOriginalRefDes()
    {
        return originalRefDes;
    }
    public void setOriginalRefDes( String value )
    {
        originalRefDes = value;
    }

    public Boolean isPreAssembled()
    {
        return preAssembled;
    }
    public void setPreAssembled( Boolean value )
    {
        preAssembled = value;
    }

    public Boolean isUsingBomAssyData()
    {
        return usingBomAssyData;
    }
    public void setUsingBomAssyData( Boolean value )
    {
        usingBomAssyData = value;
    }

    public BigDecimal getMaximumNc()
    {
        return maximumNc;
    }
    public void setMaximumNc( BigDecimal value )
    {
        maximumNc = value;
    }

    public BigDecimal getMaximumUsage()
    {
        return maximumUsage;
    }
    public void setMaximumUsage( BigDecimal value )
    {
        maximumUsage = value;
    }

    public ItemType getItemType()
    {
        return itemType;
    }
    public void setItemType( ItemType value )
    {
        itemType = value;
    }

    public String getParentComponentRef()
    {
        return parentComponentRef;
    }
    public void setParentComponentRef( String value )
    {
        parentComponentRef = value;
    }

    public BigDecimal getParentSequence()
    {
        return parentSequence;
    }
    public void setParentSequence( BigDecimal value )
    {
        parentSequence = value;
    }

    public BomComponentType getBomComponentType()
    {
        return bomComponentType;
    }
    public void setBomComponentType( BomComponentType value )
    {
        bomComponentType = value;
    }

    // This can return null if null was passed to setPhantomMember. Otherwise it returns FALSE
    // until the field is set.
    public Boolean isPhantomMember()
    {
        return phantomMember;
    }
    public void setPhantomMember( Boolean value )
    {
        phantomMember = value;
    }

    public String getDisassembleOperationRef()
    {
        return disassembleOperationRef;
    }
    public void setDisassembleOperationRef( String value )
    {
        disassembleOperationRef = value;
    }

    // The list is created on the first call, so this method never returns null. It returns the
    // live list, so adding to it changes this object directly.
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData()
    {
        if (customData == null)
        {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    public String getStepId()
    {
        return stepId;
    }
    public void setStepId( String value )
    {
        stepId = value;
    }

    public String getSubstep()
    {
        return substep;
    }
    public void setSubstep( String value )
    {
        substep = value;
    }

    public String getSubstepId()
    {
        return substepId;
    }
    public void setSubstepId( String value )
    {
        substepId = value;
    }
    
    // These get-prefixed readers duplicate the is-prefixed ones above and return the same wrapper
    // field. Either naming style therefore sees identical values.
    public Boolean getCreateTrackableSfc()
    {
        return createTrackableSfc;
    }

    public Boolean getAssembleAsReq()
    {
        return assembleAsReq;
    }

    public Boolean getUseItemDefaults()
    {
        return useItemDefaults;
    }

    public Boolean getTestPart()
    {
        return testPart;
    }

    public Boolean getPreAssembled()
    {
        return preAssembled;
    }

    public Boolean getUsingBomAssyData()
    {
        return usingBomAssyData;
    }

    public Boolean getPhantomMember()
    {
        return phantomMember;
    }
    
    // This stores the caller's list reference, so later changes to that list show up here. Passing
    // null makes the next getCustomData call create a fresh empty list.
    public void setCustomData(List<CustomValue> customValue)
    {
        customData = customValue;    
    }
}
