package com.sap.me.demand;

import com.sap.me.common.ArchiveServiceInterface;

/**
 * <p>
 * 
 * This interface provides common methods to move shop order data to the archive
 * or restore it from there.
 * 
 * 
 */
public interface ShopOrderArchiveServiceInterface extends ArchiveServiceInterface
{

}
