package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class holds some of the major attributes of the 
 * <code>Resource</code> entity. <br/>
 * This is a indirect reference to a resource.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceKeyData", propOrder = {
    "resourceRef",
    "resource",
    "resourceStatusRef",
    "resourceStatusDesc",
    "resourceStatus",
    "resourceDesc",
    "selected" })
public class ResourceKeyData implements Serializable {
    /**
     * Needed by Serializable interface.
     * 
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Reference to the resource entity.
     * <p>
     * <p>
     * This field is REQUIRED.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /**
     * Resource Identifier.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String resource;
    
    /**
     * Reference to the resource status.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String resourceStatusRef;
    
    /**
     * Resource Status Description.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String resourceStatusDesc;

    /**
     * Resource Status.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String resourceStatus;

    /**
     * Resource Description.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected String resourceDesc;

    /**
     * Flag indicates whether its selected or not.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    protected Boolean selected;
    
    // No-argument constructor for JAXB. It leaves resourceRef null even though XML declares it
    // required.
    public ResourceKeyData() {

    }

    // Sets only resourceRef. All other fields stay null.
    public ResourceKeyData(final String resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Gets the value of the resourceRef property.
     * <p>
     * This field is REQUIRED.
     * @return the value
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * <p>
     * This field is REQUIRED.
     * 
     * 
     */
    public void setResourceRef(String value) {
        // The 412-character limit and the required flag are annotations only. This setter stores
        // any string, null included.
        this.resourceRef = value;
    }

    public String getResource() {
        return resource;
    }
    
    public void setResource(String resource) {
        this.resource = resource;
    }
    
    public String getResourceStatusRef() {
		return resourceStatusRef;
	}

    public void setResourceStatusRef(String resourceStatusRef) {
		this.resourceStatusRef = resourceStatusRef;
	}

    public String getResourceStatusDesc() {
		return resourceStatusDesc;
	}

    public void setResourceStatusDesc(String resourceStatusDesc) {
		this.resourceStatusDesc = resourceStatusDesc;
	}

    /**
     * Gets the value of the resourceStatus property.
     * 
     */
    public String getResourceStatus() {
        return resourceStatus;
    }

    /**
     * Sets the value of the resourceStatus property.
     * 
     */
    public void setResourceStatus(String value) {
        this.resourceStatus = value;
    }

    public String getResourceDesc() {
        return resourceDesc;
    }
    
    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

	/**
     * Gets the value of the selected property.
     * <p>
     * This field is OPTIONAL.
     * @return the value
     * 
     */
    public Boolean isSelected() {
        // Returns the Boolean wrapper, which is null when never set, so unboxing it into a boolean
        // throws NullPointerException. JavaBeans introspection accepts the "is" prefix only for
        // primitive boolean, so getSelected is the getter that bean tools see.
        return selected;
    }

    /**
     * Sets the value of the selected property.
     * <p>
     * This field is OPTIONAL.
     * 
     */
    public void setSelected(Boolean value) {
        this.selected = value;
    }
    
    // Reads the same field as isSelected.
    public Boolean getSelected() {
        return selected;
    }
}
