package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ECOBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * The SFCAssociationListReport class generates the data and passes in the query
 * result used to generate the SFC Association List report for Engineering
 * Change Management. The SFC will be tied to an Item(and optionally an
 * Item/Revision), ProcessLot, or ShopOrder depending on the AssociationObject
 * type specified as a query filter.
 * 
 * @version $Revision: #1 $
 */
public class SFCAssociationListReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";
	private String site;
	private String assocObjItem;
	private String assocObjRev;
	private String assocObjShopOrder;
	private String assocObjProcessLot;
	private String sortByValue;
	private String eco;
	private String assocObj;
	private String assocObjValue;
	private Data queryResults = null;

	/**
	 * Object is invoked to perform search report according to request from
	 * controller
	 * 
	 * @param appVO
	 *            the request values
	 * @return ApplicationVO reportResult
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
			throws BasicBOBeanException {

		// reportResult is the same object as appVO, so the caller's value object is filled in and
		// handed back.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = this.getSearchCriteria(appVO);

		this.extractReportParameters(searchCriteria);

		this.checkRequiredFields();

		// The search panel is built before populateQueryResults, so it shows the revision as
		// entered, not the "#" default set in getResultData.
		reportResult.setObject("REPORT_SEARCH_CRITERIA", this.getSearchPanel());

		// If no rows are found, queryResults is left as it was (null on a fresh instance), and
		// that value is what gets stored under REPORT_RESULTS.
		this.populateQueryResults();

		setMaxRowsExceeded(reportResult, queryResults);

		reportResult.setObject("REPORT_RESULTS", queryResults);
		return reportResult;
	}

	/**
	 * Returns the valid query result.
	 * 
	 * @return Data results
	 * @throws BasicBOBeanException
	 */
	private Data getResultData() throws BasicBOBeanException {

		Data results = new Data();

		try {

			// Get initial context and the ECO EJB.
			Context ctx = JNDIUtils.getInitialContext();
			ECOBOInterface ecoEJB = (ECOBOInterface) ServiceLocator
					.getEJB("ECOBO", ctx);

			// Get the SiteBO, ItemBO, ShopOrderBO and ProcessLotBO EJB's
			SiteBOInterface siteEJB = (SiteBOInterface) ServiceLocator
					.getEJB("SiteBO", ctx);
			ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator
					.getEJB("ItemBO", ctx);
			ShopOrderBOInterface soEJB = (ShopOrderBOInterface) ServiceLocator
					.getEJB("ShopOrderBO", ctx);
			ProcessLotBOInterface plEJB = (ProcessLotBOInterface) ServiceLocator
					.getEJB("ProcessLotBO", ctx);

			boolean siteValid = false;
			boolean itemValid = false;
			boolean soValid = false;
			boolean plValid = false;
			// SFC is the default sort key. Only the exact value SORT_BY_SHOP_ORDER switches it to
			// SHOP_ORDER_BO.
			String sortBy = "SFC";
			String ecoFilter = null;
			BOHandle sfcSourceGBO = null;

			// We have a site
			siteValid = siteEJB.isValid(new SiteBOHandle(site));

			// Determine which of the Associated object fields is filled and get
			// the associated valueObjectHandle.
			if (!isEmpty(assocObjItem)) {

				if (isEmpty(assocObjRev)) {
					// An empty revision becomes "#" before the item handle is built. This also
					// overwrites the field for the rest of the request.
					assocObjRev = "#";
				}
				sfcSourceGBO = new ItemBOHandle(site, assocObjItem, assocObjRev);
				itemValid = itemEJB.isValid(sfcSourceGBO);
			}
			if (!isEmpty(assocObjProcessLot)) {
				sfcSourceGBO = new ProcessLotBOHandle(site, assocObjProcessLot);
				plValid = plEJB.isValid(sfcSourceGBO);
			}
			// When several source fields are filled, later assignments replace sfcSourceGBO. Shop
			// order wins over process lot, which wins over item.
			if (!isEmpty(assocObjShopOrder)) {
				sfcSourceGBO = new ShopOrderBOHandle(site, assocObjShopOrder);
				soValid = soEJB.isValid(sfcSourceGBO);
			}

			// An invalid site or source gives an empty Data instead of an exception, so
			// populateQueryResults returns early.
			if (siteValid && (itemValid || soValid || plValid)) {
				// Check the "Sort By" value.
				if (sortByValue != null
						&& sortByValue.equals("SORT_BY_SHOP_ORDER")) {
					sortBy = "SHOP_ORDER_BO";
				}
				// Create the "eco" parameter.
				if (eco != null) {
					ecoFilter = eco;
				}
				// Get the results of the getCurrentSFCData call.
				Data tempData = new Data("SITE", site);
				tempData.put("SFC_SOURCE_GBO", sfcSourceGBO);
				// Get current data based on the given input
				results = ecoEJB.getCurrentSFCData(tempData);
				// If table has data
				if (!this.isEmpty(results)) {

					// If we have an "eco" filter, use it here.
					if (ecoFilter != null) {
						// Loop backwards since we are removing elements.
						int row;
						// Rows are deleted from the end so that removing one does not shift the
						// indices still to be visited.
						for (row = results.size() - 1; row >= 0; row--) {
							// read the eco of the current row
							String testEco = (String) results.get("ECO", row);
							// delete the row if its eco not reqd
							if (testEco == null || !testEco.equals(ecoFilter)) {
								results.deleteRow(row);
							}
						}
					}

					// The last sort, on sortBy, sets the primary order. The earlier sorts only act
					// as tie-breakers if Data.sort keeps the order of equal rows.
					results.sort("ACTION_GROUP_SEQ_ID", null);
					// sorts the data by ECO using the user's locale
					results.sort("ECO", LocaleContextType.USER);
					// sort the data based on sfc or shop order
					results.sort(sortBy, null);
				}
			} else {
				// site is not valid or item, shop order nd process lot not
				// valid
				results = new Data();
			}
		} catch (NamingException e) {
			throw new AppRuntimeException(
					"Naming exception occured. "
					);
		}

		return results;
	}

	/**
	 * Populate the query Results Data object
	 * 
	 * @throws BasicBOBeanException
	 */
	// Modifies: queryResults
	//
	private void populateQueryResults() throws BasicBOBeanException {
		// Call getResultData to get the results of the SFC query
		Data results = getResultData();

		// Nothing is rebuilt for an empty result, so queryResults is not reset here.
		if(this.isEmpty(results)) {
			return;
		}
		// Create the structure for the returned results
		this.queryResults=new Data();
		
		BigDecimal actionGrpSeq = null; 
		String actionGrpSeqString = null; 
		String sfc = null; 
		String eco = null; 
		String statusDesc = null; 
		String operationBOString = null; 
		String operation = null; 
		OperationBOHandle operHandle = null; 
		String shopOrderBOString = null; 
		String shopOrder = null; 
		ShopOrderBOHandle shopOrderHandle = null; 
		String itemBOString = null; 
		String item = null; 
		String itemRev = null; 
		ItemBOHandle itemHandle = null; 
		String routerBOString = null; 
		String router = null; 
		String routerRev=null; 
		RouterBOHandle routerHandle = null;
		String bomBOString = null; 
		String bom = null; 
		String bomRev = null; 
		BOMBOHandle bomHandle=null;
		
		// Populate the results data object from the query results.
		for (int i = 0; results != null && i < results.size(); i++) {
			// Get ActionGroup sequence id
			actionGrpSeqString = "";
			actionGrpSeq = (BigDecimal) results.get(
					"ACTION_GROUP_SEQ_ID", i);
			// A missing sequence id is shown as an empty string, not null.
			if (actionGrpSeq != null) {
				actionGrpSeqString = actionGrpSeq.toString();
			}
			// Get the values from the result data
			sfc = (String) results.get("SFC", i);
			eco = (String) results.get("ECO", i);
			statusDesc = (String) results.get(
					"STATUS_DESCRIPTION", i);
			operationBOString = (String) results.get(
					"OPERATION_BO", i);
			operHandle = new OperationBOHandle(
					operationBOString);
			operation = operHandle.getOperation();
			shopOrderBOString = (String) results.get(
					"SHOP_ORDER_BO", i);
			shopOrderHandle = new ShopOrderBOHandle(
					shopOrderBOString);
			shopOrder = shopOrderHandle.getShopOrder();
			itemBOString = (String) results
					.get("ITEM_BO", i);
			itemHandle = new ItemBOHandle(itemBOString);
			item = itemHandle.getItem();
			itemRev = itemHandle.getRevision();
			routerBOString = (String) results.get(
					"ROUTER_BO", i);
			routerHandle = new RouterBOHandle(
					routerBOString);
			router = routerHandle.getRouter();
			routerRev = routerHandle.getRevision();
			bomBOString = (String) results.get("BOM_BO",
					i);
			bomHandle = new BOMBOHandle(bomBOString);
			bom = bomHandle.getBOM();
			bomRev = bomHandle.getRevision();
			// Concatanates item with Revision.
			String itemAndRev = this.isEmpty(item) ? null
					: item + "/" + itemRev;
			// Concatanates router with Revision.
			String routerAndRev = this.isEmpty(router) ? null
					: router + "/" + routerRev;
			// Concatanates BOM with Revision.
			String bomAndRev = this.isEmpty(bom) ? null : bom
					+ "/" + bomRev;
			// Set the Result final values
			queryResults.put("ACTION_GROUP_SEQ",
					actionGrpSeqString, i);
			queryResults.put("SFC", sfc, i);
			queryResults.put("ECO", eco, i);
			queryResults.put("STATUS_DESCRIPTION",
					statusDesc, i);
			queryResults.put("OPERATION", operation, i);
			queryResults.put("SHOP_ORDER", shopOrder, i);
			// Each name is joined to its revision with a slash, e.g. item PUMP with revision B
			// gives "PUMP/B". The value is null when the name is empty, so no lone "/" appears.
			queryResults.put("ITEM_REV", itemAndRev, i);
			queryResults.put("ROUTER_REV", routerAndRev,
					i);
			queryResults.put("BOM_REV", bomAndRev, i);
		}
	}

	/**
	 * Check for required fields i.e. site and associated object type with the
	 * associated value
	 * 
	 * @throws BasicBOBeanException
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (this.isEmpty(site)) {
			throw new BasicBOBeanException(10015, new Data("NAME", //$NON-NLS-1$
					getLocalizedText("site.default.LABEL"))); //$NON-NLS-1$
		}

		// At least one of item, process lot or shop order must be given. A revision alone does not
		// satisfy the check.
		if (this.isEmpty(assocObjItem) && this.isEmpty(assocObjProcessLot)
				&& this.isEmpty(assocObjShopOrder)) {
			throw new BasicBOBeanException(10015, new Data("NAME", //$NON-NLS-1$
					getLocalizedText("SFCSOURCEOBJ.default.LABEL"))); //$NON-NLS-1$
		}
	}

	/**
	 * Extract the required parameters which will be used to get valid query
	 * result from bean.
	 * 
	 * @param searchCriteria
	 *            query filters
	 * @throws BasicBOBeanException
	 */
	// Modifies: Bean variables
	//
	private void extractReportParameters(ApplicationVO searchCriteria)
			throws BasicBOBeanException {

		site = this.getReportParameter(searchCriteria, "SITE");
		// ASSOC_OBJ_LIST selects which field ASSOC_OBJ_VALUE fills. A value other than ITEM,
		// PROCESS_LOT or SHOP_ORDER fills none, and on a fresh instance checkRequiredFields then
		// rejects the request.
		assocObj = this.getReportParameter(searchCriteria, "ASSOC_OBJ_LIST");
		assocObjValue = this.getReportParameter(searchCriteria,
				"ASSOC_OBJ_VALUE");
		assocObjRev = this.getReportParameter(searchCriteria, "ASSOC_OBJ_REV");
		// If no associated object
		if (this.isEmpty(assocObj)) {
			// Fetch individual parameters if assoc object is empty
			assocObjItem = this.getReportParameter(searchCriteria,
					"assocObjItem");
			// In this branch the revision from ASSOC_OBJ_REV is replaced by the assocObjRev
			// parameter.
			assocObjRev = this.getReportParameter(searchCriteria, "assocObjRev");
			assocObjProcessLot = this.getReportParameter(searchCriteria,
					"assocObjProcessLot");
			assocObjShopOrder = this.getReportParameter(searchCriteria,
					"assocObjShopOrder");
		} else if (assocObj.equals("ITEM")) {
			// Fetch associated object parameters.
			assocObjItem = assocObjValue;
		} else if (assocObj.equals("PROCESS_LOT")) {
			// Fetch associated process lot parameters.
			assocObjProcessLot = assocObjValue;
		} else if (assocObj.equals("SHOP_ORDER")) {
			// Fetch associated shop order parameters.
			assocObjShopOrder = assocObjValue;
		}
		sortByValue = this.getReportParameter(searchCriteria, "sortBy1");
		eco = this.getReportParameter(searchCriteria, "eco");
	}

	/**
	 * Returns the label and values of the search criteria defined by user
	 * 
	 * @return Data searchCriteriaToDisplay
	 * @throws BasicBOBeanException
	 */
	private Data getSearchPanel() throws BasicBOBeanException {

		// String array of each search parameter
		String[] labels = { "site.default.LABEL", "assocObjItem.default.LABEL",
				"REV.default.LABEL", "assocObjProcessLot.default.LABEL",
				"assocObjShopOrder.default.LABEL", "sortby.ecmaint.LABEL" }; //$NON-NLS-1$
		String[] attributes = { site, assocObjItem, assocObjRev,
				assocObjProcessLot, assocObjShopOrder, sortByValue }; //$NON-NLS-1$

		// Create Data object
		Data searchCriteriaToDisplay = new Data();
		// labels and attributes are paired by index, so both arrays must keep the same length and
		// order.
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("LABEL",
					labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE",
					attributes[indexCriteriaToDisplay],
					indexCriteriaToDisplay);

		}

		return searchCriteriaToDisplay;
	}

}
