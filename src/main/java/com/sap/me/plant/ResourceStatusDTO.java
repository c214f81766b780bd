/*
 * A serializable pairing of a resource reference with a status reference and a description text,
 * so a resource's status can be passed as one object. Fields start null, and the setters store
 * whatever they receive, null included.
 */
package com.sap.me.plant;

import com.zaltero.model.ResourceRef;
import com.zaltero.model.StatusRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ResourceStatusDTO implements Serializable {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * A fixed id keeps serialized copies readable across recompiles. Changing it breaks reading
     * streams written earlier.
     */
    private static final long serialVersionUID = -5383221335377222511L;
    protected static Logger logger = Logger.getLogger(ResourceStatusDTO.class);

    private ResourceRef resourceRef = null;

    private StatusRef statusRef = null;
    
    /**
     * Held independently of statusRef, so nothing keeps the text in step with the status it
     * accompanies.
     */
    private String description = null;

    public ResourceStatusDTO() {

    }

    /**
     * Getter for property resourceRef.
     */
    public ResourceRef getResourceRef() {
        return this.resourceRef;
    }

    /**
     * Setter for property resourceRef.
     */
    public void setResourceRef(ResourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Getter for property statusRef.
     */
    public StatusRef getStatusRef() {
        return this.statusRef;
    }

    /**
     * Setter for property statusRef.
     */
    public void setStatusRef(StatusRef statusRef) {
        this.statusRef = statusRef;
    }
    
    /**
     * Getter for property description.
     */
    public String getDescription() {
		return description;
	}

    /**
     * Setter for property description.
     */
	public void setDescription(String description) {
		this.description = description;
	}
     
}
