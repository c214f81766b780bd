/*
 * A persisted, XML-bound record for a resource type, identified by a site plus type code, with an
 * optional description and a child list of ResourceTypeResourceDO entries. Only resourceType and
 * site take part in equals and hashCode, so the description and the child list never affect
 * identity.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeDO", propOrder = {
    "resourceType",
    "site",
    "description",
    "resourceTypeResourceList"
})
@DataObject(
    name = "ResourceTypeBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.ResourceTypeBO",
    custom = false,
    dateValidity = false,
    prefix = "ResourceTypeBO"
)
@Table(name = "RESOURCE_TYPE")
public class ResourceTypeDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Second part of the composite key (keyOrder 2), at most 16 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 16)
    @Column(name = "RESOURCE_TYPE", keyOrder = 2, crudType = "RESOURCE_TYPE", globalConstraintName = "ResourceType")
    protected String resourceType;
    // First part of the composite key (keyOrder 1), even though propOrder puts it after
    // resourceType in the XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Optional and outside the key, so two objects differing only here compare equal.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Stays null until the getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(ResourceTypeResourceDO.class)
    protected List<ResourceTypeResourceDO> resourceTypeResourceList;

    public ResourceTypeDO() {
    }

    // Sets only the two key fields; description and the child list remain null.
    public ResourceTypeDO(String resourceType, String site) {
        this.resourceType = resourceType;
        this.site = site;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String value) {
        this.resourceType = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Returns the live list rather than a copy, so callers add children by mutating it; the same
    // instance comes back until the setter replaces it.
    @CollectionElementType(ResourceTypeResourceDO.class)
    public List<ResourceTypeResourceDO> getResourceTypeResourceList() {
        if (resourceTypeResourceList == null) {
            resourceTypeResourceList = new ArrayList<ResourceTypeResourceDO>();
        }
        return resourceTypeResourceList;
    }

    // A null field matches only a null field on the other side, so two objects with both keys null
    // are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceTypeDO)) {
            return false;
        }
        ResourceTypeDO compareValue = ((ResourceTypeDO) value);
        if (resourceType!= null) {
            if (!resourceType.equals(compareValue.getResourceType())) {
                return false;
            }
        }
        if ((resourceType== null)&&(compareValue.getResourceType()!= null)) {
            return false;
        }
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if ((site== null)&&(compareValue.getSite()!= null)) {
            return false;
        }
        return true;
    }

    // Sums the hashes of the same two fields equals uses, with null adding 0, which keeps it
    // consistent with equals; swapped values (type "A", site "B" against type "B", site "A")
    // collide without being equal.
    public int hashCode() {
        int result = 0;
        if (resourceType!= null) {
            result += resourceType.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

    // Stores the reference as given; passing null makes the next getter call create a fresh empty
    // list.
    public void setResourceTypeResourceList(List<ResourceTypeResourceDO> resourceTypeResourceList) {
        this.resourceTypeResourceList = resourceTypeResourceList;
    }

}
