package com.sap.me.datatype;

import com.sap.me.frame.CRUDInterface;

/**
 * Interface for the BO <code>DataFieldBO</code>
 */
public interface DataFieldDefinitionMaintenanceBOInterface extends CRUDInterface
{

}
