/*
 * Carries a request to change a resource's status. It adds two plain properties to the inherited
 * status-change data: the target resource reference and an immediate flag. Both are stored and
 * returned as given, with no checks.
 */
package com.sap.me.plant;

import com.sap.me.status.ChangeStatusBaseDTO;
import com.zaltero.model.ResourceRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ChangeStatusResourceDTO
    extends ChangeStatusBaseDTO implements Serializable
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * A fixed serial version id keeps the serialized form stable across recompiles. Java
     * serialization rejects a stream whose id differs, so changing this value makes copies written
     * earlier unreadable.
     */
    private static final long serialVersionUID = -9209088685963665552L;

    protected static Logger logger = Logger.getLogger(ChangeStatusResourceDTO.class);

    /**
     * Null until set, and setResourceRef stores null as readily as a real reference.
     */
    private ResourceRef  resourceRef = null;
    /**
     * Defaults to false, so a request built without calling setImmediate reads as not immediate.
     */
    private boolean      immediate   = false;

    public ChangeStatusResourceDTO () {
    }

    /**
     * Getter for property resourceRef.
     */
    public ResourceRef getResourceRef () {
        return this.resourceRef;
    }

    /**
     * Setter for property resourceRef.
     */
    public void setResourceRef (ResourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Getter for property immediate.
     */
    public boolean isImmediate () {
        return this.immediate;
    }

    /**
     * Setter for property immediate.
     */
    public void setImmediate (boolean immediate) {
        this.immediate = immediate;
    }
}
