/*
 * Gives storage locations their own CRUD interface type without adding methods.
 */
package com.sap.me.plant;

import com.sap.me.frame.CRUDInterface;

public interface StorageLocationBOInterface extends CRUDInterface {

}
