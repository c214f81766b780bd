/*
 * Builds the schedule report for one shop order and stores it in the returned ApplicationVO.
 * doSearch reads the site and shop order from the search criteria and stores a display panel
 * first. It then finds the order's router and, when the router handle has a "#" revision, resolves
 * the router's current revision. With that revision it joins the SHOP_ORDER_SCHEDULE rows to
 * ROUTER_STEP, ordering them by operation and start date. populateResult then rewrites each row in
 * place, turning handles into short names and dates into user-formatted text.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.Iterator;

import javax.naming.NamingException;

public class ShopOrderScheduleReport extends BaseReport{

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
			throws BasicBOBeanException {

		ApplicationVO searchCriteriaAppVO = this.getSearchCriteria(appVO);
		String site = searchCriteriaAppVO.getRequiredValue("SITE", 17834);
		String shopOrder = String.valueOf(searchCriteriaAppVO.getRequiredValue("SHOP_ORDER", 12907));
		
		// The same handle string keys both the router step lookup and the main schedule query.
		String shopOrderHandle= new ShopOrderBOHandle(site, shopOrder).toString();
		// The panel is stored before any query runs, so the criteria are shown even when no
		// schedule rows are found.
		appVO.setObject("SHOP_ORDER_SCHEDULE_SEARCH_CRITERIA", this.getSearchPanel(site, shopOrder));
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select router_step_bo from SHOP_ORDER_SCHEDULE where SHOP_ORDER_BO =")
		.appendString(shopOrderHandle);
		// Only one ROUTER_STEP_BO handle is read from this result, so the router revision resolved
		// below comes from that step's router alone.
		Data rStep = executeQuery(query);
		
		// Stays "#" when the order has no schedule rows, when the router already names a revision,
		// or when no current revision is found; the join below then uses the stored step handle
		// unchanged.
		String routerRevision = "#";
		
		if (!Utils.isEmpty(rStep)) {
			
			BOHandle routerStepHandle = rStep.getHandle("ROUTER_STEP_BO");
					
			RouterBOHandle routerHandle =  RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
			// a "#" revision means the current router revision is used
			if ("#".equals(routerHandle.getRevision())) {
				query = DynamicQueryFactory.newInstance();
			
				query.append("select revision from router where site=")
					.appendString(routerHandle.getSite())
					.append(" and router= ")
					.appendString(routerHandle.getRouter())
					.append(" and router_type= ")
					.appendString(routerHandle.getRouterType()).append(" and current_revision = 'true'");
				
				Data rRevision = executeQuery(query);
				
				// The "#" default keeps the join below on the unaltered handle when REVISION is
				// absent.
				if (!Utils.isEmpty(rRevision)) routerRevision = rRevision.getString("REVISION", "#");
				
			}
		}

		
		
		query = DynamicQueryFactory.newInstance();
		// The scalar subquery adds each step's operation handle as ROUTER_OPERATION, which is used
		// both for sorting and in populateResult.
		query.append("select sos.*,(select OPERATION_BO from ROUTER_OPERATION rp ")
		.append("where rp.ROUTER_STEP_BO = rs. HANDLE) ROUTER_OPERATION  from SHOP_ORDER_SCHEDULE sos inner join "
			+ "ROUTER_STEP rs ON ");
			
		// SQL replace swaps every "#" in the stored step handle for the resolved revision, so a
		// handle saved against "#" can match a ROUTER_STEP handle that carries the concrete
		// revision, such as "A".
		if (!"#".equals(routerRevision)) {
			query.append("replace(sos.ROUTER_STEP_BO, '#', ").appendString(routerRevision).append(")");
		} else {
			
			query.append("sos.ROUTER_STEP_BO");
		
		}

		query.append("= rs.HANDLE AND SHOP_ORDER_BO =")
			.appendString(shopOrderHandle).append("ORDER BY  ROUTER_OPERATION, sos.START_DATE");
		
		// Rows are capped at MAXIMUM_RESULT_ROWS, and setMaxRowsExceeded below reports whether
		// that cap was hit.
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, SubQueryContext.newInstance());

		if (!isEmpty(result)) {
			populateResult(result);
		} else {
			// An empty result is stored as null rather than as an empty Data.
			result=null;
		}
		
		setMaxRowsExceeded(appVO, result);
		appVO.setObject("REPORT_RESULTS", result);
		return appVO;
	}
	

	/**
	 * Returns two indexed LABEL/VALUE rows: the site at index 0 and the shop order at index 1.
	 */
	protected Data getSearchPanel(String site, String shopOrder) throws BasicBOBeanException{

		Data searchCriteriaToDisplay = new Data();
		int i = 0;
		
		searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", i);
		searchCriteriaToDisplay.put("VALUE", site, i);
		i++;
		
		searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", i);
		searchCriteriaToDisplay.put("VALUE", shopOrder, i);
		return searchCriteriaToDisplay;
	}
	
	/**
	 * Both services are looked up once, before the loop, and a failed EJB lookup is rethrown as
	 * the unchecked BusinessRuntimeException.
	 */
	private void populateResult(Data inputData) throws BasicBOBeanException{
		Iterator<Data> inputIterator = inputData.iterator();
		Data innerData; 
		DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		OperationBOInterface operationBean = null; 
		try {
			operationBean = (OperationBOInterface) EJBFactoryHelper.lookUpEJBService("OperationBO");
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
		
		while(inputIterator.hasNext()) {
			
			innerData = inputIterator.next();
			
			String shopOrderHandle = innerData.getString("SHOP_ORDER_BO", "");
			
			String operationHandle = innerData.getString("ROUTER_OPERATION", "");
			
			String resourceHandle = innerData.getString("RESOURCE_BO", "");
			
			OperationBOHandle operationBOHandle = new OperationBOHandle(operationHandle);
			
			innerData.put("SHOP_ORDER_BO", (new ShopOrderBOHandle(shopOrderHandle)).getShopOrder());
			
			// a "#" revision is resolved to the operation's current revision
			if ("#".equals(operationBOHandle.getRevision())) {
				
				// Each row with a "#" operation revision costs one getCurrentRevision call. For
				// example, operation "OP1" whose current revision is "B" becomes "OP1/B".
				innerData.put("ROUTER_OPERATION", String.format("%s/%s", operationBOHandle.getOperation(), operationBean.getCurrentRevision(operationBOHandle)));
			
			} else {
				innerData.put("ROUTER_OPERATION", String.format("%s/%s", operationBOHandle.getOperation(), operationBOHandle.getRevision()));
				
			}
			
			innerData.put("RESOURCE_BO", (new ResourceBOHandle(resourceHandle)).getResource());
			// START_DATE is formatted as a short date with a medium time. END_DATE is formatted
			// only when it is present and is otherwise left as it is.
			innerData.put("START_DATE",dateServ.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, innerData.getDateTime("START_DATE")));
			
			if (innerData.getDateTime("END_DATE") != null ){
				
				innerData.put("END_DATE",dateServ.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, innerData.getDateTime("END_DATE")));
			}
		}
	}
	
}
