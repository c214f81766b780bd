/*
 * Holds one resolved BOM component as an XML-bound, serializable record. It keeps references to
 * the BOM, component, template, operation and assembly data type, plus quantities, a sequence,
 * optional flags and a list of assembly data fields. JAXB reads and writes the fields directly in
 * propOrder, so the accessors have no effect on the XML. Primitive boolean flags default to false
 * and are always written. Boolean wrapper flags start null, and each has both an is and a get
 * accessor.
 */
package com.sap.me.production;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolvedBOMComponentConfiguration", propOrder = {
    "bomComponentRef",
    "bomComponentTemplateRef",
    "bomRef",
    "componentRef",
    "quantity",
    "maximumUsage",
    "operationRef",
    "refDes",
    "useItemDefaults",
    "panel",
    "lotSize",
    "collector",
    "assemblyDataTypeRef",
    "createTrackableSfc",
    "testPart",
    "location",
    "description",
    "assembleAsReq",
    "preAssembled",
    "sequence",
    "resolvedFromInventory",
    "resolvedFromIdentifier",
    "alternate",
    "assemblyDataFields"
})
public class ResolvedBOMComponentConfiguration
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentTemplateRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    // ReferenceType ITEM sets componentRef apart from the other 412-long references, which carry
    // no reference type.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // The bounds here are -1 and 999, whereas quantity, lotSize and sequence have a lower bound of
    // 0. A -1 passed to setMaximumUsage is kept as given, since no accessor checks the range.
    @XmlElement(required = true)
    @MaxLength(999)
    @MinLength(-1)
    protected BigDecimal maximumUsage;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // refDes and location use a pattern that, unlike the other key fields in this file, also
    // admits lowercase letters. CollapsedStringAdapter normalizes their whitespace when they are
    // read from XML.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // useItemDefaults is a Boolean, so it is null when the element is absent or was never set.
    // isUseItemDefaults and getUseItemDefaults return the same value, so guard for null before
    // unboxing.
    protected Boolean useItemDefaults;
    // panel is primitive, so it reads false until set and cannot express an unknown state. The
    // constructor sets it directly.
    protected boolean panel;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal lotSize;
    protected boolean collector;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assemblyDataTypeRef;
    protected Boolean createTrackableSfc;
    protected Boolean testPart;
    // location and description are bound in the namespace named in their annotation, while the
    // other fields here use the default namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    protected Boolean assembleAsReq;
    protected Boolean preAssembled;
    // sequence has bounds of 0 and 999999999 and is a BigDecimal, so a value such as 10.5 is
    // stored exactly. Nothing here orders components by it.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    protected Boolean resolvedFromInventory;
    // resolvedFromIdentifier uses an uppercase-only pattern that also allows colon and hash, and
    // it is capped at 40.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String resolvedFromIdentifier;
    // alternate is the third primitive flag and is set through the constructor along with panel
    // and collector.
    protected boolean alternate;
    @CollectionElementType(AssemblyDataField.class)
    protected List<AssemblyDataField> assemblyDataFields;

    public ResolvedBOMComponentConfiguration() {
    }

    // Takes every field marked required plus the three primitive flags. The wrapper flags, refDes,
    // location, description, resolvedFromIdentifier and the assembly data list stay null until
    // set.
    public ResolvedBOMComponentConfiguration(
        final String bomComponentRef,
        final String bomComponentTemplateRef,
        final String bomRef,
        final String componentRef,
        final BigDecimal quantity,
        final BigDecimal maximumUsage,
        final String operationRef,
        final boolean panel,
        final BigDecimal lotSize,
        final boolean collector,
        final String assemblyDataTypeRef,
        final BigDecimal sequence,
        final boolean alternate) {
        this.bomComponentRef = bomComponentRef;
        this.bomComponentTemplateRef = bomComponentTemplateRef;
        this.bomRef = bomRef;
        this.componentRef = componentRef;
        this.quantity = quantity;
        this.maximumUsage = maximumUsage;
        this.operationRef = operationRef;
        this.panel = panel;
        this.lotSize = lotSize;
        this.collector = collector;
        this.assemblyDataTypeRef = assemblyDataTypeRef;
        this.sequence = sequence;
        this.alternate = alternate;
    }

    public String getBomComponentRef() {
        return bomComponentRef;
    }

    public void setBomComponentRef(final String value) {
        this.bomComponentRef = value;
    }

    public String getBomComponentTemplateRef() {
        return bomComponentTemplateRef;
    }

    public void setBomComponentTemplateRef(final String value) {
        this.bomComponentTemplateRef = value;
    }

    public String getBomRef() {
        return bomRef;
    }

    public void setBomRef(final String value) {
        this.bomRef = value;
    }

    public String getComponentRef() {
        return componentRef;
    }

    public void setComponentRef(final String value) {
        this.componentRef = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(final BigDecimal value) {
        this.quantity = value;
    }

    public BigDecimal getMaximumUsage() {
        return maximumUsage;
    }

    public void setMaximumUsage(final BigDecimal value) {
        this.maximumUsage = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

    public String getRefDes() {
        return refDes;
    }

    public void setRefDes(final String value) {
        this.refDes = value;
    }

    public Boolean isUseItemDefaults() {
        return useItemDefaults;
    }

    public void setUseItemDefaults(final Boolean value) {
        this.useItemDefaults = value;
    }

    public boolean isPanel() {
        return panel;
    }

    public void setPanel(final boolean value) {
        this.panel = value;
    }

    public BigDecimal getLotSize() {
        return lotSize;
    }

    public void setLotSize(final BigDecimal value) {
        this.lotSize = value;
    }

    public boolean isCollector() {
        return collector;
    }

    public void setCollector(final boolean value) {
        this.collector = value;
    }

    public String getAssemblyDataTypeRef() {
        return assemblyDataTypeRef;
    }

    public void setAssemblyDataTypeRef(final String value) {
        this.assemblyDataTypeRef = value;
    }

    public Boolean isCreateTrackableSfc() {
        return createTrackableSfc;
    }

    public void setCreateTrackableSfc(final Boolean value) {
        this.createTrackableSfc = value;
    }

    public Boolean isTestPart() {
        return testPart;
    }

    public void setTestPart(final Boolean value) {
        this.testPart = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String value) {
        this.location = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

    public Boolean isAssembleAsReq() {
        return assembleAsReq;
    }

    public void setAssembleAsReq(final Boolean value) {
        this.assembleAsReq = value;
    }

    public Boolean isPreAssembled() {
        return preAssembled;
    }

    public void setPreAssembled(final Boolean value) {
        this.preAssembled = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    public Boolean isResolvedFromInventory() {
        return resolvedFromInventory;
    }

    public void setResolvedFromInventory(final Boolean value) {
        this.resolvedFromInventory = value;
    }

    public String getResolvedFromIdentifier() {
        return resolvedFromIdentifier;
    }

    public void setResolvedFromIdentifier(final String value) {
        this.resolvedFromIdentifier = value;
    }

    public boolean isAlternate() {
        return alternate;
    }

    public void setAlternate(final boolean value) {
        this.alternate = value;
    }

    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // Lazily stores an empty ArrayList when none exists, so callers can add fields to the
        // returned list. After setAssemblyDataFields, the getter returns the caller's own list,
        // not a copy.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

	// These get accessors repeat the is accessors above for each Boolean flag and return the same
	// field, so either naming convention works for callers.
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

	public Boolean getResolvedFromInventory() 
	{
		return resolvedFromInventory;
	}

	// Replaces the list reference with the argument as it is; passing null makes the next
	// getAssemblyDataFields call create a fresh empty list.
	public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) 
	{
		this.assemblyDataFields = assemblyDataFields;
	}

}
