package com.sap.me.production;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class PODApplicationHelper
{
	/**
	 * Used to test whether a step has any quantity in queue.
	 */
	private static BigDecimal zero = BigDecimal.valueOf(0L);
	private static Logger _logger = Logger.getLogger(PODApplicationHelper.class.getName());

	static final String _classRevision_ = "$Revision$";

	/**
	 * Not public; the class is used only through its static methods.
	 */
	protected PODApplicationHelper()
	{
	}

	/**
	 * Identifies the SFCs given in the SFC parameter and returns the result sorted by SFC_BO.
	 *
	 * @param appVO ApplicationVO from appInputHander. Uses parameters SITE,USER_BO,OPERATION,RESOURCE,SFC.
	 * @param checkPartialPL passed on as PARTIAL_PROCESS_LOT_CHECK to the SFC identification.
	 * @return Data (see Description), or null if no SFCs were given
	 * @exception BasicBOBeanException
	 */
	public static Data getSFCs(ApplicationVO appVO, boolean checkPartialPL) throws BasicBOBeanException {
		// Reads the SFCs from the parameter named SFC.
		return getSFCs(appVO, checkPartialPL, "SFC");
	}

	/**
	 * Identifies the SFCs given in a user-defined sfc parameter and returns the result sorted by SFC_BO.
	 *
	 * @param appVO ApplicationVO from appInputHander. Uses parameters SITE,USER_BO,OPERATION,RESOURCE and a user-defined sfc parameter.
	 * @param checkPartialPL passed on as PARTIAL_PROCESS_LOT_CHECK to the SFC identification.
	 * @param sfcParameterName name of user-defined sfc parameter
	 * @return Data (see Description), or null if no SFCs were given
	 * @exception BasicBOBeanException
	 */
	public static Data getSFCs(ApplicationVO appVO, boolean checkPartialPL, String sfcParameterName)
		throws BasicBOBeanException
	{
		Map params = new HashMap();
		params.put("SITE", appVO.getValue("SITE"));
		params.put("USER_BO", appVO.getObject("USER_BO"));
		params.put("OPERATION", appVO.getValue("OPERATION"));
		params.put("RESOURCE", appVO.getValue("RESOURCE"));
 
		params.put("PARTIAL_PROCESS_LOT_CHECK", checkPartialPL);
		params.put("IGNORE_DISABLED_STATUSES", appVO.getObject("IGNORE_DISABLED_STATUSES"));
		List sfcList = appVO.getValues(sfcParameterName);
		String[] sfcs = null;
		if (sfcList != null)
		{
			// A null list leaves SFC_LIST null, so the call below returns null.
			sfcs = (String[]) sfcList.toArray(new String[sfcList.size()]);
		}
		params.put("SFC_LIST", sfcs);
		return getSFCs(params);
	}

	/**
	 * Identifies the SFCs given in SFC_LIST and returns the result sorted by SFC_BO.
	 *
 	 * @param params Map containing SITE, USER_BO, OPERATION, RESOURCE, SFC_LIST, PARTIAL_PROCESS_LOT_CHECK and IGNORE_DISABLED_STATUSES
	 * @return Data (see Description), or null if no non-empty SFCs were given
	 * @exception BasicBOBeanException
	 */
	public static Data getSFCs(Map params)  throws BasicBOBeanException
	{
		Boolean checkPartialPL = (Boolean) params.get("PARTIAL_PROCESS_LOT_CHECK");
		// A missing PARTIAL_PROCESS_LOT_CHECK means no partial process lot check.
		if (checkPartialPL == null)
		{
			checkPartialPL = Boolean.FALSE;
		}

		String site = (String) params.get("SITE");
		BOHandle userHandle = (BOHandle) params.get("USER_BO");
		String operation = (String) params.get("OPERATION");
		String resource = (String) params.get("RESOURCE");
		String[] sfcs = ((String[]) params.get("SFC_LIST"));
		Boolean ignoreDisabledStatuses = (Boolean) params.get("IGNORE_DISABLED_STATUSES");
 
		if (_logger.isDebugEnabled())
		{
			_logger.debug("checkPartialPL=" + checkPartialPL );
			_logger.debug("Site=" + site);
			_logger.debug("User=" + userHandle);
			_logger.debug("Operation=" + operation);
			_logger.debug("Resource=" + resource);
			if (sfcs != null && sfcs.length > 0)
			{
				for (int i=0; i<sfcs.length; i++)
				{
				_logger.debug("sfc=" + sfcs[i]);
				}
			}
			else
			{
				_logger.debug("No SFCs passed");
			}
			_logger.debug("ignoreDisabledStatuses=" + ignoreDisabledStatuses);
		}

		// Returns before any service lookup when no SFCs are given.
		if (sfcs == null || sfcs.length == 0){
			return null;
		}

		SFCBOInterface sfcEJB  = (SFCBOInterface)com.sap.me.frame.ServiceLocator.getService("SFCBO");
		TextGlobalizationServiceInterface textService =
			(TextGlobalizationServiceInterface) GlobalizationService.getUserService(
			"com.zaltero.globalization.TextGlobalizationService");
		Data sfcD = new Data();

		if (site != null)
		{
			site = site.trim();
			// Site is normalised first because the operation and resource handles below are built
			// from it. A null site goes into those handles as null.
			site = textService.toUpperCase(site);
			sfcD.put("SITE", site);
		}
		sfcD.put("USER_BO", userHandle);
		if (operation != null)
		{
			operation = operation.trim();
			operation = textService.toUpperCase(operation);
			BOHandle operHandle = new OperationBOHandle(site,operation,"#");
			sfcD.put("OPERATION_BO", operHandle);
		}

		if (resource != null)
		{
			resource = resource.trim();
			resource = textService.toUpperCase(resource);
			BOHandle resHandle = new ResourceBOHandle(site,resource);
			sfcD.put("RESOURCE_BO",resHandle);
		}

		int nSFCs = 0;
		for(int i = 0; i < sfcs.length;i++)
		{
			String sfc = sfcs[i].trim();
			sfc = textService.toUpperCase(sfc);
			if (sfc.length() != 0)
			{
				// Rows are keyed by the count of non-blank entries, so a blank entry
				// shifts later SFCs up instead of leaving a row without ID.
				sfcD.put("ID",sfc,nSFCs);
				nSFCs++;
			}
		}

		// Input that holds only blank entries returns null, the same as passing no SFCs.
		if (nSFCs == 0) {
			return null;
		}

		sfcD.put("PARTIAL_PROCESS_LOT_CHECK", checkPartialPL);
		// A missing IGNORE_DISABLED_STATUSES is treated as false.
		sfcD.put("IGNORE_DISABLED_STATUSES", Boolean.valueOf(ignoreDisabledStatuses != null ? ignoreDisabledStatuses.booleanValue() : false));
		Data res = sfcEJB.identify(sfcD);
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		// Results are sorted by SFC_BO under the current user's locale context.
		res.sort("SFC_BO", contextType );
		return res;

	}

	/**
	 *
	 * Extracts the SFCs that are flagged as being in a partial process lot. Then
	 * creates a REMOVE_INPUT_DATA
	 * data object keyed on REMOVE_INPUT_DATA and places it in row 0 of the returned Data
	 * @param sfcData Data containing the SFCs that identify found (SFC_BO,SITE,SFC, PROCESS_LOT_BO and PROCESS_LOT)
	 * @param userHandle BOHandle
	 * @return Data with SFC, PROCESS_LOT and REMOVE_INPUT_DATA with appropriate PROCESS_LOT/MemberList, or null if none found
	 */
	public static Data extractSFCsInPartialLots(Data sfcData, BOHandle userHandle){
		Data res = null;
		for (int i = 0; i < sfcData.size(); i++)
		{
			// A missing PARTIAL_PROCESS_LOT_PARTIAL flag counts as not partial.
			Boolean partial = sfcData.getBoolean("PARTIAL_PROCESS_LOT", i);
			if (partial == null)
			{
				partial = Boolean.FALSE;
			}
			if (partial.booleanValue())
			{
				if (res == null)
				{
					res = new Data();
				}
				SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcData.getHandle("SFC_BO", i));
				ProcessLotBOHandle plHandle = ProcessLotBOHandle.convert(sfcData.getHandle("PROCESS_LOT_BO", i));

				// Each partial SFC is appended as a new row.
				int pRow = res.size();

				res.put("SFC_BO",sfcHandle,pRow);
				res.put("PROCESS_LOT_BO",sfcData.get("PROCESS_LOT_BO",i),pRow);

				if (sfcHandle != null)
				{
					res.put("SFC",sfcHandle.getSFC(),pRow);
				}

				if (plHandle != null)
				{
					res.put("PROCESS_LOT",plHandle.getProcessLot(),pRow);

				}


			}
		}
		if (res != null)
		{
			TextGlobalizationServiceInterface textService =
				(TextGlobalizationServiceInterface) GlobalizationService.getUserService(
				"com.zaltero.globalization.TextGlobalizationService");
			LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
			// Sorting by SFC before grouping puts each lot's MEMBER_LIST in SFC order.
			res.sort("SFC", contextType );
			// Convert to removeInputData
			Data processLotRemoveData = new Data();
			for (int sfcRow = 0; sfcRow<res.size(); sfcRow++){
				SFCBOHandle sfcHandle = SFCBOHandle.convert(res.getHandle("SFC_BO", sfcRow));
				ProcessLotBOHandle plHandle = ProcessLotBOHandle.convert(res.getHandle("PROCESS_LOT_BO", sfcRow));
				String processLot = plHandle.getProcessLot();
				String site = plHandle.getSite();
				// Grouping is by process lot name, so each lot gets one row. The first SFC found
				// in a lot sets that row's SITE and USER_BO.
				int plRow = processLotRemoveData.findRow("PROCESS_LOT",processLot);
				if (plRow < 0){
					plRow = processLotRemoveData.size();
					processLotRemoveData.put("PROCESS_LOT",processLot,plRow);
					processLotRemoveData.put("SITE",site,plRow);
					processLotRemoveData.put("USER_BO",userHandle,plRow);
				}
				Data memberList =(Data)processLotRemoveData.get("MEMBER_LIST",plRow);
				if (memberList == null){
					memberList = new Data();
					processLotRemoveData.put("MEMBER_LIST",memberList,plRow);
				}
				memberList.put("MEMBER_GBO", sfcHandle, memberList.size());
			}
			// REMOVE_INPUT_DATA goes into row 0 only and holds every process lot. For example, A
			// and B in lot L1 and C in lot L2 give two rows: L1 with members A and B, and L2 with
			// member C.
			res.put("REMOVE_INPUT_DATA",processLotRemoveData,0);
		}
		return res;
	}


	/**
	 * Checks that site, operation, resource and user are valid and usable and that
	 * each SFC can be processed at the operation and resource.
	 *
	 * @param appVO ApplicationVO from appInputHandler (with parameters SITE, OPERATION, USER_BO, RESOURCE)
	 * @param sfcData Data containing SFC, SFC_BO
	 * @exception BasicBOBeanException
	 */
	public static void sfcsOkToProcess(ApplicationVO appVO,Data sfcData)
		throws BasicBOBeanException
	{
		String site = Utils.checkForEmptyString(appVO.getValue("SITE"));
		String operation = Utils.checkForEmptyString(appVO.getValue("OPERATION"));
		String resource = Utils.checkForEmptyString(appVO.getValue("RESOURCE"));
		BOHandle userHandle = (BOHandle)appVO.getObject("USER_BO");
		sfcsOkToProcess(sfcData, site, operation, resource, userHandle);
	}



	/**
	 * Checks that site, operation, resource and user are valid and usable and that
	 * each SFC can be processed at the operation and resource.
	 *
	 * @param sfcData Data containing SFC, SFC_BO
	 * @param site String containing Site
	 * @param operation String containing operation
	 * @param resource String containing resource
	 * @param userHandle BOHandle to user
	 * @exception BasicBOBeanException
	 */
	public static void sfcsOkToProcess(Data sfcData, String site, String operation, String resource, BOHandle userHandle)
		throws BasicBOBeanException
	{
		if (sfcData == null)
		{
			throw new BasicBOBeanException(12001, new Data("NAME","sfcData"));
		}
		if (site == null)
		{
			throw new BasicBOBeanException(12902, "");
		}
		Data siteData;

		SiteBOInterface siteEJB = (SiteBOInterface)ServiceLocator.getService("SiteBO");
		siteData = siteEJB.getProperties(new SiteBOHandle(site),"*");
		if (siteData == null)
		{
			throw new BasicBOBeanException(10022, new Data("SITE",site));
		}

		Data statusData;
		BOHandle operStatusHandle;
		if (operation == null)
		{
			throw new BasicBOBeanException(12903, "");
		}
		OperationBOInterface operEJB = (OperationBOInterface)ServiceLocator.getService("OperationBO");
		BOHandle operHandle = new OperationBOHandle(site,operation,"#");
		Data operData = operEJB.getProperties(operHandle,"HANDLE,STATUS_BO");

		if (operData == null)
		{
			throw new BasicBOBeanException(14978, new Data("OPERATION_BO",operHandle));
		}

		// From here on, error data carries the handle returned by the lookup instead of the one
		// built from the name.
		operHandle = operData.getHandle("HANDLE");
		StatusBOInterface statusEJB = (StatusBOInterface)ServiceLocator.getService("StatusBO");
		operStatusHandle = operData.getHandle("STATUS_BO");
		statusData = statusEJB.getProperties(operStatusHandle,"STATUS_MEANING");

		if (statusData == null)
		{
			throw new BasicBOBeanException(101, new Data("ERROR","Invalid Status:" + operStatusHandle) );
		}

		// The operation's status must have the Enabled meaning.
		if (!statusEJB.isMeaningValue("Enabled",statusData))
		{
			throw new BasicBOBeanException(14044,new Data("OPERATION_BO",operHandle));
		}

		if (resource == null)
		{
			throw new BasicBOBeanException(12904, "");
		}
		ResourceBOInterface resourceEJB = (ResourceBOInterface)ServiceLocator.getService("ResourceBO");
		BOHandle resourceHandle = new ResourceBOHandle(site,resource);
		Data resData = resourceEJB.getProperties(resourceHandle,"HANDLE,STATUS_BO,PROCESS_RESOURCE");
		if (resData == null)
		{
			throw new BasicBOBeanException(19064, new Data("RESOURCE_BO",resourceHandle));
		}

		// The resource must exist and also be ready.
		boolean ready = resourceEJB.isReady(resourceHandle);
		if(!ready)
		{
			throw new BasicBOBeanException(13033, new Data("RESOURCE_BO",resourceHandle));

		}

		// A missing user is reported under the localized label for the session user.
		if (userHandle == null)
		{
			ResourceBundleGlobalizationServiceInterface resSrv =
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			throw new BasicBOBeanException(12001, new Data("NAME",
				resSrv.getString("USERBO_IN_SESSION.default.LABEL")));
		}
		UserBOInterface userEJB = (UserBOInterface)ServiceLocator.getService("UserBO");

		Data userData = userEJB.getProperties(userHandle,"HANDLE,STATUS_BO");

		if (userData == null)
		{
			throw new BasicBOBeanException(19065, new Data("USER_BO",userHandle));
		}

		BOHandle userStatusHandle;
		userStatusHandle = userData.getHandle("STATUS_BO");
		statusData = statusEJB.getProperties(userStatusHandle,"STATUS_MEANING");

		if (statusData == null)
		{
			throw new BasicBOBeanException(101, new Data("ERROR","Invalid Status:" + userStatusHandle));
		}

		if (!statusEJB.isMeaningValue("Enabled",statusData))
		{
			// Error data carries the user's handle.
			throw new BasicBOBeanException(12933, new Data("USER_BO",userHandle));

		}


		SFCRoutingBOInterface sfcRoutingEJB = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");
		for(int sfcRow=0; sfcRow < sfcData.size(); sfcRow++)
		{
			BOHandle sfcHandle = sfcData.getHandle("SFC_BO",sfcRow);
			// Rows without SFC_BO are skipped, and SFCs with no current steps pass without checks.
			if (sfcHandle != null)
			{

				Data currentSteps = sfcRoutingEJB.getCurrentSteps(site,sfcHandle,SFCRoutingBOInterface.ALL);

				if (currentSteps != null)
				{
					boolean operFound = false;
					boolean inQueueAtOperation = false;

					for(int stepRow=0;stepRow<currentSteps.size();stepRow++)
					{
						BigDecimal qtyInQueue = currentSteps.getBigDecimal("QTY_IN_QUEUE",stepRow);
						OperationBOHandle sfcOperHandle = OperationBOHandle.convert(currentSteps.getHandle("OPERATION_BO",stepRow));
						if (sfcOperHandle != null)
						{
							String sfcOperation = sfcOperHandle.getOperation();
							// Matches by operation name only, which the caller passes as is. It
							// must have the same case as the name held in the SFC's current step.
							if (operation.equals(sfcOperation))
							{
								operFound = true;
								// A matching step with any queued quantity above zero counts as
								// queued at the operation.
								if (qtyInQueue.compareTo(zero) > 0)
								{
									inQueueAtOperation = true;
								}
							}
						}
					}

					// Each SFC must have a current step at the requested operation, or the whole
					// check fails.
					if (!operFound)
					{
						Data eData = new Data("OPERATION_BO",operHandle);
						eData.put("SFC_BO",sfcHandle);
						throw new BasicBOBeanException(13300, eData);
					}

					boolean resFound = false;
					boolean userFound = false;
					BOHandle realInWorkResource = null;
					for(int stepRow=0; stepRow < currentSteps.size(); stepRow++)
					{
						Data inWorkData = (Data)currentSteps.get("SFC_IN_WORK",stepRow);
						if (inWorkData != null)
						{
							for (int inWorkRow=0; inWorkRow < inWorkData.size(); inWorkRow++)
							{
								BOHandle ownerHandle = inWorkData.getHandle("OWNER_GBO",inWorkRow);
								if (ownerHandle != null)
								{
									// Ownership is satisfied when either the user or the resource
									// owns the in-work record.
									if (ownerHandle.equals(userHandle) || ownerHandle.equals(resourceHandle))
									{
										userFound = true;
									}
								}

								BOHandle stepResourceHandle =
									inWorkData.getHandle("RESOURCE_BO",inWorkRow);

								if (stepResourceHandle != null){
									// Keeps the last in-work resource seen, so the error can
									// report where the SFC is actually in work.
									realInWorkResource = stepResourceHandle;
									if (stepResourceHandle.equals(resourceHandle))
									{
										resFound = true;
									}
								}
							}
						}
					}

					// SFCs with quantity queued at the operation skip the resource and owner
					// checks. Only SFCs that are not queued there must be in work at this resource
					// and owned by this user or resource.
					if (!inQueueAtOperation)
					{
						if (!resFound)
						{
							Data eData = new Data("RESOURCE_BO",resourceHandle);
							eData.put("SFC_BO",sfcHandle);
							eData.put("REAL_RESOURCE_BO",realInWorkResource);
							throw new BasicBOBeanException(13915,eData);
						}

						if (!userFound)
						{
							BOHandle ownerHandle = userHandle;
							// The error names the resource as owner when the resource has
							// PROCESS_RESOURCE set, and the user otherwise.
							Boolean processResource = resData.getBoolean("PROCESS_RESOURCE",0);
							if ((processResource != null)
								&& (processResource.booleanValue()))
							{
								ownerHandle = resourceHandle;
							}
							Data eData = new Data("OWNER_GBO",ownerHandle);
							eData.put("SFC_BO",sfcHandle);

							throw new BasicBOBeanException(13040, eData);
						}
					}
				}
			}
		}


	}
}
