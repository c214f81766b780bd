package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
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
 * <p>Java class for CloseContainerRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseContainerRequest", propOrder = {
    "containerName",
    "containerNumber",
    "containerCategory",
    "packagingItem",
    "inLineProcess",
    "packingUnpackingActivityOption",
    "leaveSFCInWork",
    "containerCustomDataList"
})
public class CloseContainerRequest
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required element; collapsed before the upper-case key pattern applies, and no length limit
    // is declared, unlike the other container requests.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerName;
    // Required element with the same collapsing and key pattern as containerName.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;
    // Optional; null when the element is absent.
    protected ContainerCategory containerCategory;
    // Limited to 128 characters, but without the collapsing adapter or key pattern, so surrounding
    // whitespace is kept.
    @MaxLength(128)    
    protected String packagingItem;
    // Primitive boolean, so an absent element reads as false and cannot be told apart from an
    // explicit false.
    protected boolean inLineProcess;
    // Optional; null when the element is absent.
    protected PackingUnpackingActivityOption packingUnpackingActivityOption;
    // The schema default and the field initializer are both false and must stay in step. An absent
    // element leaves the field at false.
    @XmlElement(defaultValue = "false")
    protected boolean leaveSFCInWork = false;
    // Left null until first read through the getter or set through the setter.
    @CollectionElementType(value = ContainerCustomDataDTO.class)
    protected List<ContainerCustomDataDTO> containerCustomDataList;

    /**
     * Default no-arg constructor
     *
     */
    public CloseContainerRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public CloseContainerRequest(final String containerName, final String containerNumber, final boolean inLineProcess, final boolean leaveSFCInWork) {
        super();
        this.containerName = containerName;
        this.containerNumber = containerNumber;
        this.inLineProcess = inLineProcess;
        this.leaveSFCInWork = leaveSFCInWork;
    }

    /**
     * Gets the value of the containerName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    /**
     * Gets the value of the containerNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainerNumber() {
        return containerNumber;
    }

    /**
     * Sets the value of the containerNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainerNumber(String value) {
        this.containerNumber = value;
    }

    /**
     * Gets the value of the containerCategory property.
     *
     * @return
     *     possible object is
     *     {@link ContainerCategory }
     *
     */
    public ContainerCategory getContainerCategory() {
        return containerCategory;
    }

    /**
     * Sets the value of the containerCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link ContainerCategory }
     *
     */
    public void setContainerCategory(ContainerCategory value) {
        this.containerCategory = value;
    }

    /**
     * Gets the value of the packagingItem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPackagingItem() {
        return packagingItem;
    }

    /**
     * Sets the value of the packagingItem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPackagingItem(String value) {
        this.packagingItem = value;
    }

    /**
     * Gets the value of the inLineProcess property.
     *
     */
    public boolean isInLineProcess() {
        return inLineProcess;
    }

    /**
     * Sets the value of the inLineProcess property.
     *
     */
    public void setInLineProcess(boolean value) {
        this.inLineProcess = value;
    }

    /**
     * Gets the value of the packingUnpackingActivityOption property.
     *
     * @return
     *     possible object is
     *     {@link PackingUnpackingActivityOption }
     *
     */
    public PackingUnpackingActivityOption getPackingUnpackingActivityOption() {
        return packingUnpackingActivityOption;
    }

    /**
     * Sets the value of the packingUnpackingActivityOption property.
     *
     * @param value
     *     allowed object is
     *     {@link PackingUnpackingActivityOption }
     *
     */
    public void setPackingUnpackingActivityOption(PackingUnpackingActivityOption value) {
        this.packingUnpackingActivityOption = value;
    }

    /**
     * Gets the value of the leaveSFCInWork property.
     *
     */
    public boolean isLeaveSFCInWork() {
        return leaveSFCInWork;
    }

    /**
     * Sets the value of the leaveSFCInWork property.
     *
     */
    public void setLeaveSFCInWork(boolean value) {
        this.leaveSFCInWork = value;
    }

    /**
     * Gets the value of the containerCustomDataList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContainerCustomDataList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContainerCustomDataDTO }
     *
     */
    @CollectionElementType(value = ContainerCustomDataDTO.class)
    public List<ContainerCustomDataDTO> getContainerCustomDataList() {
        // Never returns null: a missing list, including one set to null, is replaced by a new
        // empty list, and callers add to it in place.
        if (containerCustomDataList == null) {
            containerCustomDataList = new ArrayList<ContainerCustomDataDTO>();
        }
        return this.containerCustomDataList;
    }

    /**
     * Sets the value of the containerCustomDataList property.
     *
     */
    public void setContainerCustomDataList(List<ContainerCustomDataDTO> containerCustomDataList) {
        // Stores the caller's list reference, so later changes by either side are shared.
        this.containerCustomDataList = containerCustomDataList;
    }

}
