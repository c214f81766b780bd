package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.RouterBOHandle;

/**
* The ERPDataComparator implementation for <code>PLANNED_ROUTER_BO</code> object.
*
*/
public class ShopOrderPlannedRouterBOComparator implements ERPDataComparator 
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ERPDiscrepancies compare(ERPDataComparatorContext context) throws BasicBOBeanException
	{
		// A null result means no discrepancy. The caller treats the returned discrepancies as the
		// outcome of the comparison.
		Data vmPlannedRouterBOData = (Data)context.getObject1();
		Data inPlannedRouterData = (Data)context.getObject2();
		DataPath contextPath = context.getContextPath();
		ERPDiscrepancies.FieldProperties fieldProperties = context.getFieldProperties();
		ERPBODataComparator boDataComparator = context.getBoDataComparator();
		
		
		// both are null assume no difference
		if (vmPlannedRouterBOData == null && inPlannedRouterData == null)
		{
			return null;
		}
		// one of them is null
		else if (vmPlannedRouterBOData == null || inPlannedRouterData == null)
		{
			// When only one side exists, the whole object is reported as one discrepancy under
			// PLANNED_ROUTER_BO, and no field comparison is done.
			return new ERPDiscrepancies("PLANNED_ROUTER_BO", contextPath.add("PLANNED_ROUTER_BO"), vmPlannedRouterBOData, inPlannedRouterData, fieldProperties);
		}

		// both are not null
		String inRouterName = inPlannedRouterData.getString("ROUTER", "");
		// A missing ROUTER reads as "", so two entries that both lack it count as the same router
		// and go on to the revision check.
		String vmRouterName = vmPlannedRouterBOData.getString("ROUTER", "");
		
		// if router names are different, that is difference
		// if router names are same we need to compare the revision
		if(inRouterName.equals(vmRouterName))
		{
			// the current revision is only retrieved from the database when the existing
			// revision is a specific one and the incoming revision is # or *
			String inRev = inPlannedRouterData.getString("REVISION", null);
			String vmRev = vmPlannedRouterBOData.getString("REVISION", null);
			// The lookup runs only when both revisions are present, the existing one is specific
			// and the incoming one is "#" or "*".
			if(inRev!=null && vmRev!=null && !vmRev.equals("#") && !vmRev.equals("*"))
			{
				if(inRev.equals("#") || inRev.equals("*"))
				{
					// retrieve current revision from the database for this specific router
					String site = inPlannedRouterData.getString("SITE", null);
					// The site comes from the incoming data, but the router type comes from the
					// existing data.
					String routerType = vmPlannedRouterBOData.getString("ROUTER_TYPE", null);
					DynamicQuery query = DynamicQueryFactory.newInstance();
					query.append("SELECT REVISION from ROUTER where SITE=").appendString(site);
					query.append(" and ROUTER=").appendString(inRouterName);
					query.append(" and ROUTER_TYPE=").appendString(routerType);
					query.append(" and CURRENT_REVISION=").appendBoolean(Boolean.TRUE);

					SystemBase systemBase = SystemBase.createDefaultSystemBase();
					Data res = systemBase.executeQuery(query);
					
					// If no current revision is found, error 10003 is thrown with a handle whose
					// revision is "#", and the comparison is abandoned.
					if(res == null || res.size() == 0){
						RouterBOHandle routerHandle = new RouterBOHandle(site, inRouterName, routerType, "#");
						throw new BasicBOBeanException(10003, new Data("HANDLE", routerHandle));
					}
					// This overwrites REVISION in the caller's incoming object, so the generic
					// comparison below sees the resolved revision instead of the placeholder.
					inPlannedRouterData.put("REVISION", res.getString("REVISION", null));
				}
			}
		}
		
		// call the generic ERPBODataComparator to compare the fetched BO Data
		return boDataComparator.compareDatas(vmPlannedRouterBOData, 0, inPlannedRouterData, 0, contextPath, null, null);
	}
}
