package com.sap.me.plant;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists are optional in XML; an absent list stays null until its getter is called. Identity
 * still comes from ref in ResourceTypeKeyData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeConfiguration", propOrder = {
    "customData",
    "resourceTypeResourceList"
})
public class ResourceTypeConfiguration
    extends ResourceTypeBasicConfiguration
    implements Serializable
{

    // Changing this value breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(ResourceList.class)
    protected List<ResourceList> resourceTypeResourceList;

    public ResourceTypeConfiguration() {
        super();
    }

    public ResourceTypeConfiguration(String resourceType) {
        super(resourceType);

    }

    /**
     * Gets the value of the customData property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     *
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // The getter never returns null: a missing list is replaced by an empty ArrayList, so
        // merely reading it also creates it.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    /**
     * Gets the value of the resourceTypeResourceList property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceTypeResourceList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceList }
     *
     */
    @CollectionElementType(ResourceList.class)
    public List<ResourceList> getResourceTypeResourceList() {
        if (resourceTypeResourceList == null) {
            resourceTypeResourceList = new ArrayList<ResourceList>();
        }
        return resourceTypeResourceList;
    }

    // Stores the caller's list itself, so later changes to that list show here; passing null
    // leaves the field empty until the next get.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

    public void setResourceTypeResourceList(List<ResourceList> resourceTypeResourceList) {
        this.resourceTypeResourceList = resourceTypeResourceList;
    }

}
