/*
 * Business exception for code 13435 naming a component and the slot ID it was refused on; both
 * constructors pass the code and this class's name to the superclass.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message InvalidComponent.
 */
public class InvalidComponentOnSlotException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Public, so other code can read the error code without building an instance.
     */
    public static final int ERR_CODE = 13435;

    private String component;
    private String slotId;

    public InvalidComponentOnSlotException() {
        super(ERR_CODE, InvalidComponentOnSlotException.class.getName());
    }

    /**
     * Component comes first, then slot ID; both are strings, so a swapped call still compiles.
     */
    public InvalidComponentOnSlotException(String component, String slotId) {
        super(ERR_CODE, InvalidComponentOnSlotException.class.getName());
        this.component = component;
        this.slotId = slotId;
    }

    public String getComponent() {
        return component;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

}
