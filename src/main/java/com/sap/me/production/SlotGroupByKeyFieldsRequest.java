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
 * Describes the key fields necessary to uniquely identify a configured slot group.
 * 
 * <p>
 * Java class for SlotGroupByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupByKeyFieldsRequest", propOrder = { "slotConfigId", "revision" })
public class SlotGroupByKeyFieldsRequest implements Serializable
{
    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Required, at most 40 characters. That is the same limit as slotGroupId in
    // SlotGroupBasicConfiguration.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String slotConfigId;
    // The rules match SlotGroupBasicConfiguration.revision: whitespace is collapsed, at most 20
    // characters, upper-case letters only.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    public SlotGroupByKeyFieldsRequest()
    {
    }

    // This sets both key fields. The no-arg constructor leaves both null.
    public SlotGroupByKeyFieldsRequest(String slotConfigId, String revision)
    {
        this.slotConfigId = slotConfigId;
        this.revision = revision;
    }

    /**
     * Gets the value of the slotConfigId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlotConfigId()
    {
        return slotConfigId;
    }

    /**
     * Sets the value of the slotConfigId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlotConfigId(String value)
    {
        this.slotConfigId = value;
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
}
