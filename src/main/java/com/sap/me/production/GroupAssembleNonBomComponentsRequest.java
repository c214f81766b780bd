/*
 * Request for assembling a list of AssemblyComponent entries, sharing the BatchProductionRequest
 * base with GroupAssembleComponentsRequest but without the inventory lock flag. JAXB binds its
 * fields directly and writes enforceAssyStates before componentList. The list getter creates an
 * empty ArrayList on first access so callers can fill it in place, while the setter swaps the
 * whole list.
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
@XmlType(name = "GroupAssembleNonBomComponentsRequest", propOrder = {
    "enforceAssyStates",
    "componentList"
})
public class GroupAssembleNonBomComponentsRequest
    extends BatchProductionRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Null until set; isEnforceAssyStates and getEnforceAssyStates both return this same value.
    protected Boolean enforceAssyStates;
    @XmlElement(required = true)
    @CollectionElementType(AssemblyComponent.class)
    protected List<AssemblyComponent> componentList;

    /**
     * Standard constructor.
     */
    public GroupAssembleNonBomComponentsRequest() {
        super();
    }

    public GroupAssembleNonBomComponentsRequest(String event) {
        super(event);
    }

    public Boolean isEnforceAssyStates() {
        return enforceAssyStates;
    }

    public void setEnforceAssyStates(Boolean value) {
        this.enforceAssyStates = value;
    }

    @CollectionElementType(AssemblyComponent.class)
    public List<AssemblyComponent> getComponentList() {
        // Creating the list on demand keeps the getter from returning null, even for a request
        // built empty or received with no components.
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
	 * setter 
	 * @param componentList the componentList to set
	 */
	public void setComponentList(List<AssemblyComponent> componentList) {
		this.componentList = componentList;
	}
	
	

}
