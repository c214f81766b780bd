/*
 * Builds the data for an operation-start notification when an SFC starts on a step of its shop
 * order. dataAcquisition reads the SFC's shop order and stops unless that order is an ERP
 * production order. It then asks the shop order service whether this is the first start on the
 * current operation, under the rule taken from parameterInfo. Only when that answer is true and
 * the router step has a reporting step does it fill a RESULT record with site, SFC, shop order,
 * operation, step and start time. Business errors are turned into error data by handleException.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.FirstStartedSfcOnCurrentOperationRequest;
import com.sap.me.demand.FirstStartedSfcOnCurrentOperationResponse;
import com.sap.me.demand.ReportOperationTimeType;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Map;

/**
 * This class processes the operation start notification data for SFCs of
 * ERP production orders. Only the first start of an SFC on the current
 * operation is reported.
 *
 */


public class OperationStartNotificationDA extends BaseDA implements ConfirmationConstants
{
    /**
     * Data acquisition for the operation start notification (for first operation started only)
     */
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)
    {
        // Debug print
        if (Utils.isTraceEnabled(Utils.COLLABORATION))
        {
            Utils.traceMsg("OperationStartNotificationDA.dataAcquisition(): inputInformation: " + inputInformation, Utils.COLLABORATION);
        }

        // ret collects the result fields on the full path and also receives the error details from
        // handleException, so it is returned as is on failure.
        Data ret = new Data();

        try
        {
            SFCBOHandle sfcHandle = SFCBOHandle.convert(inputInformation.getHandle("SFC_BO"));

            SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");

            // Get SFC's shop order
            String shopOrderFields = "SHOP_ORDER_BO";
            Data sfcData = sfcBO.getProperties(sfcHandle, shopOrderFields);

            // If SFC does not have an associated shop order
            if (Utils.isEmpty(sfcData.getHandle("SHOP_ORDER_BO")))
            {
                // An SFC without a shop order has nothing to report; like every skip path, this
                // returns a success record with no RESULT entry.
                return new Data("SUCCESS", "true");
            }

            ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(sfcData.getHandle("SHOP_ORDER_BO"));
            ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");

            // Both fields come from one properties call, so the ERP flag and the order type are
            // read from the same record.
            shopOrderFields = "ERP_ORDER,SHOP_ORDER_TYPE_BO";
            Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, shopOrderFields);

            // Both checks must pass. For example, ERP_ORDER true with a type name that differs
            // from the PRODUCTION value, or with no type handle (giving null), still leads to a
            // skip.
            if ((!isERPOrder(shopOrderFieldsData)) || (!ShopOrderType.PRODUCTION.value().equals(getOrderType(shopOrderFieldsData))))
            {
                if (Utils.isTraceEnabled(Utils.DEBUGGING))
                {
                    Utils.debugMsg("OperationStartNotificationDA.dataAcquisition(): ShopOrder: " + shopOrderHandle + " is not an ERP_ORDER or not Production type order. Skip processing.");
                }

                return new Data("SUCCESS", "true");
            }

            FirstStartedSfcOnCurrentOperationResponse firstSfcStartedOnCurrentOperation = null;
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            // This single timestamp is used both as the started date in the query and as DATE_TIME
            // in the result, so both carry the same instant.
            DateTimeInterface dateTime = dateService.createDateTime();
            // Stays null unless the router step is looked up, which leads to a skip further down.
            String reportingStep = null;
            try
            {
                ShopOrderServiceInterface shopOrderService = ServiceLocator.getService(ShopOrderServiceInterface.class);
                FirstStartedSfcOnCurrentOperationRequest request = new FirstStartedSfcOnCurrentOperationRequest();
                String sfcRef = sfcHandle.getValue();
                String shopOrderRef = shopOrderHandle.getValue();
                String stepId = getValue(inputInformation, "STEP_ID");
                String routerBO = getValue(inputInformation, "ROUTER_BO");
                ReportOperationTimeType reportOperationTimeRule = getReportOperationTimeRule(parameterInfo);
                // All four references must be non-empty; if any is missing, no lookup or query
                // runs, the response stays null and the check below returns success.
                if (!Utils.isEmpty(sfcRef) && !Utils.isEmpty(shopOrderRef) && !Utils.isEmpty(stepId) && !Utils.isEmpty(routerBO))
                {
                	RouterConfigurationServiceInterface routerConfigurationService = ServiceLocator.getService(RouterConfigurationServiceInterface.class);
                	FindRouterStepConfigurationByKeyFieldsRequest routerStepRequest = new FindRouterStepConfigurationByKeyFieldsRequest(routerBO, stepId);
                	// The step configuration is found by router and step id; its ref identifies
                	// the step for the first-start query, and its reporting step decides later
                	// whether anything is reported.
                	RouterStepConfiguration rsc = routerConfigurationService.findRouterStepConfigurationByKeyFields(routerStepRequest);
                	reportingStep = rsc.getReportingStep();
                	request.setSfcRef(sfcRef);
                	request.setShopOrderRef(shopOrderRef);
                	request.setReportOperationTimeRule(reportOperationTimeRule);
                	request.setRouterStepRef(rsc.getRef());
                	request.setStartedDate(dateTime);
                	firstSfcStartedOnCurrentOperation  = shopOrderService.findIsSfcFirstStartedOnCurrentOperation(request);
                }
                // A null response or a false answer means this start is not reported, so only a
                // plain success record is returned.
                if (firstSfcStartedOnCurrentOperation == null || !firstSfcStartedOnCurrentOperation.isFirstStartedOnCurrentOperation())
                {
                	return new Data("SUCCESS", "true");
                }
            }
            catch (BusinessException be)
            {
                // A BusinessException from either service is converted so that the same
                // handleException used by the outer catch can fill ret.
                BasicBOBeanException e = Exceptions.convert(be);
                handleException(e, ret);
                return ret;
            }
            
            BOHandle opeartionBO = inputInformation.getHandle("OPERATION_BO");
            String site = inputInformation.getString("SITE", null);
            
			// This check runs only after the first-start query, so a step without a reporting step
			// is still queried but then returns plain success.
			if (Utils.isEmpty(reportingStep))
			{
				return new Data("SUCCESS", "true");
			}
            ret.put("SITE", site);
			// The SFC is nested in its own record under WIP_IDENTIFIER rather than placed at the
			// top level.
			Data wipIdentifier = new Data();
			String sfc = sfcHandle.getSFC();
			wipIdentifier.put("SFC", sfc);
			ret.put("WIP_IDENTIFIER", wipIdentifier);
			
			// The message id is taken from the collaboration context of the current call.
			ret.put("MESSAGE_ID", getCollaborationContext().getMessageID());
			ret.put("SHOP_ORDER", shopOrderHandle.getShopOrder());
			ret.put("OPERATION_BO", opeartionBO);
			ret.put("REPORTING_STEP", reportingStep);
			// STEP_ID is read again from the input with a null default; it is the same value that
			// was used in the first-start query.
			ret.put("STEP_ID", inputInformation.getString("STEP_ID", null));
            ret.put("DATE_TIME", dateTime);
            ret.put("SUCCESS", "true");
        }
        catch (BasicBOBeanException e)
        {
            handleException(e, ret);
            return ret;
        }

        // The full payload is wrapped as SUCCESS plus RESULT, unlike the skip paths, which return
        // SUCCESS alone.
        Data output = new Data();

        output.put("SUCCESS", "true");
        output.put("RESULT", ret);

        if (Utils.isTraceEnabled(Utils.COLLABORATION))
        {
            Utils.traceMsg("OperationStartNotificationDA.dataAcquisition(): output Data: " + output, Utils.COLLABORATION);
        }

        return output;
    }

	/**
	 * Turns the reportOperationTime entry of the semicolon-separated parameterInfo into the rule
	 * passed to the first-start query.
	 */
	private ReportOperationTimeType getReportOperationTimeRule(String parameterInfo)
	{
		// The default onlyFirstTime is kept when parsing yields no map, when there is no
		// reportOperationTime entry, or when the value is not accepted by fromValue.
		ReportOperationTimeType reportOperationTime = ReportOperationTimeType.onlyFirstTime;
		Map params = Utils.parseParameterInfo(parameterInfo, ";");
		if (params != null)
		{
			Object reportOperationTimeParam = params.get("reportOperationTime");
			if (reportOperationTimeParam != null)
			{
				try
				{
					// The cast assumes the parsed parameter values are strings.
					reportOperationTime = ReportOperationTimeType.fromValue((String)reportOperationTimeParam);
				}
				catch(IllegalArgumentException e)
				{
					// For example, a value that fromValue does not know throws
					// IllegalArgumentException, and the rule falls back to onlyFirstTime instead
					// of failing the call.
					reportOperationTime = ReportOperationTimeType.onlyFirstTime;
				}
			}
		}

		return reportOperationTime;
	}

	/**
     * Check if the current SFC belongs to an ERP order
     *
     * @param shopOrderFieldsData  shopOrderFields Data
     *
     * @return true if the current SFC belongs to an ERP order false otherwise.
     * @throws BasicBOBeanException
     */
    private boolean isERPOrder(Data shopOrderFieldsData) throws BasicBOBeanException
    {
        // Stays false when the data is null or ERP_ORDER is absent; the Boolean is unboxed on
        // return.
        Boolean isErpOrder = Boolean.FALSE;

        if (shopOrderFieldsData != null)
        {
            isErpOrder = shopOrderFieldsData.getBoolean("ERP_ORDER", Boolean.FALSE);
        }

        return isErpOrder;
    }

    /**
     * Get Shop Order type
     *
     * @param shopOrderFieldsData  shopOrderFields Data
     *
     * @return return shop order type
     * @throws BasicBOBeanException
     */
    private String getOrderType(Data shopOrderFieldsData) throws BasicBOBeanException
    {
        // Stays null when the data or the type handle is missing, so the caller's equals against
        // the PRODUCTION value is false and the order is skipped.
        String orderType = null;

        if (shopOrderFieldsData != null)
        {
            ShopOrderTypeBOHandle orderTypeHandle = ShopOrderTypeBOHandle.convert(shopOrderFieldsData.getHandle("SHOP_ORDER_TYPE_BO"));

            if (orderTypeHandle != null)
            {
                // This order name is the value compared with ShopOrderType.PRODUCTION.value() in
                // dataAcquisition.
                orderType = orderTypeHandle.getOrderName();
            }
        }

        return orderType;
    }
}
