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
 * Data model representing input data of ContainerInstance for UPDATE.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstanceUpdateRequest", propOrder = {
    "containerRef",
    "containerNumber",
    "state",
    "operationRef",
    "resourceRef",
    "handlingUnitNumber",
    "packagingItem",
    "containerCustomDataList",
    "containerPrintedDocList",
    "containerMemberList"
})
public class ContainerInstanceUpdateRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerRef;
    // The value is trimmed and whitespace-collapsed on unmarshal only. The pattern allows digits,
    // uppercase letters, space and the listed symbols, and the setter checks none of this.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;
    // Required in the schema, but the constructor and setter both accept null.
    @XmlElement(required = true)
    protected ContainerInstanceState state;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(20)
    protected String handlingUnitNumber;
    @MaxLength(128)
    protected String packagingItem;
    // These are the same lists as ContainerInstance except for the member type, and this class has
    // no containerDataRef field. A null list field is written as no elements.
    @CollectionElementType(ContainerCustomDataDTO.class)
    protected List<ContainerCustomDataDTO> containerCustomDataList;
    @CollectionElementType(ContainerPrintedDoc.class)
    protected List<ContainerPrintedDoc> containerPrintedDocList;
    @CollectionElementType(ContainerMemberUpdateRequest.class)
    protected List<ContainerMemberUpdateRequest> containerMemberList;
    
    /**
     * Constructor for empty
     * 
     */
    public ContainerInstanceUpdateRequest() {
    }

    /**
     * Constructor pass parameter required
     * 
     * @param containerRef Unique ID for SAP ME container instance
     * @param containerNumber Number of the container
     * @param state OPEN or CLOSED or REOPEN
     */
    public ContainerInstanceUpdateRequest(String containerRef, String containerNumber,ContainerInstanceState state) {
        // Only the three required fields are set here. Optional references and lists stay null
        // until set or read through a getter.
        this.containerRef = containerRef;
        this.containerNumber = containerNumber;
        this.state = state;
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
     *      @required
     *  
     * 
     */
    public ContainerInstanceState getState() {
        return state;
    }

    /**
     * 
     * Container state. Valid values are: OPEN, CLOSED, REOPEN. 
     *      @required
     *  
     * 
     */
    public void setState(ContainerInstanceState value) {
        this.state = value;
    }

    /**
     * 
     * Unique ID for SAP ME operation.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * 
     * Unique ID for SAP ME operation.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * 
     * Unique ID for SAP ME resource.
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * 
     * Unique ID for SAP ME resource.
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * 
     * Number of the handling unit.
     * 
     */
    public String getHandlingUnitNumber() {
        return handlingUnitNumber;
    }

    /**
     * 
     * Number of the handling unit.
     * 
     */
    public void setHandlingUnitNumber(String value) {
        this.handlingUnitNumber = value;
    }

    /**
     * 
     * Type of packaging item.
     * 
     */
    public String getPackagingItem() {
        return packagingItem;
    }

    /**
     * 
     * Type of packaging item.
     * 
     */
    public void setPackagingItem(String value) {
        this.packagingItem = value;
    }

    /**
     * 
     * Container custom data.
     * 
     */
    @CollectionElementType(ContainerCustomDataDTO.class)
    public List<ContainerCustomDataDTO> getContainerCustomDataList() {
        // This getter never returns null. It creates an empty ArrayList when the field is null,
        // including after null was set. The result is live, so adding to it modifies this request.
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
        // Created lazily like the custom data list, and callers add to the returned list directly.
        if (containerPrintedDocList == null) {
            containerPrintedDocList = new ArrayList<ContainerPrintedDoc>();
        }
        return this.containerPrintedDocList;
    }

    /**
     * 
     * Container member data.
     * 
     */
    @CollectionElementType(ContainerMemberUpdateRequest.class)
    public List<ContainerMemberUpdateRequest> getContainerMemberList() {
        // Created lazily. Elements are ContainerMemberUpdateRequest, not the response type used by
        // ContainerInstance.
        if (containerMemberList == null) {
            containerMemberList = new ArrayList<ContainerMemberUpdateRequest>();
        }
        return this.containerMemberList;
    }

    /**
     * 
     * Container custom data.
     * 
     */
    public void setContainerCustomDataList(List<ContainerCustomDataDTO> containerCustomDataList) {
        // The setter keeps the caller's list, not a copy, so later changes by the caller show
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
    public void setContainerMemberList(List<ContainerMemberUpdateRequest> containerMemberList) {
        // Stored without copying. Null is replaced by an empty list on the next get.
        this.containerMemberList = containerMemberList;
    }

}
