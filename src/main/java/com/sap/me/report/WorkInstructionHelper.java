package com.sap.me.report;

import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WorkInstructionHelper extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";
	private Map itemRevisionCache;
	private Map routerRevisionCache;

	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		return null;
	}

	/**
	 * Return information about work instructions for the provided site, including the attachment details for each work
	 * instruction.
	 *
	 * @param site -
	 *            site used to query for work instruction data
	 * @return Data object containing information about the work instructions for the site. Each row in the Data object
	 *         represents the unique key: site, work instruction, and revision combination. The Data object columns are:
	 *         <ol>
	 *         <li>ATTACHMENTS - Data object containing attachments for the work instruction
	 *         <li>CURRENT_REVISION - Boolean value indicating if this is the current revision of the work instruction
	 *         <li>DESCRIPTION - work instructions description
	 *         <li>HANDLE - handle of the work instruction
	 *         <li>REVISION - work instructions revision
	 *         <li>SITE - work instructions site
	 *         <li>STATUS_BO - status bo handle of the work instruction
	 *         <li>STATUS_DESCRIPTION - status description for the work instruction
	 *         <li>TEXT - detail text of the work instruction, used only for text work instructions
	 *         <li>URL - url of the work instruction
	 *         <li>WORK_INSTRUCTION - name of the work instruction
	 *         </ol>
	 */
	public Data siteWorkInstructionsDetailedInfo(String site) {
		Data searchCriteria = new Data();
		searchCriteria.put("SITE", site);
		return workInstructionsDetailedInfo(searchCriteria);
	}

	/**
	 * Return information about work instructions matching the provided search criteria, including the attachment
	 * details for each work instruction.
	 *
	 * @param searchCriteria -
	 *            Data object with the SITE and optionally WORK_INSTRUCTION and WORK_INSTRUCTION_REVISION used to query
	 *            for work instruction data
	 * @return Data object containing information about the work instructions for the specified workInstruction details.
	 *         Each row in the Data object represents the unique key: site, work instruction, and revision combination.
	 *         The Data object columns are:
	 *         <ol>
	 *         <li>ATTACHMENTS - Data object containing attachments for the work instruction
	 *         <li>CURRENT_REVISION - Boolean value indicating if this is the current revision of the work instruction
	 *         <li>DESCRIPTION - work instructions description
	 *         <li>HANDLE - handle of the work instruction
	 *         <li>REVISION - work instructions revision
	 *         <li>SITE - work instructions site
	 *         <li>STATUS_BO - status bo handle of the work instruction
	 *         <li>STATUS_DESCRIPTION - status description for the work instruction
	 *         <li>TEXT - detail text of the work instruction, used only for text work instructions
	 *         <li>URL - url of the work instruction
	 *         <li>WORK_INSTRUCTION - name of the work instruction
	 *         </ol>
	 */
	public Data workInstructionsDetailedInfo(Data searchCriteria) {
		// A null or empty criteria object, or one without SITE, yields null rather than an empty
		// result.
		if (isEmpty(searchCriteria))
			return null;
		String site = searchCriteria.getString("SITE", null, 0);
		if (isEmpty(site))
			return null;
		String wi = searchCriteria.getString("WORK_INSTRUCTION", null, 0);
		String wiRevision = searchCriteria.getString("WORK_INSTRUCTION_REVISION", null, 0);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("wi.SITE SITE, ");
		query.append("wi.HANDLE HANDLE, ");
		query.append("WORK_INSTRUCTION WORK_INSTRUCTION, ");
		query.append("REVISION REVISION, ");
		query.append("CURRENT_REVISION CURRENT_REVISION, ");
		query.append("wi.DESCRIPTION DESCRIPTION, ");
		query.append("STATUS_BO STATUS_BO, ");
		query.append("s.STATUS_DESCRIPTION STATUS_DESCRIPTION, ");
		query.append("URL URL, ");
		query.append("INSTRUCTION_DATA TEXT, ");
		query.append("SIMPLE_INSTRUCTION IS_TEXT_INSTRUCTION, ");
		query.append("REQUIRED REQUIRED ");
		query.append("from ");
		query.append("WORK_INSTRUCTION wi ");
		query.append("inner join STATUS s on s.HANDLE = wi.STATUS_BO ");
		query.append("where ");
		query.append("wi.SITE = ").appendString(site).append(" ");
		// Work instruction and revision filters are optional and narrow independently. With
		// neither given, every work instruction of the site is returned.
		if (!isEmpty(wi))
			query.append("and wi.WORK_INSTRUCTION = ").appendString(wi).append(" ");
		if (!isEmpty(wiRevision))
			query.append("and wi.REVISION = ").appendString(wiRevision).append(" ");
		Data queryResults = executeQuery(query);
		if (isEmpty(queryResults))
			return null;

		for (int i = 0; i < queryResults.size(); i++) {
			BOHandle wiHandle = queryResults.getHandle("HANDLE", i);
			// A missing CURRENT_REVISION reads as false, so '#'-revision attachments are then left
			// out.
			Boolean currentRevision = queryResults.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);
			Data wiAttachments = workInstructionAttachments(WorkInstructionBOHandle.convert(wiHandle),
					currentRevision.booleanValue());
			queryResults.put("ATTACHMENTS", wiAttachments, i);
		}
		return queryResults;
	}

	/**
	 * Get the work instructions attached to the objects recorded in the activity log of the SFC. Be careful of using
	 * this for the historical view however, as the details for any WIs (i.e. attachments e.t.c.) will be from their
	 * current configuration not necessarily as configured at the time of viewing.
	 *
	 * @param site
	 * @param sfc
	 * @return the work instructions for the objects the SFC has passed, or null if there are none.
	 */
	public Data workInstructionsSFCAlreadyPassed(String site, String sfc) throws BasicBOBeanException {
		// Both arguments are required; either being empty returns null without querying.
		if (isEmpty(site) || isEmpty(sfc))
			return null;
		Data sfcActivityLog = sfcActivityLog(site, sfc);
		if (isEmpty(sfcActivityLog))
			return null;
		// This path matches attachments in SQL through findWorkInstructionByAttachments, not
		// through findWorkInstructionsByAttachmentDetails. Work instructions that were only logged
		// as viewed are therefore not added here.
		Data workInstructionsSFCPassed = findWorkInstructionByAttachments(new SFCBOHandle(site, sfc), sfcActivityLog,
				site);
		if (isEmpty(workInstructionsSFCPassed))
			return null;
		return workInstructionsSFCPassed;
	}

	/**
	 * as above but for use with archived SFCs
	 *
	 * @param site
	 * @param sfc
	 * @return
	 */
	public Data workInstructionsSFCAlreadyPassedArchived(String site, String sfc) throws BasicBOBeanException {
		if (isEmpty(site) || isEmpty(sfc))
			return null;
		// Same flow as workInstructionsSFCAlreadyPassed, but the activity log is read from the
		// archive tables.
		Data sfcActivityLog = sfcActivityLogArchived(site, sfc);
		if (isEmpty(sfcActivityLog))
			return null;
		Data workInstructionsSFCPassed = findWorkInstructionByAttachments(new SFCBOHandle(site, sfc), sfcActivityLog,
				site);
		if (isEmpty(workInstructionsSFCPassed))
			return null;
		return workInstructionsSFCPassed;
	}

	/**
	 * Return work instructions for all the provided attachmentDetails from the workInstructions scope based on a match
	 * between the attachment details of the work instruction and the attachment details provided. Work instructions
	 * the current user has logged as viewed for the SFC are also returned. Duplicate work instructions are removed
	 * from the return data object.
	 *
	 * @param sfcHandle -
	 *            SFC used as viewing context for the logged work instructions
	 * @param workInstructions -
	 *            Data object containing all known work instructions. This data object is generally the result of the
	 *            workInstructionsDetailedInfo() method.
	 * @param attachmentDetails -
	 *            Data object containing all of the attachment details for which work instructions are returned. See
	 *            sfcActivityLog() for a breakdown of column information for attachmentDetails.
	 * @return Data object containing information about the work instructions for the specified workInstruction details.
	 *         Each row in the Data object represents a unique work instruction. The Data object columns are:
	 *         <ol>
	 *         <li>ATTACHMENTS - Data object containing attachments for the work instruction
	 *         <li>CURRENT_REVISION - Boolean value indicating if this is the current revision of the work instruction
	 *         <li>DESCRIPTION - work instructions description
	 *         <li>HANDLE - handle of the work instruction
	 *         <li>REVISION - work instructions revision
	 *         <li>SITE - work instructions site
	 *         <li>STATUS_BO - status bo handle of the work instruction
	 *         <li>STATUS_DESCRIPTION - status description for the work instruction
	 *         <li>TEXT - detail text of the work instruction, used only for text work instructions
	 *         <li>URL - url of the work instruction
	 *         <li>WORK_INSTRUCTION - name of the work instruction
	 *         </ol>
	 */
	public Data findWorkInstructionsByAttachmentDetails(SFCBOHandle sfcHandle, Data workInstructions,
			Data attachmentDetails) throws BasicBOBeanException {
		if (isEmpty(workInstructions) || isEmpty(attachmentDetails))
			return null;
		// A null here means none of the known work instructions has an attachment with attach
		// points. Even logged viewings are not returned in that case.
		Collection<AttachmentPoint> attachmentPoints = availableAttachmentPoints(workInstructions);
		if (attachmentPoints == null) {
			return null;
		}
		Collection<WorkInstructionBOHandle> matchingWorkInstructions = new ArrayList<WorkInstructionBOHandle>();
		// Each activity row is tested against every attachment point. The same work instruction
		// can be collected more than once, but the final pass below emits each row of
		// workInstructions at most once.
		for (int i = 0; i < attachmentDetails.size(); i++) {
			String site = attachmentDetails.getString("SITE", null, i);
			String sfc = attachmentDetails.getString("SFC", null, i);
			String item = attachmentDetails.getString("ITEM", null, i);
			String itemRev = attachmentDetails.getString("ITEM_REVISION", null, i);
			String operation = attachmentDetails.getString("OPERATION", null, i);
			String router = attachmentDetails.getString("ROUTER", null, i);
			String routerRev = attachmentDetails.getString("ROUTER_REVISION", null, i);
			String resource = attachmentDetails.getString("RESRCE", null, i);
			String workCenter = attachmentDetails.getString("WORK_CENTER", null, i);
			String stepID = attachmentDetails.getString("STEP_ID", null, i);
			String customerOrder = attachmentDetails.getString("CUSTOMER_ORDER", null, i);

			BOHandle shopOrderHandle = attachmentDetails.getHandle("SHOP_ORDER_BO", i);
			BOHandle resourceTypeHandle = attachmentDetails.getHandle("RESOURCE_TYPE_BO", i);
			BOHandle itemGroupHandle = attachmentDetails.getHandle("ITEM_GROUP_BO", i);

			Iterator<AttachmentPoint> iter = attachmentPoints.iterator();
			while (iter.hasNext()) {
				AttachmentPoint curAttachmentPoint = iter.next();
				boolean detailsMatchAttachmentPoint = curAttachmentPoint.matchesAttachmentPoint(site, sfc, item, itemRev,
						operation, router, routerRev, resource, workCenter, stepID, customerOrder, shopOrderHandle,
						resourceTypeHandle, itemGroupHandle);
				if (detailsMatchAttachmentPoint) {
					matchingWorkInstructions.add(curAttachmentPoint.getWorkInstructionHandle());
				}
			}
		}
		// Work instructions the current user logged as viewed for this SFC are added even if no
		// activity row matches their attachments. The list returned below is never null.
		Collection<WorkInstructionBOHandle> loggedWI = findLoggedWorkInstruction(sfcHandle);
		if (loggedWI.size() > 0) {
			Iterator<WorkInstructionBOHandle> it = loggedWI.iterator();
			while (it.hasNext()) {
				WorkInstructionBOHandle wiHandle = it.next();
				if (!matchingWorkInstructions.contains(wiHandle)) {
					matchingWorkInstructions.add(wiHandle);
				}
			}
		}
		if (matchingWorkInstructions.size() == 0) {
			return null;
		}
		Data resultWorkInstructions = new Data();
		// The result keeps the order of workInstructions. Logged work instructions missing from
		// workInstructions are dropped here.
		for (int i = 0; i < workInstructions.size(); i++) {
			BOHandle workInstruction = workInstructions.getHandle("HANDLE", i);
			boolean matchingWorkInstruction = matchingWorkInstructions.contains(workInstruction);
			if (matchingWorkInstruction) {
				resultWorkInstructions.addRowFrom(i, workInstructions);
			}
		}
		return resultWorkInstructions;
	}

	/**
	 *
	 * @param sfcHandle
	 * @return returns all WorkInstructionBOHandles for which the current user has previously logged attachment viewing
	 */
	private Collection<WorkInstructionBOHandle> findLoggedWorkInstruction(SFCBOHandle sfcHandle) {
		Collection<WorkInstructionBOHandle> result = new ArrayList<WorkInstructionBOHandle>();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Matching uses the current user reference and the SFC handle as viewing context. Each row
		// yields a handle of site, work instruction and revision.
		query.append("select SITE, WORK_INSTRUCTION, REVISION from WORK_INSTRUCTION_LOG where USER_BO=").appendString(
				CommonMethods.getUserRef()).append(" and VIEWING_CONTEXT_GBO=").appendHandle(sfcHandle);
		Data loggedWI = executeQuery(query);
		if (!isEmpty(loggedWI)) {
			for (int i = 0; i < loggedWI.size(); i++) {
				result.add(new WorkInstructionBOHandle(loggedWI.getString("SITE", null, i), loggedWI.getString(
						"WORK_INSTRUCTION", null, i), loggedWI.getString("REVISION", null, i)));
			}
		}
		return result;
	}

	/**
	 * Returns a collection of AttachmentPoint objects for each unique attach to object. Each AttachmentPoint can be
	 * thought of as representing all the object a single WI is attached to - for example the set of Items and Routers
	 * that cause the WI to be visible on a Page. The AttachmentPoint also has a reference to the WorkInstructionBOHandle
	 * to which it refers.
	 *
	 * @param workInstructions
	 *            - Data object containing all known work instructions. This data object is generally the result of the
	 *            workInstructionsDetailedInfo() method.
	 * @return - Collection of AttachmentPoint objects, or null if there are none
	 */
	private Collection<AttachmentPoint> availableAttachmentPoints(Data workInstructions) {
		// One AttachmentPoint is built per attachment that has attach details, so a work
		// instruction with several attachments yields several points. Any one of them matching is
		// enough for that work instruction to be selected.
		Collection<AttachmentPoint> attachmentPoints = new ArrayList<AttachmentPoint>();
		for (int i = 0; i < workInstructions.size(); i++) {
			WorkInstructionBOHandle workInstructionHandle = WorkInstructionBOHandle.convert(workInstructions
					.getHandle("HANDLE", i));
			Data attachments = (Data) workInstructions.get("ATTACHMENTS", i);
			if (!isEmpty(attachments)) {
				for (int x = 0; x < attachments.size(); x++) {
					Data attachmentDetails = (Data) attachments.get("ATTACHMENT_DETAILS", x);
					if (!isEmpty(attachmentDetails)) {
						AttachmentPoint curAttachmentPoint = new AttachmentPoint(workInstructionHandle);
						for (int y = 0; y < attachmentDetails.size(); y++) {
							BOHandle attachmentHandle = attachmentDetails.getHandle("ATTACHED_TO_GBO", y);
							// Null ATTACHED_TO_GBO values are dropped by addAttachmentPointHandle.
							curAttachmentPoint.addAttachmentPointHandle(attachmentHandle);
						}
						attachmentPoints.add(curAttachmentPoint);
					}
				}
			}
		}
		return attachmentPoints.size() == 0 ? null : attachmentPoints;
	}

	/**
	 * Returns Data having column details about the attachments for the provide work instruction BOHandle.
	 *
	 * @param wiHandle -
	 *            Work instruction handle for which the attachments will be found
	 * @param isCurrentRevision -
	 *            Indicates if this is the current revision of the provided work instruction handle.
	 * @return Data object containing information about the attachments for the specified work instruction details. Each
	 *         row in the Data object represents a unique attachment. The Data object columns are:
	 *         <ol>
	 *         <li>ATTACHMENT_BO - Attachment handle
	 *         <li>SEQUENCE - Sequence of the attachment
	 *         <li>ATTACHMENT_DETAILS - Data object containing details about the attachment for this work instruction.
	 *         See attachmentDetails() for a breakdown of column information for attachmentDetails.
	 *         </ol>
	 */
	public Data workInstructionAttachments(WorkInstructionBOHandle wiHandle, boolean isCurrentRevision) {

		if (wiHandle == null)
			return null;

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("HANDLE ATTACHMENT_BO, ");
		query.append("SEQUENCE ");
		query.append("from ATTACHMENT ");
		query.append("where ");
		query.append("ATTACHED_FROM_GBO = ").appendHandle(wiHandle).append(" ");

		// For the current revision, attachments made from the '#' revision handle of the same work
		// instruction also apply. Both sets come back in one list ordered by SEQUENCE.
		if (isCurrentRevision) {
			String site = wiHandle.getSite();
			String wi = wiHandle.getWorkInstruction();
			WorkInstructionBOHandle handleWithCurrentRevision = new WorkInstructionBOHandle(site, wi, "#");
			query.append("or ATTACHED_FROM_GBO = ").appendHandle(handleWithCurrentRevision).append(" ");
		}

		query.append("order by SEQUENCE ");
		Data attachments = executeQuery(query);
		if (isEmpty(attachments))
			return null;

		// ATTACHMENT_DETAILS is null for an attachment with no ATTACHED rows.
		// availableAttachmentPoints skips such attachments.
		for (int i = 0; i < attachments.size(); i++) {
			BOHandle attachmentHandle = attachments.getHandle("ATTACHMENT_BO", i);
			Data attachmentDetails = attachmentDetails(attachmentHandle);
			attachments.put("ATTACHMENT_DETAILS", attachmentDetails, i);
		}
		return attachments;
	}

	/**
	 * Returns Data having column details about the attach to objects for the provided attachHandle.
	 *
	 * @param attachmentHandle -
	 *            Attachment handle for which attachment details will be found
	 * @return Data object containing information about the attachment details for the specified attachment. Each row in
	 *         the Data object represents a unique attach point. The Data object columns are:
	 *         <ol>
	 *         <li>ATTACHED_TO_GBO - The object the attachmentHandle is attached to.
	 *         </ol>
	 */
	private Data attachmentDetails(BOHandle attachmentHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ATTACHED_TO_GBO ");
		query.append("from ATTACHED ");
		query.append("where ATTACHMENT_BO = ").appendHandle(attachmentHandle).append(" ");
		query.append("order by ATTACHED_TO_GBO ");
		Data attachmentDetails = executeQuery(query);
		if (isEmpty(attachmentDetails))
			return null;
		return attachmentDetails;
	}

	/**
	 * Returns Data having column details about the sfc activity log for the provided site and sfc.
	 *
	 * @param site -
	 *            SFC site for the activity log
	 * @param sfc -
	 *            SFC number for the activity log
	 * @return Data object containing information about the activity log for the provided site and sfc. Each row in the
	 *         Data object represents an activity log entry. The Data object columns are:
	 *         <ol>
	 *         <li>DATE_TIME - Date time of the activity log entry
	 *         <li>SITE - Site of the activity log
	 *         <li>SFC - SFC of the activity log
	 *         <li>ITEM - Item used in the activity log
	 *         <li>ITEM_REVISION - Item revision of the activity log
	 *         <li>OPERATION - operation of the activity log
	 *         <li>ROUTER - Router of the activity log
	 *         <li>ROUTER_REVISION - Router revision of the activity log
	 *         <li>RESRCE - resource of the activity log
	 *         <li>WORK_CENTER - work center of the activity log
	 *         <li>STEP_ID - step id of the activity log
	 *         <li>SHOP_ORDER_BO - shop order handle of the activity log
	 *         <li>CUSTOMER_ORDER - customer order used in the activity log* <br>
	 *         * Customer order is found based on returned SHOP_ORDER_BO. If the shop order does not have a customer
	 *         order, the column returned here will be null.
	 *         <li>RESOURCE_TYPE_BO - Resource type handle for the resource used in the activity log* <br>
	 *         * Resource type is found based on the returned resource. If the resource does not have a resource type
	 *         assigned, the column returned here will be null.
	 *         <li>ITEM_GROUP_BO - All item group handles for which the activity log item is assigned.
	 *         <li>ITEM_HANDLE - handle of the item revision used in the activity log
	 *         <li>CURRENT_REVISION - whether that item revision is the current revision
	 *         </ol>
	 */
	private Data sfcActivityLog(String site, String sfc) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("al.DATE_TIME, ");
		query.append("al.SITE, ");
		query.append("al.SFC, ");
		query.append("al.ITEM, ");
		query.append("al.ITEM_REVISION, ");
		query.append("al.OPERATION, ");
		query.append("al.ROUTER, ");
		query.append("al.ROUTER_REVISION, ");
		query.append("al.RESRCE, ");
		query.append("al.WORK_CENTER, ");
		query.append("al.STEP_ID, ");
		query.append("al.SHOP_ORDER_BO, ");
		query.append("so.CUSTOMER_ORDER, ");
		query.append("rtr.RESOURCE_TYPE_BO, ");
		query.append("ig.ITEM_GROUP_BO, ");
		query.append("i.HANDLE ITEM_HANDLE, ");
		query.append("i.CURRENT_REVISION ");
		query.append("from ");
		query.append("ACTIVITY_LOG al ");
		// All joins are outer joins, so a log row survives without a shop order, item, resource or
		// resource type. A log row whose item belongs to several item groups, or whose resource
		// has several types, appears once per combination.
		query.append("left outer join SHOP_ORDER so on al.SHOP_ORDER_BO = so.HANDLE ");
		query
				.append("left outer join ITEM i on (i.SITE = al.SITE and i.ITEM = al.ITEM and i.REVISION = al.ITEM_REVISION) ");
		query.append("left outer join RESRCE r on (r.SITE = al.SITE and r.RESRCE = al.RESRCE) ");
		query.append("left outer join RESOURCE_TYPE_RESOURCE rtr on r.HANDLE = rtr.RESOURCE_BO ");
		query.append("left outer join ITEM_GROUP_MEMBER ig on (i.HANDLE = ig.ITEM_BO) ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc).append(" ");
		Data activityLogData = executeQuery(query);
		if (isEmpty(activityLogData))
			return null;
		return activityLogData;
	}

	/**
	 * Returns Data having column details about the sfc activity log for the provided site and sfc in the archive.
	 *
	 * @param site -
	 *            SFC site for the activity log
	 * @param sfc -
	 *            SFC number for the activity log
	 * @return Data object containing information about the activity log for the provided site and sfc. Each row in the
	 *         Data object represents an activity log entry. The Data object columns are:
	 *         <ol>
	 *         <li>DATE_TIME - Date time of the activity log entry
	 *         <li>SITE - Site of the activity log
	 *         <li>SFC - SFC of the activity log
	 *         <li>ITEM - Item used in the activity log
	 *         <li>ITEM_REVISION - Item revision of the activity log
	 *         <li>OPERATION - operation of the activity log
	 *         <li>ROUTER - Router of the activity log
	 *         <li>ROUTER_REVISION - Router revision of the activity log
	 *         <li>RESRCE - resource of the activity log
	 *         <li>WORK_CENTER - work center of the activity log
	 *         <li>STEP_ID - step id of the activity log
	 *         <li>SHOP_ORDER_BO - shop order handle of the activity log
	 *         <li>CUSTOMER_ORDER - customer order used in the activity log* <br>
	 *         * Customer order is found based on returned SHOP_ORDER_BO. If the shop order does not have a customer
	 *         order, the column returned here will be null.
	 *         <li>RESOURCE_TYPE_BO - Resource type handle for the resource used in the activity log* <br>
	 *         * Resource type is found based on the returned resource. If the resource does not have a resource type
	 *         assigned, the column returned here will be null.
	 *         <li>ITEM_GROUP_BO - All item group handles for which the activity log item is assigned.
	 *         </ol>
	 */
	private Data sfcActivityLogArchived(String site, String sfc) {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The shop order join table defaults to the archive table. It switches to the live
		// SHOP_ORDER table only when the first query yields no rows.
		String shopOrderTable = "AR_SHOP_ORDER";

		query.append("select ");
		query.append("al.SHOP_ORDER_BO ");
		query.append("from ");
		query.append("AR_ACTIVITY_LOG al ");
		query.append("inner join AR_SHOP_ORDER so on al.SHOP_ORDER_BO = so.HANDLE ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc).append(" ");

		Data activityLogData = executeQuery(query);
		if (activityLogData == null || activityLogData.size() == 0)
			shopOrderTable = "SHOP_ORDER";

		query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("al.DATE_TIME, ");
		query.append("al.SITE, ");
		query.append("al.SFC, ");
		query.append("al.ITEM, ");
		query.append("al.ITEM_REVISION, ");
		query.append("al.OPERATION, ");
		query.append("al.ROUTER, ");
		query.append("al.ROUTER_REVISION, ");
		query.append("al.RESRCE, ");
		query.append("al.WORK_CENTER, ");
		query.append("al.STEP_ID, ");
		query.append("al.SHOP_ORDER_BO, ");
		query.append("so.CUSTOMER_ORDER, ");
		query.append("rtr.RESOURCE_TYPE_BO, ");
		query.append("ig.ITEM_GROUP_BO, ");
		query.append("i.HANDLE ITEM_HANDLE, ");
		query.append("i.CURRENT_REVISION ");
		query.append("from ");
		query.append("AR_ACTIVITY_LOG al ");
		query.append("left outer join ").append(shopOrderTable).append(" so on al.SHOP_ORDER_BO = so.HANDLE ");
		query
				.append("left outer join ITEM i on (i.SITE = al.SITE and i.ITEM = al.ITEM and i.REVISION = al.ITEM_REVISION) ");
		query.append("left outer join RESRCE r on (r.SITE = al.SITE and r.RESRCE = al.RESRCE) ");
		query.append("left outer join RESOURCE_TYPE_RESOURCE rtr on r.HANDLE = rtr.RESOURCE_BO ");
		query.append("left outer join ITEM_GROUP_MEMBER ig on (i.HANDLE = ig.ITEM_BO) ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc).append(" ");
		activityLogData = executeQuery(query);
		if (isEmpty(activityLogData))
			return null;
		return activityLogData;
	}

	/**
	 * This is a helper class to store all the attachPoints for an Attachment.
	 */
	private class AttachmentPoint {
		private Collection<BOHandle> _boHandles;
		private WorkInstructionBOHandle _workInstructionBOHandle;

		/**
		 * Constructor
		 */
		AttachmentPoint(WorkInstructionBOHandle wiHandle) {
			_workInstructionBOHandle = wiHandle;
			_boHandles = new ArrayList<BOHandle>();
		}

		/**
		 * Adds the BOHandle to the list of attachment points it holds.
		 *
		 * @param handle -
		 *            BOHandle to be added to the attachment points.
		 */
		public void addAttachmentPointHandle(BOHandle handle) {
			if (null == handle) {
				return;
			}
			_boHandles.add(handle);
		}

		/**
		 * Returns the WorkInstructionBOHandle for this AttachmentPoint.
		 *
		 * @return WorkInstructionBOHandle for this AttachmentPoint
		 */
		public WorkInstructionBOHandle getWorkInstructionHandle() {
			return _workInstructionBOHandle;
		}

		/**
		 * Tests the provided activity details against every BOHandle in this AttachmentPoint.
		 *
		 * @param site
		 * @param sfc
		 * @param item
		 * @param itemRev
		 * @param operation
		 * @param router
		 * @param routerRev
		 * @param resource
		 * @param workCenter
		 * @param stepID
		 * @param customerOrder
		 * @param shopOrderHandle
		 * @param resourceTypeHandle
		 * @param itemGroupHandle
		 * @return true if the details match all of the BOHandles in this AttachmentPoint.
		 */
		public boolean matchesAttachmentPoint(String site, String sfc, String item, String itemRev, String operation,
				String router, String routerRev, String resource, String workCenter, String stepID,
				String customerOrder, BOHandle shopOrderHandle, BOHandle resourceTypeHandle, BOHandle itemGroupHandle)
				throws BasicBOBeanException {

			// Every attached handle must match the activity row, so this is an AND over the attach
			// points. With no handles collected, the loop is skipped and the method returns true.
			Iterator<BOHandle> iter = _boHandles.iterator();
			while (iter.hasNext()) {
				BOHandle gboHandle = iter.next();
				int handleType = gboHandle.getHandleType();
				String entitySite = gboHandle.getSite();

				// The site check applies to every handle type before the type-specific test.
				if (!site.equals(entitySite)) {
					return false;
				}

				// Handle types not tested below are not compared, so they never cause a mismatch.
				if (handleType == 8) { // SFC
					if (!equal(gboHandle.getEntityValue(), sfc)) {
						return false;
					}

				} else if (handleType == 1) { // item
					String attachmentItemRev = getItemRevision(ItemBOHandle.convert(gboHandle));
					boolean itemMatch = equal(gboHandle.getEntityValue(), item);
					// An attachment recorded with revision "*" accepts any item revision.
					// Otherwise the looked-up revision must equal the logged one.
					boolean revisionMatch = "*".equals(attachmentItemRev) || equal(attachmentItemRev, itemRev);

					if (!itemMatch || !revisionMatch) {
						return false;
					}

				} else if (handleType == 6) { // router
					String attachmentRouterRev = getRouterRevision(RouterBOHandle.convert(gboHandle));
					boolean routerMatch = equal(gboHandle.getEntityValue(), router);
					boolean revisionMatch = "*".equals(attachmentRouterRev) || equal(attachmentRouterRev, routerRev);

					if (!routerMatch || !revisionMatch) {
						return false;
					}

				} else if (handleType == 0) { // operation
					if (!equal(gboHandle.getEntityValue(), operation)) {
						return false;
					}

				} else if (handleType == 2) { // resource
					if (!equal(gboHandle.getEntityValue(), resource)) {
						return false;
					}

				} else if (handleType == 4) { // work center
					if (!equal(gboHandle.getEntityValue(), workCenter)) {
						return false;
					}

				} else if (handleType == 7) { // router step
					if (!equal(gboHandle.getEntityValue(), stepID)) {
						return false;
					}

				} else if (handleType == 12) { // customer order
					if (!equal(gboHandle.getEntityValue(), customerOrder)) {
						return false;
					}

				} else if (handleType == 5) { // shop order
					// Shop order, resource type and item group are compared as whole handles. A
					// null value from the activity row, as left by the outer joins, never matches.
					if (shopOrderHandle == null || !shopOrderHandle.equals(gboHandle)) {
						return false;
					}

				} else if (handleType == 3) { // resource type
					if (resourceTypeHandle == null || !resourceTypeHandle.equals(gboHandle)) {
						return false;
					}

				} else if (handleType == 11) { // item group
					if (itemGroupHandle == null || !itemGroupHandle.equals(gboHandle)) {
						return false;
					}
				}
			}
			return true;
		}
	}

	/**
	 * Cleans up remaining caches
	 */
	public void close() {
		// Dropping the caches only frees them. The next revision lookup starts a new map.
		itemRevisionCache = null;
		routerRevisionCache = null;
	}

	/**
	 * Overrides the super implementation to cache lookups by BOHandle.
	 */
	protected String getItemRevision(ItemBOHandle itemBO) {
		if (itemRevisionCache == null) {
			itemRevisionCache = new HashMap();
		}
		// A looked-up null revision is stored but still reads as a miss, so it is fetched again on
		// the next call. Keys rely on the handle's equals and hashCode.
		String revision = (String) itemRevisionCache.get(itemBO);
		if (revision == null) {
			revision = super.getItemRevision(itemBO);
			itemRevisionCache.put(itemBO, revision);
		}
		return revision;
	}

	/**
	 * Overrides the super implementation to cache lookups by BOHandle.
	 */
	protected String getRouterRevision(RouterBOHandle routerBO) throws BasicBOBeanException {
		if (routerRevisionCache == null) {
			routerRevisionCache = new HashMap();
		}
		String revision = (String) routerRevisionCache.get(routerBO);
		if (revision == null) {
			revision = super.getRouterRevision(routerBO);
			routerRevisionCache.put(routerBO, revision);
		}
		return revision;
	}

	public Data getWIData(String site, String sfc) {

		DynamicQuery query = DynamicQueryFactory.newInstance();

		query
				.append("select wi.site, wi.handle, wi.work_instruction, wi.revision, wi.current_revision, wi.description, wi.status_bo, wi.url, wi.instruction_data text, u.user_id, wil.date_time, wi.SIMPLE_INSTRUCTION IS_TEXT_INSTRUCTION, wi.required");
		query.append(" from work_instruction_log wil, work_instruction wi, usr u, sfc s");
		query.append(" where wil.viewing_context_gbo = s.handle");
		query.append(" and s.site = wi.site");
		query.append(" and wi.work_instruction = wil.work_instruction");
		query.append(" and wil.revision = wi.revision");
		// Only work instructions with viewing tracking enabled are reported. The rows come back in
		// the order they were viewed.
		query.append(" and wi.track_viewing=").appendString("true");
		query.append(" and u.handle = wil.user_bo ");

		if (!isEmpty(sfc))
			query.append(" and s.sfc = ").appendString(sfc);
		if (!isEmpty(site))
			query.append(" and wil.site = ").appendString(site);
		query.append(" order by wil.date_time");

		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;

		// now we find the operation that the SFC was on when
		// each work_instruction_log entry was made. Look first
		// for the earliest activity_log entry at or after the DATE_TIME
		// of the WI log, otherwise look for the most recent activity_log
		// entry BEFORE the date_time of the work_instruction_log entry.
		String dbVendor = Utils.getDBVendor();
		String activityLogTable = "ACTIVITY_LOG";

		// For each viewing, the operation the SFC was at is looked up with up to two queries per
		// row.
		for (Data resultRow : result) {
			Data activityLogResult;
			DateTimeInterface wiLogDateTime = resultRow.getDateTime("DATE_TIME");
			// try finding OPERATION where ACTIVITY_LOG.DATE_TIME >= WI_LOG.DATE_TIME
			query = buildActivityLogOperationQuery(query, dbVendor, activityLogTable, site, sfc, wiLogDateTime, true);
			activityLogResult = executeQuery(query);
			// An empty OPERATION value also triggers the fallback to the entry before the log
			// time. The "is not null" filter alone does not exclude empty strings.
			if (isEmpty(activityLogResult) || Utils.isEmpty(activityLogResult.getString("OPERATION", null))) {
				// try finding OPERATION where ACTIVITY_LOG.DATE_TIME < WI_LOG.DATE_TIME
				query = buildActivityLogOperationQuery(query, dbVendor, activityLogTable, site, sfc, wiLogDateTime,
						false);
				activityLogResult = executeQuery(query);
			}
			// Rows with no activity entry on either side keep no OPERATION or OPERATION_REVISION
			// columns.
			if (!isEmpty(activityLogResult)) {
				resultRow.put("OPERATION", activityLogResult.get("OPERATION"));
				resultRow.put("OPERATION_REVISION", activityLogResult.get("OPERATION_REVISION"));
			}
		}

		return result;
	}

	/**
	 * Get data for the viewed work-instructions of an SFC, reading the archive tables when the SFC is archived
	 *
	 * @param site
	 * @param sfc
	 * @return
	 */
	public Data getWIDataArchived(String site, String sfc) {
		DynamicQuery query = null;

		String sfcTable = "sfc";
		String wilTable = "work_instruction_log";

		String activityLogTable = "ACTIVITY_LOG";

		// The archive is checked only when both sfc and site are given; otherwise the live tables
		// are read. The SFC and activity log tables switch together when the SFC exists in ar_sfc.
		// The archived work instruction log is used only when it holds entries for this SFC and
		// site.
		if (!isEmpty(sfc) && !isEmpty(site)) {
			// check to see if this is in the "real" or archive tables
			query = DynamicQueryFactory.newInstance();
			query.append("select handle from ar_sfc where sfc = ").appendString(sfc).append(" and site = ").appendString(site);
			Data checkData = executeQuery(query);
			if (!isEmpty(checkData)) {
				sfcTable = "ar_sfc";
				activityLogTable = "ar_activity_log";
			}

			query = DynamicQueryFactory.newInstance();
			query.append("select s.handle from ").append(sfcTable).append(
					" s, ar_work_instruction_log wil where wil.viewing_context_gbo = s.handle and s.sfc = ").appendString(sfc).append(
					" and wil.site = ").appendString(site);
			checkData = executeQuery(query);
			if (!isEmpty(checkData)) {
				wilTable = "ar_work_instruction_log";
			}
		}

		query = DynamicQueryFactory.newInstance();
		query
				.append("select wi.site, wi.handle, wi.work_instruction, wi.revision, wi.current_revision, wi.description, wi.status_bo, wi.url, wi.instruction_data text, u.user_id, wil.date_time, wi.SIMPLE_INSTRUCTION IS_TEXT_INSTRUCTION, wi.required");
		query.append(" from ").append(wilTable).append(" wil, work_instruction wi, usr u, ").append(sfcTable).append(
				" s");
		query.append(" where wil.viewing_context_gbo = s.handle");
		query.append(" and s.site = wi.site");
		query.append(" and wi.work_instruction = wil.work_instruction");
		query.append(" and wil.revision = wi.revision");
		query.append(" and wi.track_viewing=").appendString("true");
		query.append(" and u.handle = wil.user_bo ");

		if (!isEmpty(sfc))
			query.append(" and s.sfc = ").appendString(sfc);
		if (!isEmpty(site))
			query.append(" and wil.site = ").appendString(site);
		query.append(" order by wil.date_time");

		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;

		// now we find the operation that the SFC was on when
		// each work_instruction_log entry was made. Look first
		// for the earliest activity_log entry at or after the DATE_TIME
		// of the WI log, otherwise look for the most recent activity_log
		// entry BEFORE the date_time of the work_instruction_log entry.
		String dbVendor = Utils.getDBVendor();

		for (Data resultRow : result) {
			DateTimeInterface wiLogDateTime = resultRow.getDateTime("DATE_TIME");

			// try finding OPERATION where ACTIVITY_LOG.DATE_TIME >= WI_LOG.DATE_TIME
			query = buildActivityLogOperationQuery(query, dbVendor, activityLogTable, site, sfc, wiLogDateTime, true);
			Data activityLogResult = executeQuery(query);
			if (isEmpty(activityLogResult) || Utils.isEmpty(activityLogResult.getString("OPERATION", null))) {
				// try finding OPERATION where ACTIVITY_LOG.DATE_TIME < WI_LOG.DATE_TIME
				query = buildActivityLogOperationQuery(query, dbVendor, activityLogTable, site, sfc, wiLogDateTime,
						false);
				activityLogResult = executeQuery(query);
			}

			if (!isEmpty(activityLogResult)) {
				resultRow.put("OPERATION", activityLogResult.get("OPERATION"));
				resultRow.put("OPERATION_REVISION", activityLogResult.get("OPERATION_REVISION"));
			}
		}

		return result;
	}

	private DynamicQuery buildActivityLogOperationQuery(DynamicQuery query, String dbVendor, String activityLogTable,
			String site, String sfc, DateTimeInterface wiLogDateTime, boolean useNextDate) {
		// The passed query object is cleared and reused. The returned reference is the same
		// object, and any earlier text in it is discarded.
		query.clear();
		// Oracle has no TOP clause, so the ordered query is wrapped and limited with ROWNUM
		// outside. ROWNUM is assigned before ORDER BY, so filtering inside the same select would
		// not pick the nearest row. Other vendors use TOP 1.
		if (dbVendor.equals("ORACLE")) {
			query.append("select * from(");
		}
		query.append("select");
		if (!dbVendor.equals("ORACLE")) {
			query.append(" top 1");
		}
		query.append(" OPERATION, OPERATION_REVISION");
		query.append(" from ").append(activityLogTable);
		query.append(" where");
		query.append(" SITE=").appendString(site);
		query.append(" and SFC=").appendString(sfc);
		query.append(" and OPERATION is not null");
		query.append(" and DATE_TIME");
		// Ascending order with ">=" gives the first entry at or after the log time. Descending
		// order with "<" gives the last entry before it. Together they find the nearest activity
		// on either side.
		if (useNextDate) {
			query.append(">=");
		} else {
			query.append("<");
		}
		query.appendDateTime(wiLogDateTime);
		query.append(" order by DATE_TIME");
		if (useNextDate == false) {
			query.append(" desc");
		}
		if (dbVendor.equals("ORACLE")) {
			query.append(") where ROWNUM<=1");
		}
		return query;
	}

	/**
	 * Finds WI using attachments.
	 *
	 * @param sfcHandle
	 * @param attachmentDetails
	 * @param wiSite
	 * @return
	 */
	private Data findWorkInstructionByAttachments(SFCBOHandle sfcHandle, Data attachmentDetails, String wiSite)
			throws BasicBOBeanException {
		// The elapsed time is logged in seconds, for example 1530 ms is logged as 1.53 seconds.
		long profilerTime = System.currentTimeMillis();
		Utils.traceMsg("WorkInstructionHelper.findWorkInstructionByAttachments started", Utils.TIMING);

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT wi.SITE SITE, ");
		query.append("wi.HANDLE HANDLE, ");
		query.append("WORK_INSTRUCTION WORK_INSTRUCTION, ");
		query.append("REVISION REVISION, ");
		query.append("CURRENT_REVISION CURRENT_REVISION, ");
		query.append("wi.DESCRIPTION DESCRIPTION, ");
		query.append("STATUS_BO STATUS_BO, ");
		query.append("s.STATUS_DESCRIPTION STATUS_DESCRIPTION, ");
		query.append("URL URL, ");
		query.append("INSTRUCTION_DATA TEXT, ");
		query.append("SIMPLE_INSTRUCTION IS_TEXT_INSTRUCTION, ");
		query.append("REQUIRED REQUIRED ");
		// The joined subquery keeps an attachment only when at least one of its attach points is
		// among the listed objects and none of them lies outside the list. An attachment tied to
		// both an item and an operation therefore matches only when the SFC passed both. This is
		// the same all-must-match rule that AttachmentPoint.matchesAttachmentPoint applies in
		// memory.
		query.append("FROM WORK_INSTRUCTION wi INNER JOIN ");
		query.append("(SELECT ATTACHED_FROM_GBO FROM ATTACHMENT ");
		query.append("WHERE ATTACHMENT.HANDLE IN (SELECT ATTACHMENT_BO FROM ATTACHED WHERE ATTACHED_TO_GBO IN( ");
		// Each buildInStatement call writes the full comma-separated handle list and ends with
		// "))". That closes both the IN list and the subquery opened just before it, so the two
		// calls must stay symmetric with the text around them.
		buildInStatement(query, attachmentDetails);
		query.append(" AND ATTACHMENT.HANDLE NOT IN (SELECT ATTACHMENT_BO FROM ATTACHED WHERE ATTACHED_TO_GBO NOT IN(");
		buildInStatement(query, attachmentDetails);
		query.append(" GROUP BY ATTACHED_FROM_GBO) ");

		// SQL Server requires an alias on a derived table in a FROM clause. Oracle accepts the
		// subquery without one.
		if (Utils.getDBVendor().equals("SQLSERVER")) {
			query.append(" AS ATT ");
		}

		// An attachment made from the '#' form of a work instruction handle is turned into a LIKE
		// pattern by replacing '#' with '%'. It can then match the stored handle of whichever
		// revision is flagged current. Non-current revisions match only by exact handle.
		query.append(" ON (wi.HANDLE = ATTACHED_FROM_GBO OR ");
		query.append("(wi.CURRENT_REVISION = 'true' AND wi.HANDLE ");
		query.append("LIKE REPLACE(ATTACHED_FROM_GBO, '#', '%' ))) inner join STATUS s on STATUS_BO = s.HANDLE WHERE wi.SITE = ");
		query.appendString(wiSite);
		// The GROUP BY collapses the duplicate rows the join produces when several matching
		// attachments point to the same work instruction. Each work instruction appears once,
		// ordered by handle.
		query
				.append("GROUP BY wi.SITE, wi.HANDLE , WORK_INSTRUCTION, REVISION, CURRENT_REVISION,");
		query.append("wi.DESCRIPTION, STATUS_BO, s.STATUS_DESCRIPTION, URL, INSTRUCTION_DATA, SIMPLE_INSTRUCTION, REQUIRED ");
		query.append("ORDER BY wi.HANDLE ");

		Data queryResults = executeQuery(query);
		if (isEmpty(queryResults))
			return null;
		// Attachments are loaded per returned row. The cost is one query per work instruction plus
		// one per attachment.
		for (int i = 0; i < queryResults.size(); i++) {
			BOHandle wiHandle = queryResults.getHandle("HANDLE", i);
			Boolean currentRevision = queryResults.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);
			Data wiAttachments = workInstructionAttachments(WorkInstructionBOHandle.convert(wiHandle),
					currentRevision.booleanValue());
			queryResults.put("ATTACHMENTS", wiAttachments, i);
		}
		Utils.traceMsg("WorkInstructionHelper.findWorkInstructionByAttachments finished "
				+ (System.currentTimeMillis() - profilerTime) / 1000.0 + " seconds", Utils.TIMING);
		return queryResults;
	}

	private void buildInStatement(DynamicQuery query, Data attachmentDetails) throws BasicBOBeanException {
		ArrayList routerHandleCache = new ArrayList();
		ArrayList routerCache = new ArrayList();
		ArrayList workCenterHandleCache = new ArrayList();
		ArrayList resourceCache = new ArrayList();
		ArrayList operationCache = new ArrayList();
		ArrayList itemHandleCache = new ArrayList();
		ArrayList sfcCache = new ArrayList();
		ArrayList rouStepHandleCache = new ArrayList();
		ArrayList rouStepHandleAllRevCache = new ArrayList();
		ArrayList shopOrderCache = new ArrayList();
		ArrayList resourceTypeCache = new ArrayList();
		ArrayList itemGroupCache = new ArrayList();
		ArrayList customerOrderCache = new ArrayList();
		ArrayList itemCache = new ArrayList();
		String[] routerTypes = { "N", "U", "S", "C", "H", "M", "D" };

		for (int i = 0; i < attachmentDetails.size(); i++) {
			String site = attachmentDetails.getString("SITE", null, i);
			String sfc = attachmentDetails.getString("SFC", null, i);
			String item = attachmentDetails.getString("ITEM", null, i);
			String itemHandle = attachmentDetails.getString("ITEM_HANDLE", null, i);
			String operation = attachmentDetails.getString("OPERATION", null, i);
			String router = attachmentDetails.getString("ROUTER", null, i);
			String routerRev = attachmentDetails.getString("ROUTER_REVISION", null, i);
			String resource = attachmentDetails.getString("RESRCE", null, i);
			String workCenter = attachmentDetails.getString("WORK_CENTER", null, i);
			String stepID = attachmentDetails.getString("STEP_ID", null, i);
			String customerOrder = attachmentDetails.getString("CUSTOMER_ORDER", null, i);

			BOHandle shopOrderHandle = attachmentDetails.getHandle("SHOP_ORDER_BO", i);
			BOHandle resourceTypeHandle = attachmentDetails.getHandle("RESOURCE_TYPE_BO", i);
			BOHandle itemGroupHandle = attachmentDetails.getHandle("ITEM_GROUP_BO", i);
			String isItemCurrentRevision = attachmentDetails.getString("CURRENT_REVISION", null, i);

			if (!Utils.isEmpty(sfc) && !sfcCache.contains(new SFCBOHandle(site, sfc))) {
				if (i != 0)
					query.append(",");
				query.appendString(new SFCBOHandle(site, sfc).toString());
				sfcCache.add(new SFCBOHandle(site, sfc));
			}
			// For an item revision not yet listed, three forms can be added: the '*' handle (once
			// per item name), the exact revision handle, and the '#' handle when CURRENT_REVISION
			// is "true". This lets attachments made to any revision, this revision, or the current
			// revision all match.
			if (!Utils.isEmpty(itemHandle) && !itemHandleCache.contains(itemHandle)) {

				if (!itemCache.contains(item)) {
					// Every value after the first is written with a leading comma. The caches keep
					// any handle from being written twice in one list.
					query.append(",");
					query.appendString(new ItemBOHandle(site, item, "*").toString());
					itemCache.add(item);
				}

				query.append(",");
				query.appendString(itemHandle);

				if (isItemCurrentRevision.equalsIgnoreCase("true")) {
					query.append(",");
					query.appendString(new ItemBOHandle(site, item, "#").toString());
				}
				itemHandleCache.add(itemHandle);
			}
			// Only the '#' form of the operation handle is listed. Attachments recorded against a
			// specific operation revision are not matched here.
			if (!Utils.isEmpty(operation) && !operationCache.contains(new OperationBOHandle(site, operation, "#"))) {
				query.append(",");
				query.appendString(new OperationBOHandle(site, operation, "#").toString());
				operationCache.add(new OperationBOHandle(site, operation, "#"));
			}
			// Activity log rows carry no router type, so a handle is listed for every type in
			// routerTypes. The '#' form is added only when the logged revision is the current one.
			// The '*' form, which matches any revision, is added once per router name through
			// routerCache.
			if (!Utils.isEmpty(router) && !routerHandleCache.contains(new RouterBOHandle(site, router, "U", routerRev))) {
				BOHandle routerBOHandle = new RouterBOHandle(site, router, "U", routerRev);
				for (int j = 0; j < routerTypes.length; j++) {
					query.append(",");
					BOHandle routerHandle = new RouterBOHandle(site, router, routerTypes[j], routerRev);
					query.appendString(routerHandle.toString());
					// This lookup goes straight to the superclass on purpose, bypassing
					// routerRevisionCache. The result is fetched again for every router type of
					// every new router.
					final String currentRouterRevision = super.getRouterRevision(new RouterBOHandle(site, router,
							routerTypes[j], "#"));
					if (!Utils.isEmpty(currentRouterRevision) && currentRouterRevision.equals(routerRev)) {
						query.append(",");
						query.appendString(new RouterBOHandle(site, router, routerTypes[j], "#").toString());
					}

				}
				routerHandleCache.add(routerBOHandle);
				// query to get all the router revision
				if (!routerCache.contains(router)) {
					for (int j = 0; j < routerTypes.length; j++) {
						query.append(",");
						query.appendString(new RouterBOHandle(site, router, routerTypes[j], "*").toString());
					}
					routerCache.add(router);
				}
			}
			if (!Utils.isEmpty(resource) && !resourceCache.contains(new ResourceBOHandle(site, resource))) {
				query.append(",");
				query.appendString(new ResourceBOHandle(site, resource).toString());
				resourceCache.add(new ResourceBOHandle(site, resource));

			}
			if (!Utils.isEmpty(workCenter) && !workCenterHandleCache.contains(new WorkCenterBOHandle(site, workCenter))) {
				BOHandle workCenterHandle = new WorkCenterBOHandle(site, workCenter);
				query.append(",");
				query.appendString(workCenterHandle.toString());
				workCenterHandleCache.add(workCenterHandle);
			}
			// Step handles are built like router handles: one per router type for the logged
			// revision, plus the '#' form when that revision is current. rouStepHandleCache keys
			// on the "U" type handle to avoid repeating a router and step pair.
			if (!Utils.isEmpty(stepID)
					&& !rouStepHandleCache.contains(RouterBOHandle.buildStepHandle(new RouterBOHandle(site, router,
							"U", routerRev), stepID))) {
				for (int j = 0; j < routerTypes.length; j++) {
					query.append(",");
					query.appendString(RouterBOHandle
							.buildStepHandle(new RouterBOHandle(site, router, routerTypes[j], routerRev), stepID)
							.toString());
					final String currentRouterRevision = super.getRouterRevision(new RouterBOHandle(site, router,
							routerTypes[j], "#"));
					if (!Utils.isEmpty(currentRouterRevision) && currentRouterRevision.equals(routerRev)) {
						query.append(",");
						query.appendString(RouterBOHandle.buildStepHandle(
								new RouterBOHandle(site, router, routerTypes[j], "#"), stepID).toString());
					}
				}
				rouStepHandleCache.add(RouterBOHandle.buildStepHandle(new RouterBOHandle(site, router, "U", routerRev),
						stepID));
				if (!rouStepHandleAllRevCache.contains(RouterBOHandle.buildStepHandle(
						new RouterBOHandle(site, router, "U", "*"), stepID))) {
					for (int j = 0; j < routerTypes.length; j++) {
						query.append(",");
						query.appendString(RouterBOHandle.buildStepHandle(
								new RouterBOHandle(site, router, routerTypes[j], "*"), stepID).toString());
					}
					rouStepHandleAllRevCache.add(RouterBOHandle.buildStepHandle(new RouterBOHandle(site, router, "U", "*"),
							stepID));
				}
			}
			if (!Utils.isEmpty(customerOrder)
					&& !customerOrderCache.contains(new CustomerOrderBOHandle(site, customerOrder))) {
				BOHandle customerOrderHandle = new CustomerOrderBOHandle(site, customerOrder);
				query.append(",");
				query.appendString(customerOrderHandle.toString());
				customerOrderCache.add(customerOrderHandle);
			}
			if (!Utils.isEmpty(shopOrderHandle) && !shopOrderCache.contains(shopOrderHandle)) {
				query.append(",");
				query.appendString(shopOrderHandle.toString());
				shopOrderCache.add(shopOrderHandle);
			}
			if (!Utils.isEmpty(resourceTypeHandle) && !resourceTypeCache.contains(resourceTypeHandle)) {
				query.append(",");
				query.appendString(resourceTypeHandle.toString());
				resourceTypeCache.add(resourceTypeHandle);
			}
			if (!Utils.isEmpty(itemGroupHandle) && !itemGroupCache.contains(itemGroupHandle)) {
				query.append(",");
				query.appendString(itemGroupHandle.toString());
				itemGroupCache.add(itemGroupHandle);
			}
		}
		query.append("))");

	}

}
