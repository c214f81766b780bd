package com.sap.me.inventory.internal;

import com.sap.me.inventory.ArchiveTsmInstanceRequest;
import com.sap.me.inventory.ArchiveTsmInstanceResponse;

/**
 * Archives or unarchives the time-sensitive-material instances of a production context, the
 * children of a parent instance first.
 */
public interface TsmInstanceArchiveServiceInterface {

    ArchiveTsmInstanceResponse archive(ArchiveTsmInstanceRequest request);
}
