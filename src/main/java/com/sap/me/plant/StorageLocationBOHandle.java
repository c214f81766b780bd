/*
 * Wraps a storage-location handle string and reads its site and storage-location parts by
 * position. It also offers a static check of whether any handle is of this kind.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

public class StorageLocationBOHandle extends BOHandle {

    public StorageLocationBOHandle(String storageLocationHandle) {
        super(storageLocationHandle);
    }

    /**
     * getSite
     *
     * @return String
     */
    public String getSite() {
        return getComponent(1);
    }

    /**
     * getStorageLocation
     *
     * @return String
     */
    public String getStorageLocation() {
        return getComponent(2);
    }

    /**
     * <code>isStorageLocationHandle</code>
     *
     * @param aHandle
     *            BOHandle
     * @return boolean
     */
    public static boolean isStorageLocationHandle(BOHandle aHandle) {
        if (aHandle == null) {
            return false;
        }
        if (aHandle instanceof StorageLocationBOHandle) {
            return true;
        }
        else {
            // A base-type handle counts only when its first component is exactly
            // StorageLocationBO; a null handle was rejected earlier.
            return "StorageLocationBO".equals(aHandle.getComponent(0));
        }
    }

}
