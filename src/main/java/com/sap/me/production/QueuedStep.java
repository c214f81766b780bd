package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Step entry with optional references, each limited to 412 characters. The propOrder list fixes
 * the XML element order, so reordering it changes the marshalled form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueuedStep", propOrder = {
    "operationRef",
    "routerRef",
    "stepId",
    "resourceContext",
    "resourceList"
})
public class QueuedStep
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String routerRef;
    // On unmarshalling, surrounding whitespace is stripped and inner runs become one space. The
    // result must fit 6 characters of upper-case letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    protected ResourceContext resourceContext;
    @MaxLength(value = 412)
    @CollectionElementType(value = String.class)
    protected List<String> resourceList;

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Allocates new target resources for already allocated resources on the same group level
     * 
     */
    public ResourceContext getResourceContext() {
        return resourceContext;
    }

    public void setResourceContext(ResourceContext value) {
        this.resourceContext = value;
    }

    /**
     * List of target resources to allocate for the group & non-group level(s) that are not already allocated to from the
     * source resource
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceList().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String}
     * 
     * 
     */
    @CollectionElementType(value = String.class)
    public List<String> getResourceList() {
        // Never returns null: an unset list, or one put back to null by the setter, is replaced
        // with a fresh empty list.
        if (resourceList == null) {
            resourceList = new ArrayList<String>();
        }
        return this.resourceList;
    }

    // Stores the caller's list itself, so later changes made through either reference are shared.
    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

}
