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

/**
 * <p>
 * Java class for SlotDataField complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotDataField", propOrder = { "componentTimeLogRef", "refDesList", "componentTimeStagingRef",
        "requiredComponentRef", "inventoryRef", "loaded", "sequence", "componentRef", "slot", "scanLocationList",
        "state", "order", "description", "quantity", "assemblyDataFields", "quantityControlled" })
public class SlotDataField implements Serializable
{
    // Changing this value makes instances serialized with the old value fail to deserialize. The
    // other classes shown here use the same 1001L.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentTimeLogRef;
    // When read from XML, each entry is whitespace-collapsed, so " R1  A " becomes "R1 A". The
    // pattern allows lower-case letters, unlike the pattern on slot.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(value = String.class)
    protected List<String> refDesList;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentTimeStagingRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String requiredComponentRef;
    @MaxLength(412)
    protected String inventoryRef;
    // This is a primitive with no required flag, so a missing element leaves it false.
    protected boolean loaded;
    // Unlike the other elements, this one is bound in a separate namespace. It is required, and
    // the declared bounds give a range of 0 to 999999999.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // The pattern allows only upper-case letters, so "a1" is rejected where "A1" passes.
    // Surrounding whitespace is collapsed before the value is checked.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(value = String.class)
    protected List<String> scanLocationList;
    @XmlElement(required = true)
    protected SlotState state;
    // The bounds are exactly Integer.MIN_VALUE and Integer.MAX_VALUE, so every int value is
    // accepted.
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected int order;
    @MaxLength(40)
    protected String description;
    // Required, and the lower bound of 0 rules out negative quantities. No upper bound is
    // declared.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    @CollectionElementType(value = AssemblyDataField.class)
    protected List<AssemblyDataField> assemblyDataFields;
    // The field initializer and the XML default agree, so a missing element and a no-arg
    // construction both give false.
    @XmlElement(defaultValue = "false")
    protected boolean quantityControlled = false;

    // JAXB needs this constructor. It leaves every reference field and list null until it is set
    // or read through a list getter.
    public SlotDataField()
    {
    }

    // This constructor sets only the required values plus loaded and quantityControlled.
    // inventoryRef, description and all three lists stay null.
    public SlotDataField(String componentTimeLogRef, String componentTimeStagingRef, String requiredComponentRef,
            boolean loaded, BigDecimal sequence, String componentRef, String slot, SlotState state, int order,
            BigDecimal quantity, boolean quantityControlled)
    {
        this.componentTimeLogRef = componentTimeLogRef;
        this.componentTimeStagingRef = componentTimeStagingRef;
        this.requiredComponentRef = requiredComponentRef;
        this.loaded = loaded;
        this.sequence = sequence;
        this.componentRef = componentRef;
        this.slot = slot;
        this.state = state;
        this.order = order;
        this.quantity = quantity;
        this.quantityControlled = quantityControlled;
    }

    /**
     * Gets the value of the componentTimeLogRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentTimeLogRef()
    {
        return componentTimeLogRef;
    }

    /**
     * Sets the value of the componentTimeLogRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentTimeLogRef(String value)
    {
        this.componentTimeLogRef = value;
    }

    /**
     * Gets the value of the refDesList property.
     * 
     */
    @CollectionElementType(value = String.class)
    public List<String> getRefDesList()
    {
        // The list is created on first access, so this getter never returns null. Callers add to
        // the returned list directly, and those changes go into this object.
        if (refDesList == null)
        {
            refDesList = new ArrayList<String>();
        }
        return refDesList;
    }

    /**
     * Gets the value of the componentTimeStagingRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentTimeStagingRef()
    {
        return componentTimeStagingRef;
    }

    /**
     * Sets the value of the componentTimeStagingRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentTimeStagingRef(String value)
    {
        this.componentTimeStagingRef = value;
    }

    /**
     * Gets the value of the requiredComponentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequiredComponentRef()
    {
        return requiredComponentRef;
    }

    /**
     * Sets the value of the requiredComponentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRequiredComponentRef(String value)
    {
        this.requiredComponentRef = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInventoryRef()
    {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInventoryRef(String value)
    {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the loaded property.
     * 
     */
    public boolean isLoaded()
    {
        return loaded;
    }

    /**
     * Sets the value of the loaded property.
     * 
     */
    public void setLoaded(boolean value)
    {
        this.loaded = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence()
    {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value)
    {
        this.sequence = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentRef()
    {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentRef(String value)
    {
        this.componentRef = value;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlot()
    {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlot(String value)
    {
        this.slot = value;
    }

    /**
     * Gets the value of the scanLocationList property.
     * 
     */
    @CollectionElementType(value = String.class)
    public List<String> getScanLocationList()
    {
        if (scanLocationList == null)
        {
            scanLocationList = new ArrayList<String>();
        }
        return scanLocationList;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link SlotState }
     * 
     */
    public SlotState getState()
    {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link SlotState }
     * 
     */
    public void setState(SlotState value)
    {
        this.state = value;
    }

    /**
     * Gets the value of the order property.
     * 
     */
    public int getOrder()
    {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     */
    public void setOrder(int value)
    {
        this.order = value;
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
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity()
    {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
     * 
     */
    @CollectionElementType(value = AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields()
    {
        if (assemblyDataFields == null)
        {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return assemblyDataFields;
    }

    /**
     * Gets the value of the quantityControlled property.
     * 
     */
    public boolean isQuantityControlled()
    {
        return quantityControlled;
    }

    /**
     * Sets the value of the quantityControlled property.
     * 
     */
    public void setQuantityControlled(boolean value)
    {
        this.quantityControlled = value;
    }

    // The given list is stored as is, not copied. Passing null is allowed, and the next
    // getRefDesList call then replaces it with a new empty list.
    public void setRefDesList(List<String> refDesList)
    {
        this.refDesList = refDesList;
    }

    public void setScanLocationList(List<String> scanLocationList)
    {
        this.scanLocationList = scanLocationList;
    }

    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields)
    {
        this.assemblyDataFields = assemblyDataFields;
    }
}
