/*
 * Work center counterpart of the resource status-change carrier. It extends the same base
 * status-change data with a work center reference and an immediate flag. Plain accessors store and
 * return both exactly as given.
 */
package com.sap.me.plant;

import com.sap.me.status.ChangeStatusBaseDTO;
import com.zaltero.model.WorkCenterRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ChangeStatusWCDTO extends ChangeStatusBaseDTO implements Serializable {

    /**
     * An explicit serial version id keeps previously serialized instances readable after a
     * recompile. A different value here makes them fail to deserialize.
     */
    private static final long serialVersionUID = 3803718909928544404L;

    public static final String _classRevision_ = "$Revision: #1 $";

    protected static Logger logger = Logger.getLogger(ChangeStatusWCDTO.class);

    /**
     * Null until setWorkCenterRef is called, and the setter stores null without complaint.
     */
    private WorkCenterRef workCenterRef = null;

    /**
     * Starts false, so only an explicit setImmediate(true) turns it on.
     */
    private boolean immediate = false;

    public ChangeStatusWCDTO () {
    }

    /**
     * Getter for property workCenterRef.
     * 
     * @return Value of property workCenterRef.
     */
    public WorkCenterRef getWorkCenterRef() {
        return this.workCenterRef;
    }

    /**
     * Setter for property workCenterRef.
     */
    public void setWorkCenterRef(WorkCenterRef workCenterRef) {
        this.workCenterRef = workCenterRef;
    }

    /**
     * Getter for property immediate.
     */
    public boolean isImmediate() {
        return this.immediate;
    }

    /**
     * Setter for property immediate.
     */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }
}
