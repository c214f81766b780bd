/*
 * Request for a group assembly call, built on BatchProductionRequest, that adds two optional flags
 * and the list of AssemblyComponent entries to process; GroupAssemblyServiceInterface takes it in
 * assemble and assembleTransactional. JAXB reads and writes its fields directly, in the order
 * enforceAssyStates, lockInventoryOnUpdate, componentList. Each Boolean flag has both an is- and a
 * get- accessor that return the same field, and both return null when the flag was never set. The
 * component list is created lazily, so callers can add to getComponentList() without calling the
 * setter first.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAssembleComponentsRequest", propOrder = {
    "enforceAssyStates",
    "lockInventoryOnUpdate",
    "componentList"
})
public class GroupAssembleComponentsRequest
    extends BatchProductionRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Left null unless set; code reading it must handle null rather than assume false.
    protected Boolean enforceAssyStates;
    protected Boolean lockInventoryOnUpdate;
    @XmlElement(required = true)
    @CollectionElementType(AssemblyComponent.class)
    protected List<AssemblyComponent> componentList;

    /**
     * Standard constructor.
     */
    public GroupAssembleComponentsRequest() {
        super();
    }

    // Passes the event string to the parent; the component list still starts null until it is
    // first read.
    public GroupAssembleComponentsRequest(String event) {
        super(event);
    }

    public Boolean isEnforceAssyStates() {
        return enforceAssyStates;
    }

    public void setEnforceAssyStates(Boolean value) {
        this.enforceAssyStates = value;
    }

    public Boolean isLockInventoryOnUpdate() {
        return lockInventoryOnUpdate;
    }

    public void setLockInventoryOnUpdate(Boolean lockInventoryOnUpdate) {
        this.lockInventoryOnUpdate = lockInventoryOnUpdate;
    }

    @CollectionElementType(AssemblyComponent.class)
    public List<AssemblyComponent> getComponentList() {
        // Lazy creation means an empty request still returns a live, modifiable list, and items
        // added to it stay in the request.
        if (componentList == null) {
            componentList = new ArrayList<>();
        }
        return this.componentList;
    }

	/**
	 * getter
	 * @return the enforceAssyStates
	 */
	public Boolean getEnforceAssyStates() {
		return enforceAssyStates;
	}

	/**
	 * getter
	 * @return the lockInventoryOnUpdate
	 */
	public Boolean getLockInventoryOnUpdate() {
		return lockInventoryOnUpdate;
	}

	/**
	 * setter 
	 * @param componentList the componentList to set
	 */
	public void setComponentList(List<AssemblyComponent> componentList) {
		// Replaces the list reference; passing null makes the next getComponentList call create a
		// fresh empty list.
		this.componentList = componentList;
	}
	
	

}
