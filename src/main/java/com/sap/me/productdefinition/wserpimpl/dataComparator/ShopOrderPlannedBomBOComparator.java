/*
 * Compares a planned BOM row from the comparator context after resolving a placeholder revision on
 * the in side. When both BOM names match, the in revision is "#" or "*", and the vm revision is
 * neither, the in data's REVISION is replaced by the current revision read from the BOM table. The
 * two rows are then handed to the context's generic BO comparator.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;

public class ShopOrderPlannedBomBOComparator implements ERPDataComparator{
	public static final String _classRevision_ = "$Revision$";
	
	@Override
	public ERPDiscrepancies compare(ERPDataComparatorContext context)
			throws BasicBOBeanException {
		Data vmPlannedBOMBOData = (Data) context.getObject1();
		Data inPlannedBOMBOData = (Data) context.getObject2();
		DataPath contextPath = context.getContextPath();
		ERPDiscrepancies.FieldProperties fieldProperties = context.getFieldProperties();
		
		ERPBODataComparator boDataComparator = context.getBoDataComparator();
		
		// Nothing to compare when both sides are absent, so null is returned instead of an empty
		// result.
		if (vmPlannedBOMBOData == null && inPlannedBOMBOData == null) {
			return null;
		}

		if (vmPlannedBOMBOData == null || inPlannedBOMBOData == null) {
			return new ERPDiscrepancies("PLANNED_BOM_BO", contextPath.add("PLANNED_BOM_BO"), vmPlannedBOMBOData, inPlannedBOMBOData,
					fieldProperties);
		}

		String inBOMName = inPlannedBOMBOData.getString("BOM", "");
		String vmBOMName = vmPlannedBOMBOData.getString("BOM", "");
		if (inBOMName.equals(vmBOMName)) {
			String inRev = inPlannedBOMBOData.getString("REVISION", null);
			String vmRev = vmPlannedBOMBOData.getString("REVISION", null);
			// For example, vm revision "B" with in revision "#" triggers the lookup, while "#" on
			// both sides or a null revision on either side does not.
			if ((null != inRev && null != vmRev) && (!vmRev.equals("#") && !vmRev.equals("*"))
					&& (inRev.equals("#") || inRev.equals("*"))) {
				String site  = inPlannedBOMBOData.getString("SITE", null);
				String bomType = vmPlannedBOMBOData.getString("BOM_TYPE", null);

				DynamicQuery sb = DynamicQueryFactory.newInstance();
				sb.append("SELECT REVISION from BOM where SITE=").appendString(site);
				sb.append(" and BOM=").appendString(inBOMName);
				sb.append(" and BOM_TYPE=").appendString(bomType);
				sb.append(" and CURRENT_REVISION=").appendBoolean(Boolean.TRUE);
				SystemBase systemBase = SystemBase.createDefaultSystemBase();
				Data res = systemBase.executeQuery(sb);
				// If no current revision exists for this site, BOM and type, error 10003 is raised
				// with a handle whose revision is "#".
				if (res == null || res.size() == 0) {
					BOMBOHandle bomHandle = new BOMBOHandle(site, inBOMName, bomType, "#");
					throw new BasicBOBeanException(10003, new Data("HANDLE", bomHandle));
				}
				// Overwrites REVISION in the context's own in data, so the caller sees the
				// resolved revision after this call.
				inPlannedBOMBOData.put("REVISION", res.getString("REVISION", null));
			}
		}

		// Only row 0 of each Data is compared.
		return boDataComparator.compareDatas(vmPlannedBOMBOData, 0, inPlannedBOMBOData, 0, contextPath, null, null);
	}

}
