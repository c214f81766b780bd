package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * SlotGroupBasicConfiguration
 * 
 * <p>
 * Java class for SlotGroupBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupBasicConfiguration", propOrder = { "ref", "slotGroupId", "revision", "description",
        "currentRevision", "status" })
public class SlotGroupBasicConfiguration implements Serializable
{
    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(40)
    protected String slotGroupId;
    // Whitespace is collapsed, at most 20 characters are allowed, and the pattern accepts only
    // upper-case letters. The same rules apply to revision in SlotGroupByKeyFieldsRequest.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    @MaxLength(40)
    protected String description;
    // This is a primitive, so it is false unless set.
    protected boolean currentRevision;
    @XmlElement(required = true)
    protected ProductDefinitionGroupStatusEnum status;

    public SlotGroupBasicConfiguration()
    {
    }

    // This constructor does not set ref. Because equals and hashCode use only ref, all objects
    // built this way compare equal until a ref is assigned.
    public SlotGroupBasicConfiguration(String slotGroupId, String revision, boolean currentRevision,
            ProductDefinitionGroupStatusEnum status)
    {
        this.slotGroupId = slotGroupId;
        this.revision = revision;
        this.currentRevision = currentRevision;
        this.status = status;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef()
    {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRef(String value)
    {
        this.ref = value;
    }

    /**
     * Gets the value of the slotGroupId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlotGroupId()
    {
        return slotGroupId;
    }

    /**
     * Sets the value of the slotGroupId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlotGroupId(String value)
    {
        this.slotGroupId = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRevision()
    {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRevision(String value)
    {
        this.revision = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     */
    public boolean isCurrentRevision()
    {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     */
    public void setCurrentRevision(boolean value)
    {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link ProductDefinitionGroupStatusEnum }
     * 
     */
    public ProductDefinitionGroupStatusEnum getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link ProductDefinitionGroupStatusEnum }
     * 
     */
    public void setStatus(ProductDefinitionGroupStatusEnum value)
    {
        this.status = value;
    }

    // Equality depends on ref alone; slotGroupId, revision, status and any subclass lists are
    // ignored. Two objects with null ref are equal whatever their other fields hold. The
    // instanceof check also lets a SlotGroupConfiguration equal a base instance with the same ref.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof SlotGroupBasicConfiguration))
        {
            return false;
        }
        SlotGroupBasicConfiguration compareValue = (SlotGroupBasicConfiguration) value;
        if (ref != null)
        {
            if (!ref.equals(compareValue.getRef()))
            {
                return false;
            }
        }
        if (ref == null)
        {
            if (compareValue.getRef() != null)
            {
                return false;
            }
        }
        return true;
    }

    // This matches equals: it gives the ref hash, or 0 when ref is null. All null-ref instances
    // therefore share a bucket in hashed collections.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (ref != null)
        {
            result = result + ref.hashCode();
        }
        return result;
    }
}
