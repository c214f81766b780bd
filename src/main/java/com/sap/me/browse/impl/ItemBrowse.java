/*
 * Item browse whose SQL and column layout depend on the browse scenario passed in the request. The
 * constructor builds two BrowseDefs once. handleBrowse restores the default one on every call,
 * then picks one of five queries: items of a given SFC, the RTW scenario, trackable items with
 * router details parsed per database vendor, container items of type M or B, or a plain item list.
 * Every query filters by site and item prefix and goes to standardBrowse, which uses whichever
 * BrowseDef was set last on this instance.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class ItemBrowse extends Browse {

	public static String _classRevision = "$Revision$";

	/**
	 * Default column layout, shared by every scenario except Trackable.
	 */
	BrowseDef defaultBrowseDef = new BrowseDef();
	/**
	 * Column layout used only by the Trackable scenario, with router name, revision and type.
	 */
	BrowseDef itemTrackableBrowseDef;

	public ItemBrowse() {
		
		defaultBrowseDef.addPrimaryColumn("ITEM", "item.default.LABEL");
		defaultBrowseDef.addRevisionColumn("REVISION", "itemRevision.default.LABEL");
		defaultBrowseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL");
		defaultBrowseDef.addStatusColumn("STATUS", "status.default.LABEL");
		// The explicit index 4 puts item type between status and current revision.
		defaultBrowseDef.addColumn("ITEM_TYPE", "ITEM_TYPE", "itemType.default.LABEL", 4);
		defaultBrowseDef.addCurrentRevisionColumn("CURRENT_REVISION", "currentRevision.default.LABEL");
		defaultBrowseDef.setStandardTitleKey("item.default.LABEL");
		
		itemTrackableBrowseDef = new BrowseDef();
		itemTrackableBrowseDef.addPrimaryColumn("ITEM", "item.default.LABEL");
		itemTrackableBrowseDef.addRevisionColumn("REVISION", "revision.default.LABEL");
		// Positions 2–4 are filled from the ROUTER, ROUTER_REVISION and ROUTER_TYPE values that
		// the Trackable queries cut out of ROUTER_BO.
		itemTrackableBrowseDef.addColumn("ROUTER", "ROUTER", "ROUTER.default.LABEL", 2);
		itemTrackableBrowseDef.addColumn("ROUTER_REVISION", "ROUTER_REVISION", "router_revision.default.LABEL", 3);
		itemTrackableBrowseDef.addColumn("ROUTER_TYPE", "ROUTER_TYPE", "router_type.default.LABEL", 4);
		itemTrackableBrowseDef.setStandardTitleKey("item.default.LABEL");
		
		// default browse definition set to standard
		setBrowseDef(defaultBrowseDef);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The values used for the browse selection
		String site = inVO.getValue("SITE");
		String currentValue = getSearchValue(inVO);

		// prepare default browse
		setBrowseDef(defaultBrowseDef);

		// The default definition is restored just before this, because an earlier Trackable call
		// leaves itemTrackableBrowseDef set on this shared instance.
		String scenario = getBrowseScenario(inVO);

		String sfc = inVO.getValue("SFC");
		// bySFC needs a non-empty SFC. Otherwise "bySFC" matches none of the later branches and
		// falls through to the plain item query.
		if ((scenario != null) && (scenario.equals("bySFC")) && (sfc != null) && (sfc.length() > 0)) {
			// distinct collapses repeated item rows produced by the join with the sfc table.
			query.append(" select distinct i.item, i.revision, "
					+ Utils.getItemDescriptionSubselect("i", Utils.getUserLanguage()) + ", i.item_type, st.STATUS, i.current_revision ");
			query.append(" from item i, sfc s, status st ");
			query.append(" where i.item like ").appendString(currentValue + "%").append(" and i.site = ").appendString(site);
			query.append(" and s.item_bo = i.handle and s.sfc = ").appendString(sfc);
			query.append(" and st.handle = i.status_bo order by i.item, i.revision ");

		} else if ((scenario != null) && (scenario.equals("RTW"))) {
		  // Same columns as the default query, written with unqualified ITEM and STATUS names.
		  query.append("select ITEM,REVISION," + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ",");
		  query.append(" ITEM_TYPE,STATUS,CURRENT_REVISION");
		  query.append(" from ITEM, STATUS");
		  query.append(" where ITEM.SITE = ").appendString(site);
		  query.append(" and ITEM like ").appendString(currentValue + "%");
		  query.append(" and STATUS.HANDLE = ITEM.STATUS_BO");
		  query.append(" order by ITEM, REVISION");
		  
		} else if ("Trackable".equals(scenario)) {
			// Switches the layout for this call only; the next call resets it to the default.
			setBrowseDef(itemTrackableBrowseDef);

			// router name, revision and type are cut out of the comma separated ROUTER_BO handle
			if (Utils.getDBVendor().equals("ORACLE")) {			
				// Oracle variant: instr with an occurrence argument finds the second and third
				// commas. For a handle "p,R1,U,A" this gives ROUTER "R1", ROUTER_TYPE "U" and
				// ROUTER_REVISION "A", with any "#" removed from the revision.
				query.append("select i.item, i.revision, ");
				query.append("  substr(substr(i.router_bo, instr(i.router_bo,").appendString(",").append(")+1),1,instr(substr(i.router_bo, instr(i.router_bo,").appendString(",").append(")+1),").appendString(",").append(")-1) as ROUTER, ");
				query.append("  replace(substr(i.router_bo, instr(i.router_bo,").appendString(",").append(",1,3)+1),").appendString("#").append(", ").appendString("").append(") as ROUTER_REVISION, ");
				query.append("  substr(substr(i.router_bo, instr(i.router_bo,").appendString(",").append(",1,2)+1),1,instr(substr(i.router_bo, instr(i.router_bo,").appendString(",").append(",1,2)+1),").appendString(",").append(")-1) as ROUTER_TYPE ");
				query.append(" from item i");
				query.append(" where i.site = ").appendString(site).append(" and i.item like ").appendString(currentValue+"%");
				// Only items flagged to create trackable SFCs are listed.
				query.append("  and i.CREATE_TRACKABLE_SFC = ").appendString("Y");
				query.append(" order by i.item, i.revision");
			}
			else if (Utils.getDBVendor().equals("HDB")) {
				// HDB variant of the same extraction, using substring and locate.
				query.append("select i.item, i.revision, ");
				query.append("  substring(substring(i.router_bo, locate(i.router_bo,").appendString(",").append(")+1),1,locate(substring(i.router_bo, locate(i.router_bo,").appendString(",").append(")+1),").appendString(",").append(")-1) as ROUTER, ");
				query.append("  replace(substring(i.router_bo, locate(i.router_bo,").appendString(",").append(",1,3)+1),").appendString("#").append(", ").appendString("").append(") as ROUTER_REVISION, ");
				query.append("  substring(substring(i.router_bo, locate(i.router_bo,").appendString(",").append(",1,2)+1),1,locate(substring(i.router_bo, locate(i.router_bo,").appendString(",").append(",1,2)+1),").appendString(",").append(")-1) as ROUTER_TYPE ");
				query.append(" from item i");
				query.append(" where i.site = ").appendString(site).append(" and i.item like ").appendString(currentValue+"%");
				query.append("  and i.CREATE_TRACKABLE_SFC = ").appendString("Y");
				query.append(" order by i.item, i.revision");
			}
			else {
				// Any other vendor uses charindex and reverse. The router is the text between the
				// first two commas, and the revision is the text after the last comma with "#"
				// removed. The type is read as the single character after the next-to-last comma.
				query.append("select item, revision,substring(substring(router_bo,charindex(").appendString(",").append(",router_bo)+1,len(router_bo)-charindex(").appendString(",").append(",router_bo)) ,");
				query.append("0,charindex(").appendString(",").append(",substring(router_bo,charindex(").appendString(",").append(",router_bo)+1,len(router_bo)-charindex(").appendString(",").append(",router_bo)))) as router,");
				query.append("reverse(replace(substring(reverse(router_bo),0,charindex(").appendString(",").append(",reverse(router_bo))),").appendString("#").append(",").appendString("").append(")) as router_revision,");
				query.append("substring(reverse(substring(router_bo,charindex(").appendString(",").append(",router_bo)+1,len(router_bo)-charindex(").appendString(",").append(",router_bo))),");
				query.append("charindex(").appendString(",").append(",reverse(substring(router_bo,charindex(").appendString(",").append(",router_bo)+1,len(router_bo)-charindex(").appendString(",").append(",router_bo))))+1,1) as router_type");
				query.append(" from item i");
				query.append(" where i.site = ").appendString(site).append(" and i.item like ").appendString(currentValue+"%");
				query.append("  and i.CREATE_TRACKABLE_SFC = ").appendString("Y");
				query.append(" order by i.item, i.revision");				
			}

		}else if("forContainer".equals(scenario)){
			query.append("SELECT ITEM.ITEM,ITEM.REVISION,"+Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage())+",");
			query.append(" STATUS.STATUS,ITEM.ITEM_TYPE,ITEM.CURRENT_REVISION ");
			query.append("FROM ITEM,STATUS WHERE ITEM LIKE ").appendString(currentValue+"%");
			query.append("  AND ITEM.SITE = ").appendString(site)
				 .append(" AND STATUS.HANDLE = ITEM.STATUS_BO ");
			// The container scenario keeps only items of type M or B.
			query.append("  AND (ITEM_TYPE = ").appendString("M")
				 .append(" OR ITEM_TYPE = ").appendString("B")
				 .append(")"
				 );
			query.append("ORDER BY ITEM,REVISION");
        } else {
			// Used when the scenario is null or matches no branch above.
			query.append(" select ITEM.ITEM,ITEM.REVISION," + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ",");
			query.append("ITEM.ITEM_TYPE,STATUS.STATUS,ITEM.CURRENT_REVISION");
			query.append(" from ITEM,STATUS where Item like ").appendString(currentValue + "%");
			query.append(" and ITEM.site = ").appendString(site);
			query.append(" and STATUS.HANDLE = ITEM.STATUS_BO order by ITEM,REVISION");
		}

		// The standard browse to retrieve a result using the assigned BrowseDef
		// for the current scenario
		return standardBrowse(query);

	}
}
