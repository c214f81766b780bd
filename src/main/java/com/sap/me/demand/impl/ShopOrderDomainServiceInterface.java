package com.sap.me.demand.impl;

import com.sap.me.demand.ShopOrderInputException;
import com.sap.me.demand.ShopOrderNotFoundException;
import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Shop order finders built on the generic domain service. The implementation returns null, not an
 * empty collection, when nothing matches. Only findShopOrder throws when nothing is found.
 */
public interface ShopOrderDomainServiceInterface extends
		DomainServiceInterface<ShopOrderDO> {

	/**
	 * Throws ShopOrderInputException for a null or empty ref and ShopOrderNotFoundException when
	 * no order matches. Of several matches, the first is returned.
	 */
	public ShopOrderDO findShopOrder(String shopOrderRef)
			throws ShopOrderInputException, ShopOrderNotFoundException;

	/**
	 * A blank revision matches all revisions. Revision "#" keeps only orders whose planned item is
	 * a current revision. Returns null when nothing remains.
	 */
	public Collection<ShopOrderDO> findShopOrderByItem(String itemRef)
			throws ShopOrderInputException, BusinessException;

	/**
	 * @param workCenterRef
	 * @throws ShopOrderInputException
	 */
	public Collection<ShopOrderDO> findShopOrderByWorkCenter(String workCenterRef)
			throws ShopOrderInputException;

	/**
	 * A blank router type or revision matches all, and '*' acts as a wildcard. Returns null when
	 * nothing matches.
	 */
	public Collection<ShopOrderDO> findShopOrderByRouter(String routerRef)
			throws ShopOrderInputException;

	/**
	 * Find Shop Order By SerialNumber.
	 * @param serialNumber  BO Reference.
	 * @param shopOrderRef  Reference.
	 * @return ShopOrderDO  -  Shop Order DomainObject
	 */
	public ShopOrderDO findShopOrdersBySerialNumber(String serialNumber, String shopOrderRef)
			throws BusinessException;

	/**
	 * Find Shop Order By SerialNumber And Material.
	 * @param serialNumber  BO Reference.
	 * @param itemRef       Item Reference.
	 * @param shopOrderRef  Reference.
	 * @return ShopOrderDO  -  Shop Order DomainObject
	 */
	public ShopOrderDO findShopOrdersBySerialNumberAndMaterial(String serialNumber, String itemRef, String shopOrderRef);

	/**
	 * Find Shop Order By Planned SFC
	 * @param sfc
	 * @return ShopOrderDO  -  Shop Order DomainObject
	 */
    public ShopOrderDO findShopOrdersByPlannedSfc(String sfc, String shopOrderRef)
            throws BusinessException;


	/**
     * Find Shop Order By Production SFC
	 * @param sfcRef
	 * @return ShopOrderDO  -  Shop Order DomainObject
     */
    public ShopOrderDO findShopOrdersByProductionSfc(String sfcRef, String shopOrderRef)
            throws BusinessException;

	/**
	 * Find Archived Shop Order By SerialNumber.
	 * @param serialNumber  BO Reference.
	 * @param shopOrderRef  Reference.
	 * @return ShopOrderDO  -  Shop Order DomainObject
	 */
	public ShopOrderDO findArchivedShopOrdersBySerialNumber(String serialNumber, String shopOrderRef)
			throws BusinessException;

	/**
	 * Find Archived Shop Order By Planned SFC
	 * @param sfc
	 * @return ShopOrderDO  -  Shop Order DomainObject
	 */
    public ShopOrderDO findArchivedShopOrdersByPlannedSfc(String sfc, String shopOrderRef)
            throws BusinessException;


	/**
     * Find Archived Shop Order By Production SFC
	 * @param sfcRef
	 * @return ShopOrderDO  -  Shop Order DomainObject
     */
    public ShopOrderDO findArchivedShopOrdersByProductionSfc(String sfcRef, String shopOrderRef)
            throws BusinessException;

	/**
     * Find Shop Order By Archived SFC
	 * @param sfcRef
	 * @return ShopOrderDO  -  Shop Order DomainObject
     */
    public ShopOrderDO findShopOrdersByArchivedSfc(String sfcRef, String shopOrderRef);

	/**
	 * Returns zero for a blank argument or when the query yields no value. The value is parsed
	 * with the invariant, locale-independent number format.
	 */
	public BigDecimal findQtyOfCompletedSFCForShopOrderOnCurrentStep(String shopOrderRef, String stepId);

	/**
	 * Get Shop Order Names by Shop Order Mask
	 *
	 * @param shopOrderMask
	 */
	Collection<ShopOrderDO> findShopOrderNamesByShopOrderMask(
			String shopOrderMask);

	/**
	 * finds the Sfc qty with Status : New,InQueue,Active,Hold,Done,DoneHold,GoldenUnit for a shop order
	 *
	 * @param shopOrderRef
	 */
	BigDecimal findSfcQtyInQueueOrInWorkByShopOrder(String shopOrderRef);
}
