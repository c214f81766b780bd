package com.sap.me.container;

import com.sap.me.common.AttributeValue;
import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerConfiguration", propOrder = {
    "customData",
    "containerDocumentList",
    "containerPackingLevelList"
})
public class ContainerConfiguration
    extends ContainerBasicConfiguration
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;    
    // The three lists stay null until a getter or setter touches them. On marshal their elements
    // follow all inherited base configuration elements.
    @CollectionElementType(value = AttributeValue.class)    
    protected List<AttributeValue> customData;
    @CollectionElementType(value = ContainerDocument.class)
    protected List<ContainerDocument> containerDocumentList;
    @CollectionElementType(value = ContainerConfigurationPackingLevel.class)
    protected List<ContainerConfigurationPackingLevel> containerPackingLevelList;

    /**
     * Default no-arg constructor
     * 
     */
    public ContainerConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ContainerConfiguration(final String containerName, final ProductDefinitionStatus status) {
        // Sets only the two required base values; every list starts null.
        super(containerName, status);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value = AttributeValue.class)    
    public List<AttributeValue> getCustomData() {
        // Each list getter replaces a null list with a new empty one, so it never returns null,
        // and callers add to the returned list in place.
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the containerDocumentList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContainerDocumentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContainerDocument }
     * 
     * 
     */
    @CollectionElementType(value = ContainerDocument.class)
    public List<ContainerDocument> getContainerDocumentList() {
        if (containerDocumentList == null) {
            containerDocumentList = new ArrayList<ContainerDocument>();
        }
        return this.containerDocumentList;
    }

    /**
     * Gets the value of the containerPackingLevelList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContainerPackingLevelList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContainerConfigurationPackingLevel }
     * 
     * 
     */
    @CollectionElementType(value = ContainerConfigurationPackingLevel.class)
    public List<ContainerConfigurationPackingLevel> getContainerPackingLevelList() {
        if (containerPackingLevelList == null) {
            containerPackingLevelList = new ArrayList<ContainerConfigurationPackingLevel>();
        }
        return this.containerPackingLevelList;
    }

    // These setters store the caller's list reference as is; passing null is allowed, and the next
    // getter call swaps it for an empty list.
    public void setCustomData(List<AttributeValue> customData) {
        this.customData = customData;
    }

    public void setContainerDocumentList(List<ContainerDocument> containerDocumentList) {
        this.containerDocumentList = containerDocumentList;
    }

    public void setContainerPackingLevelList(List<ContainerConfigurationPackingLevel> containerPackingLevelList) {
        this.containerPackingLevelList = containerPackingLevelList;
    }

}
