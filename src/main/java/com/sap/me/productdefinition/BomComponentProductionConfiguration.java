package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ItemType;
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
 * JAXB reads and writes the fields directly, not the accessors. propOrder fixes the element order
 * on the wire, so a new mapped field must also be added to propOrder or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponentProductionConfiguration", propOrder = { "bomComponentRef", "bomRef", "componentRef", "bomComponentTemplateRef", "quantity",
        "originalQty", "maximumUsage", "operationRef", "refDes", "useItemDefaults", "panel", "lotSize", "collector", "assemblyDataTypeRef",
        "createTrackableSfc", "testPart", "description", "assembleAsReq", "preAssembled", "sequence", "maximumNc", "itemType", "parentComponentRef", "parentSequence", "bomComponentType", "phantomMember",
        "disassembleOperationRef", "customData", "stepId", "substepId", "substep" })
public class BomComponentProductionConfiguration implements Serializable
{

// Kept at a fixed value so that already serialized instances stay readable after compatible field
// changes.
private static final long serialVersionUID = 1001L;
@XmlElement(required = true)
@MaxLength(412)
protected String bomComponentRef;
@XmlElement(required = true)
@MaxLength(412)
protected String bomRef;
@XmlElement(required = true)
@MaxLength(412)
@ReferenceType("ITEM")
protected String componentRef;
@XmlElement(required = true)
@MaxLength(412)
protected String bomComponentTemplateRef;
@XmlElement(required = true)
@MinLength(0)
protected BigDecimal quantity;
@XmlElement(required = true)
@MinLength(0)
protected BigDecimal originalQty;
// The metadata gives this field -1 as its lower bound and 999 as its upper bound. The other
// quantities declare only a lower bound of 0.
@XmlElement(required = true)
@MaxLength(999)
@MinLength(-1)
protected BigDecimal maximumUsage;
@XmlElement(required = true)
@MaxLength(412)
protected String operationRef;
// CollapsedStringAdapter trims the value and collapses inner whitespace runs on unmarshalling, so
// " A  B " arrives as "A B". This pattern accepts lower case, which the stepId, substepId and
// substep patterns do not.
@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
@MaxLength(36)
@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
protected String refDes;
protected Boolean useItemDefaults;
// panel and collector are primitives, so unlike the Boolean flags they cannot be left unset and
// default to false.
protected boolean panel;
@XmlElement(required = true)
@MinLength(0)
protected BigDecimal lotSize;
protected boolean collector;
@XmlElement(required = true)
@MaxLength(412)
@ReferenceType("DATA_TYPE")
protected String assemblyDataTypeRef;
// A null in these Boolean flags means "not set". For createTrackableSfc and testPart, the accessor
// docs say the item definition's value is then used.
protected Boolean createTrackableSfc;
protected Boolean testPart;
@XmlElement(namespace = "http://www.sap.com/me/common")
@MaxLength(40)
protected String description;
protected Boolean assembleAsReq;
protected Boolean preAssembled;
// Required, with 0 as the lower bound and 999999999 as the upper bound in the metadata.
@XmlElement(required = true)
@MaxLength(999999999)
@MinLength(0)
protected BigDecimal sequence;
@MinLength(0)
protected BigDecimal maximumNc;
// itemType is required and lives in the common namespace, as do description, stepId, substepId and
// substep.
@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
protected ItemType itemType;
@MaxLength(412)
protected String parentComponentRef;
@MaxLength(999999999)
@MinLength(0)
protected BigDecimal parentSequence;
protected BomComponentType bomComponentType;
// The field starts as FALSE, so an object built in code, or unmarshalled without this element,
// reports false. setPhantomMember(null) can still clear it.
@XmlElement(defaultValue = "false")
protected Boolean phantomMember = Boolean.FALSE;
@MaxLength(412)
@ReferenceType("OPERATION")
protected String disassembleOperationRef;
@CollectionElementType(CustomValue.class)
protected List<CustomValue> customData;
@XmlElement(namespace = "http://www.sap.com/me/common")
@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
@MaxLength(6)
@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
protected String stepId;
@XmlElement(namespace = "http://www.sap.com/me/common")
@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
@MaxLength(6)
@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
protected String substepId;
@XmlElement(namespace = "http://www.sap.com/me/common")
@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
@MaxLength(36)
@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
protected String substep;

// Needed by JAXB. All references and numbers stay null, panel and collector stay false, and
// phantomMember stays FALSE.
public BomComponentProductionConfiguration()
{}

// Fills only these fourteen fields. refDes, description, the Boolean flags other than
// phantomMember, customData and the step fields stay null.
public BomComponentProductionConfiguration(String bomComponentRef, String bomRef, String componentRef, String bomComponentTemplateRef, BigDecimal quantity,
        BigDecimal originalQty, BigDecimal maximumUsage, String operationRef, boolean panel, BigDecimal lotSize, boolean collector,
        String assemblyDataTypeRef, BigDecimal sequence, ItemType itemType)
{
	super();
	this.bomComponentRef = bomComponentRef;
	this.bomRef = bomRef;
	this.componentRef = componentRef;
	this.bomComponentTemplateRef = bomComponentTemplateRef;
	this.quantity = quantity;
	this.originalQty = originalQty;
	this.maximumUsage = maximumUsage;
	this.operationRef = operationRef;
	this.panel = panel;
	this.lotSize = lotSize;
	this.collector = collector;
	this.assemblyDataTypeRef = assemblyDataTypeRef;
	this.sequence = sequence;
	this.itemType = itemType;
}

public String getBomComponentRef()
{
	return bomComponentRef;
}

public void setBomComponentRef(String value)
{
	this.bomComponentRef = value;
}

public String getBomRef()
{
	return bomRef;
}

public void setBomRef(String value)
{
	this.bomRef = value;
}

public String getComponentRef()
{
	return componentRef;
}

public void setComponentRef(String value)
{
	this.componentRef = value;
}

public String getBomComponentTemplateRef()
{
	return bomComponentTemplateRef;
}

public void setBomComponentTemplateRef(String value)
{
	this.bomComponentTemplateRef = value;
}

public BigDecimal getQuantity()
{
	return quantity;
}

public void setQuantity(BigDecimal value)
{
	this.quantity = value;
}

public BigDecimal getOriginalQty()
{
	return originalQty;
}

public void setOriginalQty(BigDecimal value)
{
	this.originalQty = value;
}

public BigDecimal getMaximumUsage()
{
	return maximumUsage;
}

public void setMaximumUsage(BigDecimal value)
{
	this.maximumUsage = value;
}

public String getOperationRef()
{
	return operationRef;
}

public void setOperationRef(String value)
{
	this.operationRef = value;
}

public String getRefDes()
{
	return refDes;
}

public void setRefDes(String value)
{
	this.refDes = value;
}

public boolean isPanel()
{
	return panel;
}

public void setPanel(boolean value)
{
	this.panel = value;
}

public BigDecimal getLotSize()
{
	return lotSize;
}

public void setLotSize(BigDecimal value)
{
	this.lotSize = value;
}

public boolean isCollector()
{
	return collector;
}

public void setCollector(boolean value)
{
	this.collector = value;
}

public String getAssemblyDataTypeRef()
{
	return assemblyDataTypeRef;
}

public void setAssemblyDataTypeRef(String value)
{
	this.assemblyDataTypeRef = value;
}

public String getDescription()
{
	return description;
}

public void setDescription(String value)
{
	this.description = value;
}

public BigDecimal getSequence()
{
	return sequence;
}

public void setSequence(BigDecimal value)
{
	this.sequence = value;
}

public BigDecimal getMaximumNc()
{
	return maximumNc;
}

public void setMaximumNc(BigDecimal value)
{
	this.maximumNc = value;
}

public ItemType getItemType()
{
	return itemType;
}

public void setItemType(ItemType value)
{
	this.itemType = value;
}

public String getParentComponentRef()
{
	return parentComponentRef;
}

public void setParentComponentRef(String value)
{
	this.parentComponentRef = value;
}

public BigDecimal getParentSequence()
{
	return parentSequence;
}

public void setParentSequence(BigDecimal value)
{
	this.parentSequence = value;
}

public BomComponentType getBomComponentType()
{
	return bomComponentType;
}

public void setBomComponentType(BomComponentType value)
{
	this.bomComponentType = value;
}

public String getDisassembleOperationRef()
{
	return disassembleOperationRef;
}

public void setDisassembleOperationRef(String value)
{
	this.disassembleOperationRef = value;
}

/**
 * Is item defaults used when creating the BOM component<br>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         use item defaults
 */
public Boolean isUseItemDefaults()
{
	return useItemDefaults;
}

public void setUseItemDefaults(Boolean value)
{
	this.useItemDefaults = value;
}

/**
 * <p>
 * Determines if the system will create trackable SFCs for the component when a shop order is created that references this BOM. If not set the item
 * definition 's value will be used.
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         created trackable sfc
 */
public Boolean isCreateTrackableSfc()
{
	return createTrackableSfc;
}

public void setCreateTrackableSfc(Boolean value)
{
	this.createTrackableSfc = value;
}

/**
 * <p>
 * Determines if this component is a test part. If not set the item definition 's value will be used.
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         test part
 */
public Boolean isTestPart()
{
	return testPart;
}

public void setTestPart(Boolean value)
{
	this.testPart = value;
}

/**
 * <p>
 * Optional default value for source capture on the shop order.
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         assemble as req
 */
public Boolean isAssembleAsReq()
{
	return assembleAsReq;
}

public void setAssembleAsReq(Boolean value)
{
	this.assembleAsReq = value;
}

/**
 * <p>
 * Optional default value for source capture on the shop order.
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         pre assembled
 */
public Boolean isPreAssembled()
{
	return preAssembled;
}

public void setPreAssembled(Boolean value)
{
	this.preAssembled = value;
}

/**
 * <p>
 * Whether this component is a phantom member. [Default: false]
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS 1<br>
 * 
 * @return
 *         is phantom member
 */
public Boolean isPhantomMember()
{
	return phantomMember;
}

public void setPhantomMember(Boolean value)
{
	this.phantomMember = value;
}

/**
 * <p>
 * List of custom data values for this BOM component
 * </p>
 * MIN_OCCURS 0<br>
 * MAX_OCCURS unbounded<br>
 * 
 * Returns the value of the customData property.
 * 
 * <p>
 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
 * inside the JAXB object.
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
public List<CustomValue> getCustomData()
{
	// Created on first access, so this never returns null. After setCustomData(null), the next
	// call hands out a fresh empty list.
	if (customData == null)
	{
		customData = new ArrayList<CustomValue>();
	}
	return this.customData;
}

public String getStepId()
{
	return stepId;
}

public void setStepId(String value)
{
	this.stepId = value;
}

public String getSubstepId()
{
	return substepId;
}

public void setSubstepId(String value)
{
	this.substepId = value;
}

public String getSubstep()
{
	return substep;
}

public void setSubstep(String value)
{
	this.substep = value;
}

// These get* accessors return the same fields as the is* accessors above, so either bean naming
// convention sees the same values.
public Boolean getUseItemDefaults()
{
	return useItemDefaults;
}

public Boolean getCreateTrackableSfc()
{
	return createTrackableSfc;
}

public Boolean getTestPart()
{
	return testPart;
}

public Boolean getAssembleAsReq()
{
	return assembleAsReq;
}

public Boolean getPreAssembled()
{
	return preAssembled;
}

public Boolean getPhantomMember()
{
	return phantomMember;
}

// Stores the caller's list reference. Later changes the caller makes to that list show up here.
public void setCustomData(List<CustomValue> customData)
{
	this.customData = customData;
}

}
