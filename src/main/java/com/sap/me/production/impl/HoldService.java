/*
 * Places holds on SFCs and shop orders, releases and removes them, and looks them up. Each request
 * object is turned into a generic Data record and handed to the injected hold or release business
 * object, and the returned Data is mapped back into a response object. Placing calls route errors
 * through convertException, so some numeric business errors become typed exceptions, while release
 * and removal use the generic conversion. Lookups read hold logs through the domain service and
 * turn them into configuration rows: one per unreleased hold detail, one per pending future-hold
 * step, and one per item, router or shop order tied to a hold id. The shop-order place and release
 * methods build SFC group requests and call the SFC methods of this class, so every collaborator
 * setter must be called before use.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderSfc;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.DifferentItemsPlacedOnHoldException;
import com.sap.me.production.DifferentRoutersPlacedOnHoldException;
import com.sap.me.production.DifferentShopOrdersPlacedOnHoldException;
import com.sap.me.production.FindHoldConfigurationByHoldIdRequest;
import com.sap.me.production.FindHoldConfigurationBySfcListRequest;
import com.sap.me.production.FutureHoldConfiguration;
import com.sap.me.production.HoldLogBOHandle;
import com.sap.me.production.HoldSOInterface;
import com.sap.me.production.HoldServiceInterface;
import com.sap.me.production.ImmediateHoldConfiguration;
import com.sap.me.production.InvalidFutureHoldOperationException;
import com.sap.me.production.InvalidReasonCodeException;
import com.sap.me.production.PlaceFutureHoldGroupRequest;
import com.sap.me.production.PlaceHoldResponse;
import com.sap.me.production.PlaceImmediateHoldGroupRequest;
import com.sap.me.production.ReleaseImmediateHoldGroupRequest;
import com.sap.me.production.ReleaseImmediateHoldRequest;
import com.sap.me.production.ReleaseImmediateHoldResponse;
import com.sap.me.production.ReleaseSOInterface;
import com.sap.me.production.RemoveFutureHoldGroupRequest;
import com.sap.me.production.RemoveFutureHoldResponse;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ShopOrderPlaceOnHoldRequest;
import com.sap.me.production.ShopOrderReleaseFromHoldRequest;
import com.sap.me.production.domain.HoldDetailDO;
import com.sap.me.production.domain.HoldDetailStepDO;
import com.sap.me.production.domain.HoldLogDO;
import com.sap.me.production.exception.startservice.ShopOrderHasNoSFCsExceptions;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class HoldService implements HoldServiceInterface
{
	//variable to store revision information
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Collaborators are set through the setters at the end of the class. The hold and release
	 * business objects do the actual work, and the remaining services supply lookups for items,
	 * routers, shop orders, hold logs, SFC state and status checks.
	 */
	private HoldSOInterface holdSOService;
	private ReleaseSOInterface releaseSOService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private RouterConfigurationServiceInterface routerConfigurationService;
	private ShopOrderServiceInterface shopOrderService;
	private HoldDomainServiceInterface holdDomainService;
	private SfcStateServiceInterface sfcStateService;
	private StatusServiceInterface statusService;

	/**
	 * @see com.sap.me.production.HoldServiceInterface#placeSfcOnImmediateHold(com.sap.me.production.PlaceImmediateHoldGroupRequest)
	 */
	public PlaceHoldResponse placeSfcOnImmediateHold( PlaceImmediateHoldGroupRequest holdGroupRequest )
		throws InvalidReasonCodeException, DifferentItemsPlacedOnHoldException, DifferentRoutersPlacedOnHoldException,
				DifferentShopOrdersPlacedOnHoldException, BusinessException
	{
		// The launching activity is copied from whatever ACTIVITY_BO the mapped request already
		// carries. Unlike the future-hold path, activity, user and site are not filled from the
		// call context here.
		Data inData = MapperFactory.mapToData( holdGroupRequest );
		inData.put( "LAUNCHING_ACTIVITY_BO", inData.get( "ACTIVITY_BO" ) );
		// Hold type "I" marks an immediate hold. This is the same code that addSfcImmediateHolds
		// filters on when reading holds back.
		inData.put( "HOLD_TYPE", "I" );

		Data retData;
		try
		{
			retData = holdSOService.immediateHold( inData );
		}
		catch( BasicBOBeanException ex )
		{
			// convertException turns the business error codes for different shop orders, routers
			// or items and an invalid reason code into the declared typed exceptions. Any other
			// code goes through the generic conversion.
			throw convertException( ex );
		}

		PlaceHoldResponse holdResponse = (PlaceHoldResponse) MapperFactory.mapToVO( retData, PlaceHoldResponse.class );

		return holdResponse;
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#placeSfcOnFutureHold(com.sap.me.production.PlaceFutureHoldGroupRequest)
	 */
	public PlaceHoldResponse placeSfcOnFutureHold( PlaceFutureHoldGroupRequest holdGroupRequest )
		throws InvalidReasonCodeException, DifferentItemsPlacedOnHoldException, DifferentRoutersPlacedOnHoldException,
				DifferentShopOrdersPlacedOnHoldException, InvalidFutureHoldOperationException, BusinessException
	{
		Data inData = MapperFactory.mapToData( holdGroupRequest );
		// Activity, site and user come from the call context rather than the request. The same
		// activity is recorded as both the current activity and the launching one.
		String activityID = CommonMethods.getActivityID();
		String site = CommonMethods.getSite();
		String userRef = CommonMethods.getUserRef();
		inData.put( "ACTIVITY_BO", activityID );
		inData.put( "USER_BO", userRef );
		inData.put( "SITE", site );
		inData.put( "LAUNCHING_ACTIVITY_BO", activityID );
		// Hold type "F" marks a future hold, matching the filter in addFutureHolds. Invalid
		// future-hold operation errors (13612, 13614, 13615) surface as
		// InvalidFutureHoldOperationException with the OPERATION value from the error data.
		inData.put( "HOLD_TYPE", "F" );

		Data retData;
		try
		{
			retData = holdSOService.futureHold( inData );
		}
		catch( BasicBOBeanException ex )
		{
			throw convertException( ex );
		}

		PlaceHoldResponse holdResponse = (PlaceHoldResponse) MapperFactory.mapToVO( retData, PlaceHoldResponse.class );

		return holdResponse;
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#releaseSfcFromImmediateHold(com.sap.me.production.ReleaseImmediateHoldGroupRequest)
	 */
	public ReleaseImmediateHoldResponse releaseSfcFromImmediateHold( ReleaseImmediateHoldGroupRequest holdGroupRequest )
		throws BusinessException
	{
		Data inData = MapperFactory.mapToData( holdGroupRequest );
		String activityID = CommonMethods.getActivityID();
		String userRef = CommonMethods.getUserRef();
		String site = CommonMethods.getSite();
		inData.put( "ACTIVITY_BO", activityID );
		inData.put( "USER_BO", userRef );
		inData.put( "SITE", site );

		Data retData = null;
		try
		{
			// Before release, each HOLD_DATA row that lacks a reason code is completed in place. A
			// row with no hold object is filled from its hold log by collectHoldInfo. A row with
			// an SFC object takes the reason code from that SFC's current immediate-hold release
			// data. Rows that already have a reason code are left untouched.
			Data holdData = (Data) inData.get( "HOLD_DATA" );
			for( int row = 0; holdData != null && row < holdData.size(); row++ )
			{
				BOHandle reasonCodeHandle = holdData.getHandle("REASON_CODE_BO", row);
				if( reasonCodeHandle == null )
				{
					String holdedSfc = holdData.getString("HOLD_OBJECT_BO",null,row);
					if( holdedSfc == null )
					{
						// collectHoldInfo may append extra rows to holdData, one per further SFC
						// on the same hold log. Because the loop rereads holdData.size() on every
						// pass, appended rows are visited too. They already carry a reason code,
						// so they are skipped.
						collectHoldInfo( holdData, row );
					}
					else
					{
						Data releaseData = new Data( "SFC_BO", holdData.get( "HOLD_OBJECT_BO", row ) );
						releaseData.put( "HOLD_TYPE", "I" );
						releaseData = this.releaseSOService.getReleaseData( releaseData );
						// An empty lookup leaves the reason code unset, and the release call then
						// receives the row without one.
						if( !Utils.isEmpty( releaseData ) )
							holdData.put( "REASON_CODE_BO", releaseData.get( "REASON_CODE_BO" ), row );
					}
				}
			}

			retData = releaseSOService.releaseImmediateHold( inData );
		}
		catch( BasicBOBeanException ex )
		{
			// Release errors use the generic conversion only, so none of the typed hold exceptions
			// from convertException arise here.
			throw Exceptions.convert( ex );
		}

		ReleaseImmediateHoldResponse holdResponse = (ReleaseImmediateHoldResponse) MapperFactory.mapToVO( retData,
				ReleaseImmediateHoldResponse.class );

		return holdResponse;
	}

	/**
	 * Fills a HOLD_DATA row that only names a hold log. It collects the SFCs currently at that
	 * hold id into a temporary Data, one SFC_BO per row. It then asks the release object for each
	 * SFC's immediate-hold data and merges every result whose HOLD_LOG_BO string equals this hold
	 * log handle. If no SFC is found, or none of them is still on this hold log, error 15049 is
	 * thrown. That error aborts the whole release call.
	 */
	private void collectHoldInfo( Data inData, int row ) throws BasicBOBeanException
	{
		String site = CommonMethods.getSite();
		Data sfcData = new Data();
		HoldLogBOHandle holdID = new HoldLogBOHandle( inData.getString( "HOLD_LOG_BO", null, row ) );
		if( holdID != null )
		{
			List<?> sfcs = this.releaseSOService.getSFCsAtSpecifiedHold( site, holdID.getHoldIDValue() );
			if( null != sfcs )
			{
				for( int i = 0; i < sfcs.size(); i++ )
				{
					sfcData.put( "SFC_BO", new SFCBOHandle( site, (String) sfcs.get(i) ), i );
				}
			}
		}

		boolean atLeastOneSfcOnHold = false;
		if( sfcData != null && sfcData.size() > 0 )
		{
			for( int i = 0; i < sfcData.size(); i++ )
			{
				Data appData = new Data();
				appData.put( "SFC_BO", sfcData.get( "SFC_BO", i ) );
				appData.put( "HOLD_TYPE", "I" );
				Data res = this.releaseSOService.getReleaseData( appData );
				// The comparison is by string, so an SFC whose current immediate hold belongs to a
				// different hold log is skipped even though it was listed at this hold id.
				if( !Utils.isEmpty( res ) && res.getString( "HOLD_LOG_BO", "" ).equals( holdID.toString() ) )
				{
					atLeastOneSfcOnHold = true;
					transferValuesToHoldData( inData, res );
				}
			}
		}

		if( !Utils.isEmpty( sfcData ) && atLeastOneSfcOnHold )
			return;

		throw new BasicBOBeanException( 15049, new Data() );
	}

	/**
	 * Merges release data rows into hold rows. Each result row's object handle is its SFC_BO,
	 * falling back to SHOP_ORDER_BO, then ITEM_BO, then ROUTER_BO. Example: hold row 0 is
	 * {HOLD_LOG_BO=L} and the result is {SFC_BO=S1, HOLD_LOG_BO=L, REASON_CODE_BO=R}; the first
	 * branch fills row 0 with S1, L and R. A later result {SFC_BO=S2, HOLD_LOG_BO=L} matches row
	 * 0's log, but row 0 now holds S1 and S2 appears in no row, so the third branch appends a new
	 * row {S2, L, reason}.
	 */
	private void transferValuesToHoldData( Data holdData, Data result )
	{
		if( result != null && result.size() > 0 )
		{
			for( int i = 0; i < result.size(); i++ )
			{
				// The row count is taken once per result row, so rows appended inside the inner
				// loop are not compared against the same result row. The find check keeps the same
				// handle from being appended twice.
				int size = holdData.size();
				for( int j = 0; j < size; j++ )
				{
					BOHandle logBO = holdData.getHandle("HOLD_LOG_BO", j);
					BOHandle holdObject = holdData.getHandle( "HOLD_OBJECT_BO", j );

					BOHandle tmp = result.getHandle("SFC_BO", i);
					BOHandle handle = null;
					if( tmp == null )
					{
						tmp = result.getHandle("SHOP_ORDER_BO", i);
						if( tmp == null )
						{
							tmp = result.getHandle("ITEM_BO", i);
							if( tmp == null )
							{
								tmp = result.getHandle("ROUTER_BO", i);
							}
						}
					}
					handle = tmp;
					// First branch: a row with a matching hold log and no object yet takes this
					// result's object, log and reason code.
					if( logBO != null && logBO.equals( result.getHandle("HOLD_LOG_BO", i) ) && holdObject == null )
					{
						holdData.put( "HOLD_OBJECT_BO", handle, j );
						holdData.put( "HOLD_LOG_BO", result.get("HOLD_LOG_BO", i), j );
						holdData.put( "REASON_CODE_BO", result.get("REASON_CODE_BO", i), j );
					}
					else if( holdObject != null && holdObject.equals(handle) && handle != null )
					{
						holdData.put( "HOLD_OBJECT_BO", handle, j );
						holdData.put( "HOLD_LOG_BO", result.get("HOLD_LOG_BO", i), j );
						holdData.put( "REASON_CODE_BO", result.get("REASON_CODE_BO", i), j );
					}
					else if( logBO != null && logBO.equals( result.getHandle("HOLD_LOG_BO", i) ) && holdObject != null && handle != null && !holdObject.equals(handle) && holdData.find("HOLD_OBJECT_BO", handle) == null )
					{
						Data d = new Data();
						d.put( "HOLD_OBJECT_BO", handle );
						d.put( "HOLD_LOG_BO", result.get("HOLD_LOG_BO", i) );
						d.put( "REASON_CODE_BO", result.get("REASON_CODE_BO", i) );
						holdData.addAllRowsFrom( d );
					}
				}
			}
		}
		return;
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#removeSfcFromFutureHold(com.sap.me.production.RemoveFutureHoldGroupRequest)
	 */
	public RemoveFutureHoldResponse removeSfcFromFutureHold( RemoveFutureHoldGroupRequest holdGroupRequest ) throws BusinessException
	{
		Data inData = MapperFactory.mapToData( holdGroupRequest );

		Data retData;
		try
		{
			retData = releaseSOService.removeFutureHold( inData );
		}
		catch( BasicBOBeanException ex )
		{
			throw Exceptions.convert( ex );
		}

		// The returned count is the number of rows under FUTURE_HOLDS_REMOVED. For example, three
		// removed holds give BigDecimal 3, and a missing entry gives 0.
		retData = (Data) retData.get( "FUTURE_HOLDS_REMOVED" );
		int removed = retData != null ? retData.size() : 0;
		return new RemoveFutureHoldResponse( BigDecimal.valueOf( removed ) );
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#findImmediateHoldConfigurationByHoldId(com.sap.me.production.FindHoldConfigurationByHoldIdRequest)
	 */
	public List<ImmediateHoldConfiguration> findImmediateHoldConfigurationByHoldId( FindHoldConfigurationByHoldIdRequest findRequest ) throws BusinessException
	{
		ArrayList<ImmediateHoldConfiguration> holdList = null;
		HoldLogDO exampleDO = new HoldLogDO();
		exampleDO.setSite( CommonMethods.getSite() );
		exampleDO.setHoldId( findRequest.getHoldId() );
		// Clearing the timestamps leaves the example holding only the site and hold id set above.
		exampleDO.setCreatedDateTime( null );
		exampleDO.setModifiedDateTime( null );
		Collection<HoldLogDO> holds = holdDomainService.readByExample( exampleDO, new DomainFilterType[0] );
		if( holds.size() > 0 )
		{
			holdList = new ArrayList<ImmediateHoldConfiguration>();
			// Only the first matching hold log is used. When nothing matches, an empty list is
			// returned rather than null.
			HoldLogDO holdDO = holds.iterator().next();
			// A null SFC reference makes addSfcImmediateHolds take every unreleased immediate
			// detail of the hold, whatever SFC it belongs to.
			addSfcImmediateHolds( holdDO, holdList, null );
			addOtherImmediateHolds( holdDO, holdList );
		}
		return (List<ImmediateHoldConfiguration>) (holdList != null ? holdList : new ArrayList<ImmediateHoldConfiguration>( 0 ) );
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#findImmediateHoldConfigurationBySfcList(com.sap.me.production.FindHoldConfigurationBySfcListRequest)
	 */
	public List<ImmediateHoldConfiguration> findImmediateHoldConfigurationBySfcList( FindHoldConfigurationBySfcListRequest findRequest ) throws BusinessException
	{
		ArrayList<ImmediateHoldConfiguration> holdList = new ArrayList<ImmediateHoldConfiguration>();
		// Hold logs are keyed by hold id so the item, router and shop-order rows of each hold are
		// added once. For example, SFCs A and B both on hold 7 give one SFC row for each, plus
		// hold 7's item, router and shop-order rows a single time. An SFC listed twice is looked
		// up twice, and its SFC rows are added twice.
		HashMap<BigDecimal, HoldLogDO> holdLogMap = new HashMap<BigDecimal, HoldLogDO>();
		for( ObjectReference sfcRef : findRequest.getSfcList() )
		{
			Collection<HoldLogDO> holds = holdDomainService.findBySfc( sfcRef.getRef() );
			for( HoldLogDO holdDO : holds )
			{
				holdLogMap.put( holdDO.getHoldId(), holdDO );
				// Passing the SFC reference limits the rows to details of this SFC, even when the
				// hold log also covers other SFCs.
				addSfcImmediateHolds( holdDO, holdList, sfcRef.getRef() );
			}
		}
		for( HoldLogDO holdDO : holdLogMap.values() )
		{
			addOtherImmediateHolds( holdDO, holdList );
		}
		return holdList;
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#findFutureHoldConfigurationByHoldId(com.sap.me.production.FindHoldConfigurationByHoldIdRequest)
	 */
	public List<FutureHoldConfiguration> findFutureHoldConfigurationByHoldId( FindHoldConfigurationByHoldIdRequest findRequest ) throws BusinessException
	{
		ArrayList<FutureHoldConfiguration> holdList = null;
		HoldLogDO exampleDO = new HoldLogDO();
		exampleDO.setSite( CommonMethods.getSite() );
		exampleDO.setHoldId( findRequest.getHoldId() );
		exampleDO.setCreatedDateTime( null );
		exampleDO.setModifiedDateTime( null );
		Collection<HoldLogDO> holds = holdDomainService.readByExample( exampleDO, new DomainFilterType[0] );
		if( holds.size() > 0 )
		{
			holdList = new ArrayList<FutureHoldConfiguration>();
			HoldLogDO holdDO = holds.iterator().next();
			// Only the first matching hold log is read. Unlike the immediate lookup, no item,
			// router or shop-order rows are added, only pending future-hold steps.
			addFutureHolds( holdDO, holdList, null );
		}
		return (List<FutureHoldConfiguration>) (holdList != null ? holdList : new ArrayList<FutureHoldConfiguration>( 0 ) );
	};

	/**
	 * @see com.sap.me.production.HoldServiceInterface#findFutureHoldConfigurationBySfcList(com.sap.me.production.FindHoldConfigurationBySfcListRequest)
	 */
	public List<FutureHoldConfiguration> findFutureHoldConfigurationBySfcList( FindHoldConfigurationBySfcListRequest findRequest ) throws BusinessException
	{
		// Rows are added per SFC and per hold log with no de-duplication, so a hold log shared by
		// several listed SFCs contributes only the steps of each listed SFC.
		ArrayList<FutureHoldConfiguration> holdList = new ArrayList<FutureHoldConfiguration>();
		for( ObjectReference sfcRef : findRequest.getSfcList() )
		{
			Collection<HoldLogDO> holds = holdDomainService.findBySfc( sfcRef.getRef() );
			for( HoldLogDO holdDO : holds )
			{
				addFutureHolds( holdDO, holdList, sfcRef.getRef() );
			}
		}
		return holdList;
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#placeShopOrderOnHold(com.sap.me.production.ShopOrderPlaceOnHoldRequest)
	 */
	public void placeShopOrderOnHold( ShopOrderPlaceOnHoldRequest shopOrderPlaceOnHoldRequest )
		throws ShopOrderHasNoSFCsExceptions, InvalidReasonCodeException, DifferentItemsPlacedOnHoldException,
		DifferentRoutersPlacedOnHoldException, DifferentShopOrdersPlacedOnHoldException, BusinessException
	{
		ShopOrderFullConfiguration soConf = shopOrderService.readShopOrder(new ObjectReference(shopOrderPlaceOnHoldRequest.getShopOrderRef()));
		List<ShopOrderSfc> soSfcList = soConf.getShopOrderSfcList();
		// A shop order with no SFCs is rejected before any status lookup is made.
		if (soSfcList.isEmpty()) {
			throw new ShopOrderHasNoSFCsExceptions(shopOrderPlaceOnHoldRequest.getShopOrderRef());
		}

		PlaceImmediateHoldGroupRequest holdGroupRequest = new PlaceImmediateHoldGroupRequest();
		holdGroupRequest.setHoldShopOrder(true);
		// The request supplies a single reason code, which is wrapped in a one-element list as the
		// group request expects.
		List<ObjectReference> reasonCodeList = new ArrayList<ObjectReference>(1);
		reasonCodeList.add(new ObjectReference(shopOrderPlaceOnHoldRequest.getReasonCodeRef()));
		holdGroupRequest.setReasonCodeList(reasonCodeList);
		holdGroupRequest.setComments(shopOrderPlaceOnHoldRequest.getComments());
		List<ObjectReference> sfcList = new ArrayList<ObjectReference>(soSfcList.size());
		for (ShopOrderSfc soSfc : soSfcList) {
			ObjectReference sfcObjRef = new ObjectReference(soSfc.getSfcRef());
			SfcBasicData sfcData = sfcStateService.findSfcDataByRef(sfcObjRef);
			StatusIdentifier statusId = new StatusIdentifier(sfcData.getStatusRef());
			// Only SFCs whose status is enabled or already on hold are included. For example, an
			// order with SFCs in enabled, done and hold states sends two of the three.
			if (statusService.isEnabled(statusId) || statusService.isHold(statusId)) {
				sfcList.add(sfcObjRef);
			}
		}
		// Error 15049 is thrown when every SFC of the order was filtered out by status.
		if (Utils.isEmpty(sfcList)) {
			throw new BusinessException(15049);
		}
		holdGroupRequest.setSfcList(sfcList);
		// The response of the SFC hold call is discarded, and its typed exceptions propagate to
		// the caller unchanged.
		placeSfcOnImmediateHold(holdGroupRequest);
	}

	/**
	 * @see com.sap.me.production.HoldServiceInterface#releaseShopOrderFromHold(com.sap.me.production.ShopOrderReleaseFromHoldRequest)
	 */
	public void releaseShopOrderFromHold( ShopOrderReleaseFromHoldRequest shopOrderReleaseFromHoldRequest )
		throws ShopOrderHasNoSFCsExceptions, BusinessException
	{
		ShopOrderFullConfiguration soConf = shopOrderService.readShopOrder(new ObjectReference(shopOrderReleaseFromHoldRequest.getShopOrderRef()));
		List<ShopOrderSfc> soSfcList = soConf.getShopOrderSfcList();
		if (soSfcList.isEmpty()) {
			throw new ShopOrderHasNoSFCsExceptions(shopOrderReleaseFromHoldRequest.getShopOrderRef());
		}

		List<ObjectReference> sfcList = new ArrayList<ObjectReference>(soSfcList.size());
		// All SFCs of the order are passed on regardless of status, and the hold lookup decides
		// which of them have open immediate holds.
		for (ShopOrderSfc soSfc : soSfcList) {
			sfcList.add(new ObjectReference(soSfc.getSfcRef()));
		}

		FindHoldConfigurationBySfcListRequest findRequest = new FindHoldConfigurationBySfcListRequest();
		findRequest.setSfcList(sfcList);
		// The result also contains item, router and shop-order rows for every hold log found. Each
		// of them turns into its own release request below.
		List<ImmediateHoldConfiguration> holdList = findImmediateHoldConfigurationBySfcList(findRequest);

		ReleaseImmediateHoldGroupRequest releaseHoldGroupRequest = new ReleaseImmediateHoldGroupRequest();
		releaseHoldGroupRequest.setReleaseComments(shopOrderReleaseFromHoldRequest.getReleaseComments());
		List<ReleaseImmediateHoldRequest> releaseSingleRequestList = new ArrayList<ReleaseImmediateHoldRequest>(1);
		for (ImmediateHoldConfiguration holdConfiguration : holdList) {
			ReleaseImmediateHoldRequest releaseSingleRequest = new ReleaseImmediateHoldRequest();
			releaseSingleRequest.setSfcRef(holdConfiguration.getSfcRef());
			// Every release uses the single reason code from the request, not the reason stored on
			// each hold. A non-null reason code also means releaseSfcFromImmediateHold does not
			// fill rows in on its own.
			releaseSingleRequest.setReasonCodeRef(shopOrderReleaseFromHoldRequest.getReasonCodeRef());
			releaseSingleRequest.setHoldLogRef(holdConfiguration.getHoldLogRef());
			releaseSingleRequestList.add(releaseSingleRequest);
		}
		releaseHoldGroupRequest.setHoldRequest(releaseSingleRequestList);

		releaseSfcFromImmediateHold(releaseHoldGroupRequest);
	}

	public void setHoldSOService( HoldSOInterface holdSOService )
	{
		this.holdSOService = holdSOService;
	}

	public void setReleaseSOService( ReleaseSOInterface releaseSOService )
	{
		this.releaseSOService = releaseSOService;
	}

	public void setItemConfigurationService( ItemConfigurationServiceInterface itemConfigurationService )
	{
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setRouterConfigurationService( RouterConfigurationServiceInterface routerConfigurationService )
	{
		this.routerConfigurationService = routerConfigurationService;
	}

	public void setShopOrderService( ShopOrderServiceInterface shopOrderService )
	{
		this.shopOrderService = shopOrderService;
	}

	public void setHoldDomainService( HoldDomainServiceInterface holdDomainService )
	{
		this.holdDomainService = holdDomainService;
	}

	public void setSfcStateService( SfcStateServiceInterface sfcStateService )
	{
		this.sfcStateService = sfcStateService;
	}

	public void setStatusService( StatusServiceInterface statusService )
	{
		this.statusService = statusService;
	}

	/**
	 * Maps the numeric business error code to the typed exception declared by the place methods.
	 * For example, 15104 becomes DifferentRoutersPlacedOnHoldException, and 13744 becomes
	 * InvalidReasonCodeException carrying the REASON_CODE value, or "" if it is absent.
	 */
	private BusinessException convertException( BasicBOBeanException ex )
	{
		BusinessException e;
		switch( ex.getError() )
		{
			case 15105:
				e = new DifferentShopOrdersPlacedOnHoldException();
				break;
			case 15104:
				e = new DifferentRoutersPlacedOnHoldException();
				break;
			case 15103:
				e = new DifferentItemsPlacedOnHoldException();
				break;
			case 13612:
			case 13614:
			case 13615:
				e = new InvalidFutureHoldOperationException( ex.getData().getString( "OPERATION", "" ) );
				break;
			case 13744:
				e = new InvalidReasonCodeException( ex.getData().getString( "REASON_CODE", "" ) );
				break;
			default:
				e =  Exceptions.convert( ex );
		}
		return e;
	}

	/**
	 * Adds one row per immediate ("I") hold detail that is not released, with the hold log fields
	 * copied flat and the SFC and reason code taken from the detail. A null sfcRef accepts every
	 * detail. Otherwise, only details whose context reference equals it are added.
	 */
	private void addSfcImmediateHolds( HoldLogDO holdDO, List<ImmediateHoldConfiguration> holdList, String sfcRef )
	{
		for( HoldDetailDO holdDetailDO : holdDO.getHoldDetailList() )
		{
			if( "I".equals( holdDetailDO.getHoldType() ) && !holdDetailDO.isReleased()
		            && ( sfcRef == null || sfcRef.equals( holdDetailDO.getHoldContextGRef() ) ) )
			{
				ImmediateHoldConfiguration holdConfig = new ImmediateHoldConfiguration();
				BeanMappingUtils.map( holdDO, holdConfig, new BeanMapperFlag[]{ BeanMapperFlag.FLAT } );
				holdConfig.setSfcRef( holdDetailDO.getHoldContextGRef() );
				holdConfig.setReasonCodeRef( holdDetailDO.getReasonCodeRef() );
				holdList.add( holdConfig );
			}
		}
	}

	/**
	 * Adds one row for each item, router and shop order configured with this hold id. Each row
	 * carries the hold log fields plus exactly one of those three references and no SFC reference.
	 * For example, two items and one router give three rows.
	 */
	private void addOtherImmediateHolds( HoldLogDO holdDO, List<ImmediateHoldConfiguration> holdList ) throws BusinessException
	{
		List<ItemBasicConfiguration> items = itemConfigurationService.findItemConfigurationByHoldId( holdDO.getHoldId() );
		for( ItemBasicConfiguration itemConfig : items )
		{
			ImmediateHoldConfiguration holdConfig = new ImmediateHoldConfiguration();
			BeanMappingUtils.map( holdDO, holdConfig, new BeanMapperFlag[]{ BeanMapperFlag.FLAT } );
			holdConfig.setItemRef( itemConfig.getRef() );
			holdList.add( holdConfig );
		}
		List<RouterBasicConfiguration> routers = routerConfigurationService.findRouterConfigurationByHoldId( holdDO.getHoldId() );
		for( RouterBasicConfiguration routerConfig : routers )
		{
			ImmediateHoldConfiguration holdConfig = new ImmediateHoldConfiguration();
			BeanMappingUtils.map( holdDO, holdConfig, new BeanMapperFlag[]{ BeanMapperFlag.FLAT } );
			holdConfig.setRouterRef( routerConfig.getRef() );
			holdList.add( holdConfig );
		}
		List<ShopOrderBasicConfiguration> shopOrders = shopOrderService.findShopOrderConfigurationByHoldId( holdDO.getHoldId() );
		for( ShopOrderBasicConfiguration shopOrderConfig : shopOrders )
		{
			ImmediateHoldConfiguration holdConfig = new ImmediateHoldConfiguration();
			BeanMappingUtils.map( holdDO, holdConfig, new BeanMapperFlag[]{ BeanMapperFlag.FLAT } );
			holdConfig.setShopOrderRef( shopOrderConfig.getShopOrderRef() );
			holdList.add( holdConfig );
		}
	}

	/**
	 * Adds one row per pending step of each unreleased future ("F") hold detail, filtered by SFC
	 * as in addSfcImmediateHolds. For example, a detail whose steps are pending, done and pending
	 * yields two rows, each with that step's reference.
	 */
	private void addFutureHolds( HoldLogDO holdDO, List<FutureHoldConfiguration> holdList, String sfcRef )
	{
		for( HoldDetailDO holdDetailDO : holdDO.getHoldDetailList() )
		{
			if( "F".equals( holdDetailDO.getHoldType() ) && !holdDetailDO.isReleased()
		            && ( sfcRef == null || sfcRef.equals( holdDetailDO.getHoldContextGRef() ) ) )
			{
				for( HoldDetailStepDO holdDetailStepDO : holdDetailDO.getHoldDetailStepList() )
				{
					if( holdDetailStepDO.isPending() )
					{
						FutureHoldConfiguration holdConfig = new FutureHoldConfiguration();
						BeanMappingUtils.map( holdDO, holdConfig, new BeanMapperFlag[]{ BeanMapperFlag.FLAT } );
						holdConfig.setSfcRef( holdDetailDO.getHoldContextGRef() );
						holdConfig.setReasonCodeRef( holdDetailDO.getReasonCodeRef() );
						holdConfig.setSfcStepRef( holdDetailStepDO.getSfcStepRef() );
						holdList.add( holdConfig );
					}
				}
			}
		}
	}


}
