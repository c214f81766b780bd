/*
 * Declares the shift break type, adding nothing to the inherited CRUDInterface contract.
 */
package com.sap.me.labor;

import com.sap.me.frame.CRUDInterface;

public interface ShiftBreakTypeBOInterface extends CRUDInterface {

}
