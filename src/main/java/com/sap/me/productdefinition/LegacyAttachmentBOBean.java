package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

/**
 * Attachment business object of the older layer: the attachments (ATTACHMENT) of an object and the
 * objects each is attached to (ATTACHED, one row an object, ATTACHMENT_TYPE the kind of the
 * attachment). An attachment matches an attached-to context when every object it is attached to is
 * one of the context's objects.
 */
public class LegacyAttachmentBOBean extends BasicBOBean implements LegacyAttachmentBOInterface {

	private static final long serialVersionUID = 1L;

	/** The keys of the attached-to context in the Data of a find. */
	private static final String[] CONTEXT_KEYS = { "CUSTOMER_ORDER_BO", "ITEM_GROUP_BO", "ITEM_BO", "OPERATION_BO",
			"RESOURCE_BO", "RESOURCE_TYPE_BO", "ROUTER_BO", "ROUTER_STEP_BO", "ROUTER_SUBSTEP_BO", "SFC_BO",
			"SHOP_ORDER_BO", "WORK_CENTER_BO", "BOM_COMPONENT_BO", "HANDLE" };

	@Override
	public String getMainTableName() {
		return "ATTACHMENT";
	}

	/**
	 * The attachments of the object ATTACHED_FROM_GBO (of SITE when given), in sequence: the
	 * ATTACHMENT columns a row, and under ATTACHED the objects each is attached to; null when none.
	 */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ").appendString(data.getString("ATTACHED_FROM_GBO", null));
		if (data.getString("SITE", null) != null) {
			query.append(" AND SITE = ").appendString(data.getString("SITE", null));
		}
		query.append(" ORDER BY SEQUENCE, HANDLE");
		Data attachments = getWipDataSource().executeQuery(query);
		for (int i = 0; attachments != null && i < attachments.size(); i++) {
			DynamicQuery attached = DynamicQueryFactory.newInstance();
			attached.append("SELECT * FROM ATTACHED WHERE ATTACHMENT_BO = ").appendString(attachments.getString("HANDLE", i));
			attached.append(" ORDER BY KEY_ID");
			attachments.put("ATTACHED", getWipDataSource().executeQuery(attached), i);
		}
		return attachments == null || attachments.size() == 0 ? null : attachments;
	}

	/**
	 * Creates the attachments of the rows; a row without KEY_ID gets the next key of its
	 * ATTACHED_FROM_GBO, and its ATTACHED rows without KEY_ID their position, the attachment's key as
	 * ATTACHMENT_SET and their count as COUNT_TOTAL, as the attachment service's createAttachment writes them.
	 */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		for (int i = 0; i < data.size(); i++) {
			if (data.get("KEY_ID", i) == null) {
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append("SELECT MAX(KEY_ID) KEY_ID FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ").appendString(data.getString("ATTACHED_FROM_GBO", i));
				Data last = getWipDataSource().executeQuery(query);
				BigDecimal key = last == null ? null : last.getBigDecimal("KEY_ID", 0, null);
				data.put("KEY_ID", (key == null ? BigDecimal.ZERO : key).add(BigDecimal.valueOf(i + 1)), i);
			}
			Data attached = (Data) data.get("ATTACHED", i);
			for (int row = 0; attached != null && row < attached.size(); row++) {
				if (attached.get("KEY_ID", row) == null) {
					attached.put("KEY_ID", BigDecimal.valueOf(row), row);
					attached.put("ATTACHMENT_SET", data.get("KEY_ID", i), row);
					attached.put("COUNT_TOTAL", BigDecimal.valueOf(attached.size()), row);
				}
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	public Data find(Data data) throws BasicBOBeanException {
		return find(data, false, false);
	}

	public Data find(Data data, boolean ignoreRevisions) throws BasicBOBeanException {
		return find(data, ignoreRevisions, false);
	}

	/**
	 * The attachments of ATTACHMENT_TYPE that match the context of the data: ATTACHMENT_BO (and
	 * ATTACHED_FROM_GBO when asked for) a row, null when none. With ignoreRevisions an object matches
	 * a context object of any revision. Unless IGNORE_EXTRA_ATTACH is TRUE, an attachment also
	 * attached to an object outside the context does not match.
	 */
	public Data find(Data data, boolean ignoreRevisions, boolean includeAttachedFromGbo) throws BasicBOBeanException {
		java.util.List<String> context = new java.util.ArrayList<String>();
		for (String key : CONTEXT_KEYS) {
			String ref = data.getString(key, null);
			if (ref != null && ref.length() > 0) {
				context.add(ignoreRevisions ? withoutRevision(ref) : ref);
			}
		}
		if (context.isEmpty()) {
			return null;
		}
		boolean ignoreExtra = "TRUE".equals(data.getString("IGNORE_EXTRA_ATTACH", null));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.HANDLE AS ATTACHMENT_BO, A.ATTACHED_FROM_GBO, T.ATTACHED_TO_GBO FROM ATTACHMENT A");
		query.append(" JOIN ATTACHED T ON T.ATTACHMENT_BO = A.HANDLE WHERE T.ATTACHMENT_TYPE = ")
				.appendString(data.getString("ATTACHMENT_TYPE", null));
		if (data.getString("SITE", null) != null) {
			query.append(" AND A.SITE = ").appendString(data.getString("SITE", null));
		}
		query.append(" ORDER BY A.SEQUENCE, A.HANDLE");
		Data rows = getWipDataSource().executeQuery(query);
		Data result = new Data();
		java.util.Map<String, Boolean> matches = new java.util.LinkedHashMap<String, Boolean>();
		java.util.Map<String, String> attachedFrom = new java.util.HashMap<String, String>();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			String attachment = rows.getString("ATTACHMENT_BO", i);
			String attachedTo = rows.getString("ATTACHED_TO_GBO", i);
			boolean inContext = context.contains(ignoreRevisions ? withoutRevision(attachedTo) : attachedTo);
			Boolean before = matches.get(attachment);
			matches.put(attachment, ignoreExtra ? (inContext || Boolean.TRUE.equals(before)) : (inContext && !Boolean.FALSE.equals(before)));
			attachedFrom.put(attachment, rows.getString("ATTACHED_FROM_GBO", i));
		}
		for (java.util.Map.Entry<String, Boolean> match : matches.entrySet()) {
			if (match.getValue()) {
				int row = result.size();
				result.put("ATTACHMENT_BO", match.getKey(), row);
				if (includeAttachedFromGbo) {
					result.put("ATTACHED_FROM_GBO", attachedFrom.get(match.getKey()), row);
				}
			}
		}
		return result.size() == 0 ? null : result;
	}

	/** A handle less its last component (the revision) when it has one after site and name. */
	private static String withoutRevision(String ref) {
		int comma = ref.lastIndexOf(',');
		return comma <= ref.indexOf(',') ? ref : ref.substring(0, comma);
	}

	public Data dbDeleteAndCreate(Data deleteData, Data createData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("dbDeleteAndCreate is not implemented");
	}

	public String getSequence(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getSequence is not implemented");
	}

	public Data findCriteria(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("findCriteria is not implemented");
	}

	/** The attachments (ATTACHMENT rows) of the type that are attached to the object; null when none. */
	public Data findByTypeAndAttachedTo(String attachmentType, BOHandle attachedTo) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ATTACHMENT WHERE HANDLE IN (SELECT ATTACHMENT_BO FROM ATTACHED WHERE ATTACHMENT_TYPE = ")
				.appendString(attachmentType).append(" AND ATTACHED_TO_GBO = ").appendString(attachedTo.getValue());
		query.append(") ORDER BY SEQUENCE, HANDLE");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The objects an attachment of an SFC at a resource is filtered by: the SFC's (SFC_BO) item,
	 * shop order and router in use as ITEM_BO, SHOP_ORDER_BO and ROUTER_BO, the resource's
	 * (RESOURCE_BO) first work center as WORK_CENTER_BO, each its typed handle or absent.
	 */
	public Data getFilterData(Data data) throws BasicBOBeanException {
		Data filter = new Data();
		DynamicQuery sfc = DynamicQueryFactory.newInstance();
		sfc.append("SELECT S.ITEM_BO, S.SHOP_ORDER_BO, (SELECT MAX(R.ROUTER_BO) FROM SFC_ROUTING G JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE")
				.append(" WHERE G.SFC_BO = S.HANDLE AND R.IN_USE = 'true') AS ROUTER_BO FROM SFC S WHERE S.HANDLE = ").appendString(data.getString("SFC_BO", null));
		Data row = getWipDataSource().executeQuery(sfc);
		if (row != null && row.size() > 0) {
			if (row.get("ITEM_BO") != null) {
				filter.put("ITEM_BO", new ItemBOHandle(row.getString("ITEM_BO", null)));
			}
			if (row.get("SHOP_ORDER_BO") != null) {
				filter.put("SHOP_ORDER_BO", new com.sap.me.demand.ShopOrderBOHandle(row.getString("SHOP_ORDER_BO", null)));
			}
			if (row.get("ROUTER_BO") != null) {
				filter.put("ROUTER_BO", new RouterBOHandle(row.getString("ROUTER_BO", null)));
			}
		}
		DynamicQuery workCenter = DynamicQueryFactory.newInstance();
		workCenter.append("SELECT WORK_CENTER_BO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_OR_RESOURCE_GBO = ")
				.appendString(data.getString("RESOURCE_BO", null)).append(" ORDER BY SEQUENCE, WORK_CENTER_BO");
		Data centers = getWipDataSource().executeQuery(workCenter);
		if (centers != null && centers.size() > 0) {
			filter.put("WORK_CENTER_BO", new BOHandle(centers.getString("WORK_CENTER_BO", null)));
		}
		return filter;
	}

	/**
	 * The steps of the SFC (SFC_BO) in queue or in work on its router in use: ROUTER_BO, ROUTER_STEP_BO and
	 * OPERATION_BO a row, in step order; with USE_ONLY_CURRENT_OPERATION TRUE those of the operation
	 * OPERATION_BO (of any revision) alone; null when none.
	 */
	public Data getSFCBasedFilterData(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT R.ROUTER_BO, T.STEP_ID, T.OPERATION_BO FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO")
				.append(" JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.IN_USE = 'true' AND (T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0)")
				.append(" AND G.SFC_BO = ").appendString(data.getString("SFC_BO", null)).append(" ORDER BY T.STEP_SEQUENCE, T.STEP_ID");
		Data steps = getWipDataSource().executeQuery(query);
		String operation = data.getString("OPERATION_BO", null);
		boolean onlyOperation = operation != null && Boolean.TRUE.equals(data.get("USE_ONLY_CURRENT_OPERATION"));
		Data result = new Data();
		for (int i = 0; steps != null && i < steps.size(); i++) {
			String stepOperation = steps.getString("OPERATION_BO", i);
			if (!onlyOperation || (stepOperation != null && withoutRevision(stepOperation).equals(withoutRevision(operation)))) {
				int row = result.size();
				result.put("ROUTER_BO", steps.getString("ROUTER_BO", i), row);
				result.put("ROUTER_STEP_BO", "RouterStepBO:" + steps.getString("ROUTER_BO", i) + "," + steps.getString("STEP_ID", i), row);
				result.put("OPERATION_BO", stepOperation, row);
			}
		}
		return result.size() == 0 ? null : result;
	}

	public Data getResourceBasedFilterData(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getResourceBasedFilterData is not implemented");
	}

	public void updateAttachmentOnRouterChange(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("updateAttachmentOnRouterChange is not implemented");
	}

	public void deleteAttachmentOnRouterChange(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("deleteAttachmentOnRouterChange is not implemented");
	}

	/**
	 * Deletes the attachments of an object with the objects they are attached to. With
	 * currentRevisionDeleteFlag "true" the attachments of the old revision of the object are deleted
	 * instead (the handle with oldRevision as its last component).
	 */
	public void deleteAttachmentData(BOHandle attachedFrom, String currentRevisionDeleteFlag, String oldRevision)
			throws BasicBOBeanException {
		String from = attachedFrom.getValue();
		if ("true".equalsIgnoreCase(currentRevisionDeleteFlag) && oldRevision != null && from.lastIndexOf(',') > 0) {
			from = from.substring(0, from.lastIndexOf(',') + 1) + oldRevision;
		}
		DynamicQuery attached = DynamicQueryFactory.newInstance();
		attached.append("DELETE FROM ATTACHED WHERE ATTACHMENT_BO IN (SELECT HANDLE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ")
				.appendString(from).append(")");
		getWipDataSource().executeUpdate(attached);
		DynamicQuery attachments = DynamicQueryFactory.newInstance();
		attachments.append("DELETE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = ").appendString(from);
		getWipDataSource().executeUpdate(attachments);
	}
}
