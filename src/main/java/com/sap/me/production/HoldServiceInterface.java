package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.exception.startservice.ShopOrderHasNoSFCsExceptions;

import java.util.List;

/**
 * This interface provides methods to create or release a hold. Holds can be created immediately, for a
 * date in the future or for a operation/sequence combination in the future. These types are called immediate hold, future
 * hold, and in step hold respectively.
 * 
 * 
 */
public interface HoldServiceInterface
{
  /**
   * A flag to indicate to the group business object that the hold is an immediate hold.
   */
  static final String HOLD_TYPE_IMMEDIATE = "I";

  /**
   * A flag to indicate to the group business object that the hold is a future hold.
   */
  static final String HOLD_TYPE_FUTURE = "F";

  /**
   * Interface fields are implicitly public, static and final. So HOLD_TYPE_IMMEDIATE ("I") and
   * HOLD_TYPE_FUTURE ("F") are public constants even without the modifier, and every implementing
   * class inherits them. Compare hold type codes against these constants rather than the literals,
   * so that the two codes stay in one place. This revision string is a plain constant and is not
   * read anywhere in this interface.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
    * This method places the listed SFC on an immediate hold. The method can
    * create many hold configurations. They will all have the same hold log
    * reference since there is one and only one hold log record for a
    * placeImmediateHoldGroup call. In addition, the same expected release
    * date time, user reference, and comment will be used for each hold
    * configuration created.
    * 
    * @param request the place immediate hold group request
    * @return place hold response
    * @throws InvalidReasonCodeException invalid reason code
    * @throws DifferentItemsPlacedOnHoldException different items placed on hold exception
    * @throws DifferentRoutersPlacedOnHoldException different routers placed on hold exception
    * @throws DifferentShopOrdersPlacedOnHoldException different shop orders placed on hold exception
    * @throws BusinessException The business exception
    */
  PlaceHoldResponse placeSfcOnImmediateHold(PlaceImmediateHoldGroupRequest request)
      throws InvalidReasonCodeException, DifferentItemsPlacedOnHoldException,
      DifferentRoutersPlacedOnHoldException, DifferentShopOrdersPlacedOnHoldException,
      BusinessException;

  /**
    * This method places the listed SFC on a future hold. A future hold indicates that the SFC is to be
    * placed on immediate hold at an operation/sequence combination occurring in the future. The method can
    * create many future hold configurations and they will have the same hold log reference since there is
    * one, and only one, hold log record for a placeFutureHoldGroup call.  In addition, the same operation,
    * operation version, sequence, expected release date time, user reference, and comment will be used
    * for each future hold configuration created.
    * 
    * @param futureHoldRequest the place future hold request
    * @return PlaceHoldResponse place hold response
    * @throws InvalidReasonCodeException invalid reason code
    * @throws DifferentItemsPlacedOnHoldException different items placed on hold exception
    * @throws DifferentRoutersPlacedOnHoldException different routers placed on hold exception
    * @throws DifferentShopOrdersPlacedOnHoldException different shop orders placed on hold exception
    * @throws InvalidFutureHoldOperationException invalid future hold operation exception
    * @throws BusinessException The business exception
    */
  PlaceHoldResponse placeSfcOnFutureHold(PlaceFutureHoldGroupRequest futureHoldRequest)
      throws InvalidReasonCodeException, DifferentItemsPlacedOnHoldException,
      DifferentRoutersPlacedOnHoldException, DifferentShopOrdersPlacedOnHoldException,
      InvalidFutureHoldOperationException, BusinessException;

  /**
    * This method releases the listed SFC from its specified Immediate holds. The method can release any number of holds
    * for each SFC. However, all the holds for each SFC must
    * be valid and the SFCs must be on hold or the whole transaction will roll back. If a reason code is provided in the
    * release information, and that reason code does not match the reason code in the current hold configuration for
    * the SFC an InvalidReasonCodeException will be thrown and the release hold transaction will roll back.
    *
    * @param request The release immediate hold group request
    * @return ReleaseImmediateHoldResponse The release immediate hold response
    * @throws BusinessException The business exception
    */
  ReleaseImmediateHoldResponse releaseSfcFromImmediateHold(ReleaseImmediateHoldGroupRequest request)
      throws BusinessException;

  /**
   * This method removes the listed SFC from its specified hold. The method can
   * remove any number of holds from each SFC. However, all the holds for each
   * SFC must be valid and the SFCs must the on hold or the whole transaction
   * will roll back. The hold is given by a hold reference.
   *
   * @param request the remove future hold group request
   * @return RemoveFutureHoldResponse the remove future hold responce
   * @throws BusinessException The business exception
   */
  RemoveFutureHoldResponse removeSfcFromFutureHold(RemoveFutureHoldGroupRequest request)
      throws BusinessException;

  /**
   * This method retrieves a list of immediate hold configurations from hold identifiers. If a hold 
   * identifier exists as a key in the HOLD_CONFIGS table, it will be included in the returned
   * list. Therefore an empty list might indeed be returned.
   * 
   * @param request Find hold configuration by hold ID request
   * @return List of immediate hold configurations
   * @throws BusinessException The business exception
   */
  List<ImmediateHoldConfiguration> findImmediateHoldConfigurationByHoldId(FindHoldConfigurationByHoldIdRequest request) throws BusinessException;

  /**
   * This method retrieves a list of immediate hold configurations from a list of SFC references. 
   * This method will validate that each SFC reference is valid for the site.
   * Any not-found SFC references, as well as locked SFCs, will cause an invalid transaction error
   * to be displayed.
   * 
   * @param request Find hold configuration by SFC List request
   * @return List of immediate hold configurations
   * @throws BusinessException The business exception
   */
  List<ImmediateHoldConfiguration> findImmediateHoldConfigurationBySfcList(final FindHoldConfigurationBySfcListRequest request) throws BusinessException;

  /**
   * This method retrieves a list of future hold configurations from hold identifiers. If a hold 
   * identifier exists as a key in the HOLD_CONFIGS table, it will be included in the returned
   * list. Therefore an empty list might indeed be returned.
   * 
   * @param request Find hold configuration by Hold ID request
   * @return List of future hold configurations
   * @throws BusinessException The business exception
   */
  List<FutureHoldConfiguration> findFutureHoldConfigurationByHoldId(FindHoldConfigurationByHoldIdRequest request) throws BusinessException;

  /**
   * This method retrieves a list of future hold configurations from a list of SFC references. 
   * This method will validate that each SFC reference is valid for the site.
   * Any not-found SFC references, as well as locked SFCs, will cause an invalid transaction error
   * to be displayed.
   * 
   * @param request Find hold configuration SFC list request
   * @return List of future hold configurations
   * @throws BusinessException The business exception
   */
  List<FutureHoldConfiguration> findFutureHoldConfigurationBySfcList(final FindHoldConfigurationBySfcListRequest request) throws BusinessException;

    /**
    * This method places all SFCs of the shop order on hold. Instead of a list of SFC references,
    * one shop order reference is provided.
    * 
    * @param request the shop order 
    * @throws ShopOrderHasNoSFCsExceptions ShopOrderHasNoSFCsExceptions
    * @throws InvalidReasonCodeException InvalidReasonCodeException
    * @throws DifferentItemsPlacedOnHoldException DifferentItemsPlacedOnHoldException
    * @throws DifferentRoutersPlacedOnHoldException DifferentRoutersPlacedOnHoldException
    * @throws DifferentShopOrdersPlacedOnHoldException DifferentShopOrdersPlacedOnHoldException
    * @throws BusinessException The business exception
    */
  public void placeShopOrderOnHold(ShopOrderPlaceOnHoldRequest request)
      throws ShopOrderHasNoSFCsExceptions, InvalidReasonCodeException,
      DifferentItemsPlacedOnHoldException, DifferentRoutersPlacedOnHoldException,
      DifferentShopOrdersPlacedOnHoldException, BusinessException;

  /**
    * This method is for releasing an entire shop order from hold based on the shop order 
    * reference that is provided. It is not necessary to further specify the parameters for 
    * release.
    * 
    * @param request the shop order 
    * @throws ShopOrderHasNoSFCsExceptions ShopOrderHasNoSFCsExceptions
    * @throws BusinessException The business exception
    */
  public void releaseShopOrderFromHold(ShopOrderReleaseFromHoldRequest request)
      throws ShopOrderHasNoSFCsExceptions, BusinessException;

}
