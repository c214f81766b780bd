package com.sap.me.production;

import com.sap.me.common.ResourceSetupStateType;
import com.sap.me.common.SlotConfigSetupStateType;
import com.sap.me.common.TimeBaseComponentType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class contains slot's configuration.
 *          
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotComponentAssemblyData", propOrder = {
    "hasAlternates",
    "assemblyMode",
    "hideLoadedAssyData",
    "isDifferentFromLoaded",
    "scanSlot",
    "focusField",
    "assemblyFields",
    "topItem",
    "topItemRevision",
    "requiredComponentRef",
    "canSkip",
    "resourceSetupState",
    "slotDataFields",
    "inventoryLoaded",
    "timeBaseComponentType",
    "bom",
    "bomRevision",
    "operation",
    "slotConfigId",
    "shopOrder",
    "displayRevisionBasic",
    "slotConfigRevision",
    "componentDataFields",
    "resourceRef",
    "setupState"
})
public class SlotComponentAssemblyData
    implements Serializable
{

    // JAXB reads and writes the fields directly, so the getters below, including the lazy list
    // creation, are not what the XML sees. propOrder must list every field by its exact name; a
    // rename that misses it stops the JAXB context from being built. Keep serialVersionUID
    // unchanged, or stored serialized instances no longer load.
    private final static long serialVersionUID = 1001L;
    // Starts false, so a fresh object reports false rather than null. The XML default of false
    // applies only when the element is present but empty. An absent element leaves the initial
    // false. setHasAlternates(null) still stores null, so callers that unbox must allow for it.
    @XmlElement(defaultValue = "false")
    protected Boolean hasAlternates = false;
    // Required, yet free text with no length or pattern annotation.
    @XmlElement(required = true)
    protected String assemblyMode;
    // The primitive booleans default to false and cannot be null, so they are always written to
    // the XML, unlike the Boolean fields.
    protected boolean hideLoadedAssyData;
    // Boxed with no initial value, so null means not set, which is distinct from false.
    protected Boolean isDifferentFromLoaded;
    // The key fields share one pattern: digits, uppercase letters, space and the listed
    // punctuation, one character or more. Lowercase fails it. Text is whitespace-collapsed on
    // input, so " SLOT  1 " arrives as "SLOT 1". Length limits differ per field: 16 here, 128 for
    // topItem and bom, 20 for the revisions, and 36 for operation and shopOrder.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String scanSlot;
    protected String focusField;
    // No initialiser; the getter creates the list on first call. Unlike slotDataFields and
    // componentDataFields, it is not marked required.
    @CollectionElementType(AssemblyField.class)
    protected List<AssemblyField> assemblyFields;
    // Only this pattern also allows a colon, so a topItem value can be valid here and still fail
    // the pattern for bom.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String topItem;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String topItemRevision;
    // A reference of up to 412 characters with no key pattern.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String requiredComponentRef;
    protected boolean canSkip;
    // resourceSetupState and setupState use different enum types, and either may be null.
    protected ResourceSetupStateType resourceSetupState;
    // Required in the schema. An empty list marshals as no elements at all, the same as null.
    @XmlElement(required = true)
    @CollectionElementType(SlotDataField.class)
    protected List<SlotDataField> slotDataFields;
    protected boolean inventoryLoaded;
    // Required enum. Only the full constructor sets it; the no-argument one leaves it null.
    @XmlElement(required = true)
    protected TimeBaseComponentType timeBaseComponentType;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String bom;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String bomRevision;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // slotConfigId has a length limit but no key pattern, so lowercase and other characters are
    // not refused by annotation.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String slotConfigId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;
    protected boolean displayRevisionBasic;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slotConfigRevision;
    @XmlElement(required = true)
    @CollectionElementType(ComponentDataField.class)
    protected List<ComponentDataField> componentDataFields;
    @MaxLength(412)
    protected String resourceRef;
    protected SlotConfigSetupStateType setupState;

    // JAXB needs this constructor. It leaves hasAlternates false, the primitive flags false and
    // everything else null.
    public SlotComponentAssemblyData() {
        super();
    }

    // Takes the required scalar fields and the primitive flags. The three lists are not taken and
    // are created empty on first get. The parameter order differs from propOrder. Several Strings
    // and booleans sit next to each other, so swapped arguments compile without complaint.
    public SlotComponentAssemblyData(final String assemblyMode, final boolean hideLoadedAssyData, final String scanSlot, final String topItem, final String topItemRevision, final String requiredComponentRef, final boolean canSkip, final boolean inventoryLoaded, final TimeBaseComponentType timeBaseComponentType, final String operation, final String slotConfigId, final boolean displayRevisionBasic) {
        this.assemblyMode = assemblyMode;
        this.hideLoadedAssyData = hideLoadedAssyData;
        this.scanSlot = scanSlot;
        this.topItem = topItem;
        this.topItemRevision = topItemRevision;
        this.requiredComponentRef = requiredComponentRef;
        this.canSkip = canSkip;
        this.inventoryLoaded = inventoryLoaded;
        this.timeBaseComponentType = timeBaseComponentType;
        this.operation = operation;
        this.slotConfigId = slotConfigId;
        this.displayRevisionBasic = displayRevisionBasic;
    }

    /**
     * Gets the value of the hasAlternates property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasAlternates() {
        return hasAlternates;
    }

    /**
     * Sets the value of the hasAlternates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasAlternates(Boolean value) {
        this.hasAlternates = value;
    }

    /**
     * Gets the value of the assemblyMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyMode() {
        return assemblyMode;
    }

    /**
     * Sets the value of the assemblyMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyMode(String value) {
        this.assemblyMode = value;
    }

    /**
     * Gets the value of the hideLoadedAssyData property.
     * 
     */
    public boolean isHideLoadedAssyData() {
        return hideLoadedAssyData;
    }

    /**
     * Sets the value of the hideLoadedAssyData property.
     * 
     */
    public void setHideLoadedAssyData(boolean value) {
        this.hideLoadedAssyData = value;
    }

    /**
     * Gets the value of the isDifferentFromLoaded property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsDifferentFromLoaded() {
        return isDifferentFromLoaded;
    }

    /**
     * Sets the value of the isDifferentFromLoaded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsDifferentFromLoaded(Boolean value) {
        this.isDifferentFromLoaded = value;
    }

    /**
     * Gets the value of the scanSlot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanSlot() {
        return scanSlot;
    }

    /**
     * Sets the value of the scanSlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanSlot(String value) {
        this.scanSlot = value;
    }

    /**
     * Gets the value of the focusField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFocusField() {
        return focusField;
    }

    /**
     * Sets the value of the focusField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFocusField(String value) {
        this.focusField = value;
    }

    /**
     * Gets the value of the assemblyFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyField }
     * 
     * 
     */
    @CollectionElementType(AssemblyField.class)
    public List<AssemblyField> getAssemblyFields() {
        // Never returns null. A null field, whether from construction or from
        // setAssemblyFields(null), is replaced by a new empty list that is then kept.
        if (assemblyFields == null) {
            assemblyFields = new ArrayList<AssemblyField>();
        }
        return this.assemblyFields;
    }

    /**
     * Gets the value of the topItem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTopItem() {
        return topItem;
    }

    /**
     * Sets the value of the topItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTopItem(String value) {
        this.topItem = value;
    }

    /**
     * Gets the value of the topItemRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTopItemRevision() {
        return topItemRevision;
    }

    /**
     * Sets the value of the topItemRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTopItemRevision(String value) {
        this.topItemRevision = value;
    }

    /**
     * Gets the value of the requiredComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequiredComponentRef() {
        return requiredComponentRef;
    }

    /**
     * Sets the value of the requiredComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequiredComponentRef(String value) {
        this.requiredComponentRef = value;
    }

    /**
     * Gets the value of the canSkip property.
     * 
     */
    public boolean isCanSkip() {
        return canSkip;
    }

    /**
     * Sets the value of the canSkip property.
     * 
     */
    public void setCanSkip(boolean value) {
        this.canSkip = value;
    }

    /**
     * Gets the value of the resourceSetupState property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceSetupStateType }
     *     
     */
    public ResourceSetupStateType getResourceSetupState() {
        return resourceSetupState;
    }

    /**
     * Sets the value of the resourceSetupState property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceSetupStateType }
     *     
     */
    public void setResourceSetupState(ResourceSetupStateType value) {
        this.resourceSetupState = value;
    }

    /**
     * Gets the value of the slotDataFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSlotDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlotDataField }
     * 
     * 
     */
    @CollectionElementType(SlotDataField.class)
    public List<SlotDataField> getSlotDataFields() {
        // Same lazy creation as getAssemblyFields, so this never returns null.
        if (slotDataFields == null) {
            slotDataFields = new ArrayList<SlotDataField>();
        }
        return this.slotDataFields;
    }

    /**
     * Gets the value of the inventoryLoaded property.
     * 
     */
    public boolean isInventoryLoaded() {
        return inventoryLoaded;
    }

    /**
     * Sets the value of the inventoryLoaded property.
     * 
     */
    public void setInventoryLoaded(boolean value) {
        this.inventoryLoaded = value;
    }

    /**
     * Gets the value of the timeBaseComponentType property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseComponentType }
     *     
     */
    public TimeBaseComponentType getTimeBaseComponentType() {
        return timeBaseComponentType;
    }

    /**
     * Sets the value of the timeBaseComponentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseComponentType }
     *     
     */
    public void setTimeBaseComponentType(TimeBaseComponentType value) {
        this.timeBaseComponentType = value;
    }

    /**
     * Gets the value of the bom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBom() {
        return bom;
    }

    /**
     * Sets the value of the bom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBom(String value) {
        this.bom = value;
    }

    /**
     * Gets the value of the bomRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRevision() {
        return bomRevision;
    }

    /**
     * Sets the value of the bomRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRevision(String value) {
        this.bomRevision = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the slotConfigId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotConfigId() {
        return slotConfigId;
    }

    /**
     * Sets the value of the slotConfigId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotConfigId(String value) {
        this.slotConfigId = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    /**
     * Gets the value of the displayRevisionBasic property.
     * 
     */
    public boolean isDisplayRevisionBasic() {
        return displayRevisionBasic;
    }

    /**
     * Sets the value of the displayRevisionBasic property.
     * 
     */
    public void setDisplayRevisionBasic(boolean value) {
        this.displayRevisionBasic = value;
    }

    /**
     * Gets the value of the slotConfigRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotConfigRevision() {
        return slotConfigRevision;
    }

    /**
     * Sets the value of the slotConfigRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotConfigRevision(String value) {
        this.slotConfigRevision = value;
    }

    /**
     * Gets the value of the componentDataFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentDataField }
     * 
     * 
     */
    @CollectionElementType(ComponentDataField.class)
    public List<ComponentDataField> getComponentDataFields() {
        // Same lazy creation as getAssemblyFields, so this never returns null.
        if (componentDataFields == null) {
            componentDataFields = new ArrayList<ComponentDataField>();
        }
        return this.componentDataFields;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the setupState property.
     * 
     * @return
     *     possible object is
     *     {@link SlotConfigSetupStateType }
     *     
     */
    public SlotConfigSetupStateType getSetupState() {
        return setupState;
    }

    /**
     * Sets the value of the setupState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SlotConfigSetupStateType }
     *     
     */
    public void setSetupState(SlotConfigSetupStateType value) {
        this.setupState = value;
    }

    // Reads the same field as isHasAlternates, so the two accessors always agree and may return
    // null.
    public Boolean getHasAlternates() {
        return hasAlternates;
    }

    // Reads the same field as isIsDifferentFromLoaded and returns null until a value is set.
    public Boolean getIsDifferentFromLoaded() {
        return isDifferentFromLoaded;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show through
    // here. Null is accepted; the getter then replaces it with an empty list.
    public void setAssemblyFields(List<AssemblyField> assemblyFields) {
        this.assemblyFields = assemblyFields;
    }

    // Like setAssemblyFields, this stores the given list itself and accepts null.
    public void setSlotDataFields(List<SlotDataField> slotDataFields) {
        this.slotDataFields = slotDataFields;
    }

    // Like setAssemblyFields, this stores the given list itself and accepts null.
    public void setComponentDataFields(List<ComponentDataField> componentDataFields) {
        this.componentDataFields = componentDataFields;
    }

}
