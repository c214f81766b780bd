/*
 * Declares an interface that extends ApplicationInterface and adds no members of its own.
 */
package com.sap.me.diagnostics;

import com.sap.me.system.base.ApplicationInterface;

public interface TransactionLogMaintenanceApplicationInterface extends ApplicationInterface {
               
}
