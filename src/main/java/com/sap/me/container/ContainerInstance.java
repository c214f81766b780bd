package com.sap.me.container;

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
 * 
 * Data model representing Container Instance data.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstance", propOrder = {
    "containerRef",
    "containerNumber",
    "state",
    "operationRef",
    "resourceRef",
    "handlingUnitNumber",
    "packagingItem",
    "containerDataRef",
    "containerCustomDataList",
    "containerPrintedDocList",
    "containerMemberList"
})
public class ContainerInstance
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerRef;
    // On unmarshal the adapter trims the value and collapses inner whitespace runs to one space.
    // The pattern allows only digits, uppercase letters, space and the listed symbols, with at
    // least one character, so lowercase fails.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;
    @XmlElement(required = true)
    protected ContainerInstanceState state;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // This limit is shorter than the reference fields' limit, and the setter does not enforce it.
    @MaxLength(20)
    protected String handlingUnitNumber;
    @MaxLength(128)
    protected String packagingItem;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerDataRef;
    // With field access, JAXB reads these fields directly. A null list is written as no elements,
    // and the lazy getters below are bypassed.
    @CollectionElementType(ContainerCustomDataDTO.class)
    protected List<ContainerCustomDataDTO> containerCustomDataList;
    @CollectionElementType(ContainerPrintedDoc.class)
    protected List<ContainerPrintedDoc> containerPrintedDocList;
    @CollectionElementType(ContainerMemberResponse.class)
    protected List<ContainerMemberResponse> containerMemberList;

    /**
     * Constructor for empty
     * 
     */
    public ContainerInstance() {
    }
    
    
    /**
     * Constructor pass required parameters
     * 
     * @param containerRef  Unique ID for SAP ME container instance
     * @param containerNumber Number of the container
     * @param state OPEN or CLOSED or REOPEN
     * @param containerDataRef Specifies a reference key that uniquely identifies a container data
     */
    public ContainerInstance(String containerRef, String containerNumber, ContainerInstanceState state, String containerDataRef) {
        // Only the four required fields are set here. Optional references and all lists stay null
        // until set or first read through a getter.
        this.containerRef = containerRef;
        this.containerNumber = containerNumber;
        this.state = state;
        this.containerDataRef = containerDataRef;
    }

    /**
     * 
     * Unique ID for SAP ME container instance.
     * 
     *      @required
     *  
     * 
     * 
     */
    public String getContainerRef() {
        return containerRef;
    }

    /**
     * 
     * Unique ID for SAP ME container instance.
     * 
     *      @required
     *  
     * 
     * 
     */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }

    /**
     * 
     * Number of the container.
     * 
     *      @required
     *  
     * 
     * 
     */
    public String getContainerNumber() {
        return containerNumber;
    }

    /**
     * 
     * Number of the container.
     * 
     *      @required
     *  
     * 
     * 
     */
    public void setContainerNumber(String value) {
        this.containerNumber = value;
    }

    /**
     * 
     * Container state. Valid values are: OPEN, CLOSED, REOPEN.
     * 
     */
    public ContainerInstanceState getState() {
        return state;
    }

    /**
     * 
     * Container state. Valid values are: OPEN, CLOSED, REOPEN.
     * 
     */
    public void setState(ContainerInstanceState value) {
        this.state = value;
    }

    /**
     * 
     *  Unique ID for SAP ME operation.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * 
     *  Unique ID for SAP ME operation.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * 
     *  Unique ID for SAP ME resource.
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * 
     *  Unique ID for SAP ME resource.
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * 
     *  Number of the handling unit
     * 
     */
    public String getHandlingUnitNumber() {
        return handlingUnitNumber;
    }

    /**
     * 
     *  Number of the handling unit
     * 
     */
    public void setHandlingUnitNumber(String value) {
        this.handlingUnitNumber = value;
    }

    /**
     * 
     *  Type of packaging item
     * 
     */
    public String getPackagingItem() {
        return packagingItem;
    }

    /**
     * 
     *  Type of packaging item
     * 
     */
    public void setPackagingItem(String value) {
        this.packagingItem = value;
    }

    /**
     * Gets the value of the containerDataRef property.
     * 
     * Specifies a reference key that uniquely identifies a container data.
     * 
     *      @required
     *  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerDataRef() {
        return containerDataRef;
    }

    /**
     * Sets the value of the containerDataRef property.
     * 
     * Specifies a reference key that uniquely identifies a container data.
     * 
     *      @required
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDataRef(String value) {
        this.containerDataRef = value;
    }

    /**
     * 
     * Container custom data.
     * 
     */ 
    @CollectionElementType(ContainerCustomDataDTO.class)
    public List<ContainerCustomDataDTO> getContainerCustomDataList() {
        // This getter never returns null. A missing list, including one cleared by passing null to
        // the setter, is replaced by an empty ArrayList. The returned list is live, so adding to
        // it changes this instance.
        if (containerCustomDataList == null) {
            containerCustomDataList = new ArrayList<ContainerCustomDataDTO>();
        }
        return this.containerCustomDataList;
    }

    /**
     * 
     * Container printed docs.
     * 
     */
    @CollectionElementType(ContainerPrintedDoc.class)
    public List<ContainerPrintedDoc> getContainerPrintedDocList() {
        // Created lazily like the custom data list, and callers may add to the result directly.
        if (containerPrintedDocList == null) {
            containerPrintedDocList = new ArrayList<ContainerPrintedDoc>();
        }
        return this.containerPrintedDocList;
    }
    
    /**
     * 
     * Container members.
     * 
     */
    @CollectionElementType(ContainerMemberResponse.class)
    public List<ContainerMemberResponse> getContainerMemberList() {
        // Created lazily. Elements are ContainerMemberResponse, while the update request uses
        // ContainerMemberUpdateRequest.
        if (containerMemberList == null) {
            containerMemberList = new ArrayList<ContainerMemberResponse>();
        }
        return this.containerMemberList;
    }


    /**
     * 
     * Container custom data.
     * 
     */
    public void setContainerCustomDataList(List<ContainerCustomDataDTO> containerCustomDataList) {
        // The setter keeps the caller's list itself, not a copy, so later changes to it show
        // through. Passing null yields an empty list on the next get.
        this.containerCustomDataList = containerCustomDataList;
    }

    /**
     * 
     * Container printed docs.
     * 
     */
    public void setContainerPrintedDocList(List<ContainerPrintedDoc> containerPrintedDocList) {
        // Stored without copying. Null is replaced by an empty list on the next get.
        this.containerPrintedDocList = containerPrintedDocList;
    }

    /**
     * 
     * Container member data.
     * 
     */
    public void setContainerMemberList(List<ContainerMemberResponse> containerMemberList) {
        // Stored without copying. Null is replaced by an empty list on the next get.
        this.containerMemberList = containerMemberList;
    }

}
