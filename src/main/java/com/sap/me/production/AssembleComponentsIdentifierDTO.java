/*
 * Holds one component's identity, BOM reference, quantities, flags and its assembly data values as
 * a serializable, cloneable bean. Every accessor reads or writes a field directly, with no checks
 * or defaults, so any field stays null until set. The only logic is in the two copy methods.
 * shallowClone gives the copy its own array but shares the AssyDataValueDTO elements. clone also
 * clones each element, so the copy and the original share no mutable state.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Component identifier data transfer object for the assemble components
 *
 *
 */
public class AssembleComponentsIdentifierDTO implements Serializable, Cloneable
{
    /** serialVersionUID */
    private static final long serialVersionUID = 4628175750740851283L;

    /** string representing component identifier */
    private String component;
    private String revision;
    private String description;
    private String bomComp;
    private String bomCompRev;
    private BigDecimal sequence;
    private BigDecimal qtyToAssemble;
    private BigDecimal qtyRequired;
    private BigDecimal qtyRemaining;
    private String refDes;
    private String location;
    private String useItemDefaults;
    private String testPart;
    /**
     * Boolean wrappers rather than primitives, so null (never set) stays distinct from false, and
     * callers unboxing these getters must handle null.
     */
    private Boolean isPegged;
    private Boolean isAlternate;
    /**
     * Unlike isAlternate, this flag is held as a String, so its values are whatever the caller
     * stores.
     */
    private String hasAlternates;
    private String assyDataType;
    private BigDecimal lotSize;
    private String createTrackableSFC;
    private Boolean invError;
    /**
     * Only the reference is kept, so a caller who changes the array after calling
     * setAssyDataValues also changes this object's contents.
     */
    private AssyDataValueDTO[] assyDataValues;

    /** string representing component identifier */
    public String getComponent()
    {
        return component;
    }

    public void setComponent(String component)
    {
        this.component = component;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String revision)
    {
        this.revision = revision;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getBOMComp()
    {
        return bomComp;
    }

    public void setBOMComp(String bomComp)
    {
        this.bomComp = bomComp;
    }

    public String getBOMCompRev()
    {
        return bomCompRev;
    }

    public void setBOMCompRev(String bomCompRev)
    {
        this.bomCompRev = bomCompRev;
    }

    public BigDecimal getSequence()
    {
        return sequence;
    }

    public void setSequence(BigDecimal sequence)
    {
        this.sequence = sequence;
    }

    public BigDecimal getQtyToAssemble()
    {
        return qtyToAssemble;
    }

    public void setQtyToAssemble(BigDecimal qtyToAssemble)
    {
        this.qtyToAssemble = qtyToAssemble;
    }

    public BigDecimal getQtyRequired()
    {
        return qtyRequired;
    }

    public void setQtyRequired(BigDecimal qtyRequired)
    {
        this.qtyRequired = qtyRequired;
    }

    public BigDecimal getQtyRemaining()
    {
        return qtyRemaining;
    }

    public void setQtyRemaining(BigDecimal qtyRemaining)
    {
        this.qtyRemaining = qtyRemaining;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String refDes)
    {
        this.refDes = refDes;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getUseItemDefaults()
    {
        return useItemDefaults;
    }

    public void setUseItemDefaults(String useItemDefaults)
    {
        this.useItemDefaults = useItemDefaults;
    }

    public String getTestPart()
    {
        return testPart;
    }

    public void setTestPart(String testPart)
    {
        this.testPart = testPart;
    }

    public String getHasAlternates()
    {
        return hasAlternates;
    }

    public void setHasAlternates(String hasAlternates)
    {
        this.hasAlternates = hasAlternates;
    }

    public String getAssyDataType()
    {
        return assyDataType;
    }

    public void setAssyDataType(String assyDataType)
    {
        this.assyDataType = assyDataType;
    }

    public BigDecimal getLotSize()
    {
        return lotSize;
    }

    public void setLotSize(BigDecimal lotSize)
    {
        this.lotSize = lotSize;
    }

    public String getCreateTrackableSFC()
    {
        return createTrackableSFC;
    }

    public void setCreateTrackableSFC(String createTrackableSFC)
    {
        this.createTrackableSFC = createTrackableSFC;
    }

    public Boolean getInvError()
    {
        return invError;
    }

    public void setInvError(Boolean invError)
    {
        this.invError = invError;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public AssyDataValueDTO[] getAssyDataValues()
    {
        return assyDataValues;
    }

    public void setAssyDataValues(AssyDataValueDTO[] assyDataValues)
    {
        this.assyDataValues = assyDataValues;
    }

    /**
     * The accessor name drops the "is" prefix of the isPegged field; getAlternate and setAlternate
     * follow the same pattern for isAlternate.
     */
    public Boolean getPegged()
    {
        return isPegged;
    }

    public void setPegged(Boolean pegged)
    {
        isPegged = pegged;
    }

    public Boolean getAlternate()
    {
        return isAlternate;
    }

    public void setAlternate(Boolean alternate)
    {
        isAlternate = alternate;
    }

    /**
     * Perform a shallow clone of the given instance.
     * 
     * @return A shallow clone of the instance
     * @throws CloneNotSupportedException Never
     */
    public Object shallowClone() throws CloneNotSupportedException
    {
        // Object.clone copies every field by reference; the Strings and BigDecimals are immutable,
        // so sharing them lets neither copy change the other.
        AssembleComponentsIdentifierDTO assembleComponentsIdentifierDTO = (AssembleComponentsIdentifierDTO) super.clone();
        // When assyDataValues is null, the copy keeps the null from super.clone and no array is
        // made.
        if (assyDataValues != null)
        {
            // A fresh array lets the copy replace entries without touching the original's array,
            // but the elements stay shared, so editing an element's fields shows through both
            // objects.
            assembleComponentsIdentifierDTO.assyDataValues = new AssyDataValueDTO[assyDataValues.length];
            // Copies references only: with three elements, both arrays end up pointing to the same
            // three AssyDataValueDTO objects.
            System.arraycopy(assyDataValues, 0, assembleComponentsIdentifierDTO.assyDataValues, 0, assyDataValues.length);
        }
        return assembleComponentsIdentifierDTO;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Same field copy as shallowClone; only the handling of the array differs.
        AssembleComponentsIdentifierDTO assembleComponentsIdentifierDTO = (AssembleComponentsIdentifierDTO) super.clone();
        if (assyDataValues != null)
        {
            assembleComponentsIdentifierDTO.assyDataValues = new AssyDataValueDTO[assyDataValues.length];
            for (int assyDataValuesCount = 0; assyDataValuesCount < assyDataValues.length; assyDataValuesCount++)
            {
                // Each element is cloned, so every entry must be non-null here or a
                // NullPointerException is thrown, whereas shallowClone passes null entries through
                // unchanged.
                assembleComponentsIdentifierDTO.assyDataValues[assyDataValuesCount] = (AssyDataValueDTO)assyDataValues[assyDataValuesCount].clone();
            }
        }
        return assembleComponentsIdentifierDTO;
    }
}
