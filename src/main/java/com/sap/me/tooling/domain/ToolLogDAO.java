/*
 * Stores and queries tool log rows in the TOOL_LOG table through the database helpers inherited
 * from BaseDAO. The constructor registers the column template, the table definition and a data
 * life cycle listener, and the CRUD methods use these. Each CRUD method maps the DTO to a Data row
 * with a mapper picked by the DTO's runtime class, calls the matching base db method, and maps the
 * returned row back with the same mapper. find and getLoggedAmount share getWhereClause, which
 * adds only the filters that are set, while getToolLogsByERPGroup builds its own fixed join.
 */
package com.sap.me.tooling.domain;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Manages the BO definitions for the Tool Log.
 * 
 * 
 */
public class ToolLogDAO extends BaseDAO implements ToolLogDAOInterface {

	/**
	 * Constructor for the tool log BO manager.
	 */
	public ToolLogDAO() {
		super();

		// Runs during construction, so the template and table definition are registered before any
		// create, read, update or delete call on this instance.
		addTemplateDef();
	}

	/**
	 * Add the TOOL_LOG BO to the global cache.
	 */
	private void addTemplateDef() {
		// mainTable is an inherited field; addTableDef and the metadata lookup below both read it.
		mainTable = "TOOL_LOG";

		BOTemplate template = new BOTemplate();
		Data bizObject = new Data();

		// The third argument matches the keyOrder on ToolLogDO's columns: SITE 1, TOOL_NUMBER_BO
		// 2, STRT 3, and -1 for the rest. Only those three key columns pass true as the fourth
		// argument.
		template.put("USER_ID", new TemplateElement("USER_ID", "USER_ID", -1,
				false, false));
		template.put("SITE", new TemplateElement("SITE", "SITE", 1, true, false));
		template.put("TOOL_GROUP_BO", new TemplateElement("TOOL_GROUP_BO",
				"TOOL_GROUP_BO", -1, false, false));
		template.put("TOOL_NUMBER_BO", new TemplateElement("TOOL_NUMBER_BO",
				"TOOL_NUMBER_BO", 2, true, false));
		template.put("TOOL_NUMBER_STATUS_BO", new TemplateElement(
				"TOOL_NUMBER_STATUS_BO", "STATUS_BO", -1, false, false));
		template.put("QTY", new TemplateElement("QTY", "QTY", -1, false, false));
		template.put("SFC_BO", new TemplateElement("SFC_BO", "SFC_BO", -1,
				false, false));
		template.put("ITEM_BO", new TemplateElement("ITEM_BO", "ITEM_BO", -1,
				false, false));
		template.put("ROUTER_BO", new TemplateElement("ROUTER_BO", "ROUTER_BO",
				-1, false, false));
		template.put("OPERATION_BO", new TemplateElement("OPERATION_BO",
				"OPERATION_BO", -1, false, false));
		template.put("RESOURCE_BO", new TemplateElement("RESOURCE_BO",
				"RESOURCE_BO", -1, false, false));
		template.put("SHOP_ORDER_BO", new TemplateElement("SHOP_ORDER_BO",
				"SHOP_ORDER_BO", -1, false, false));
		template.put("WORK_CENTER_BO", new TemplateElement("WORK_CENTER_BO",
				"WORK_CENTER_BO", -1, false, false));
		template.put("ACTIVITY_BO", new TemplateElement("ACTIVITY_BO",
				"ACTIVITY_BO", -1, false, false));
		template.put("ATTACHMENT_BO", new TemplateElement("ATTACHMENT_BO",
				"ATTACHMENT_BO", -1, false, false));
		template.put("DATE_TIME", new TemplateElement("DRATE_TIME",
				"DATE_TIME", -1, false, false));
		template.put("COMMENTS", new TemplateElement("COMMENTS", "COMMENTS",
				-1, false, false));
		template.put("STRT", new TemplateElement("STRT", "STRT", 3, true, false));

		addBeanTemplate(template, false);

		bizObject.put("TEMPLATE", template);
		bizObject.put("TABLE_NAME", mainTable);
		bizObject.put("HANDLE_PREFIX", "ToolLogBO");

		addTableDef(mainTable, bizObject);

		// The metadata lookup happens after addTableDef and is keyed by the same table name. It
		// assumes the MetaRepository service knows TOOL_LOG.
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator
				.getCommonService("MetaRepository");

		TemplateDefinition templateDef = metaRepository
				.getTemplateDefinitionByTableName(mainTable);

		initializeDataLifeCycleListener(templateDef);
	}

	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#create(ToolLogDTO)
	 */
	@Override
	public ToolLogDTO create(ToolLogDTO toolLog) throws BasicBOBeanException {

		// STRT is set after mapping, so any STRT on the incoming DTO is overwritten. The value
		// joins the short formatted date and time, the current milliseconds, a dot and a random
		// int from 0 to 99998. For example, with milliseconds 250 and random 42, the value ends in
		// "250.42". As the third key part, this lowers the chance that two logs for the same site
		// and tool collide within one minute.
		Data data = this.convertToData(toolLog);

		DateGlobalizationServiceInterface dateService 
			= (DateGlobalizationServiceInterface) GlobalizationService
			.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface now = dateService.createDateTime();
        String date = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, now);
        String startString = date + now.getMilliseconds() + "." + Utils.getRandomGenerator().nextInt(99999);
		data.put("STRT", startString);

		// The result comes from the row read back after insert, so the caller sees the generated
		// STRT.
		Data returnData = this.dbCreateAndRead(data);
		ToolLogDTO returnObj = this.convertToDO(returnData, toolLog);

		return returnObj;
	}

	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#delete(ToolLogDTO)
	 */
	@Override
	public int delete(ToolLogDTO toolLog) throws BasicBOBeanException {
		Data data = this.convertToData(toolLog);
		// The count returned is passed through unchanged from dbDelete.
		return this.dbDelete(data);
	}

	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#read(ToolLogDTO)
	 */
	@Override
	public ToolLogDTO read(ToolLogDTO toolLog) throws BasicBOBeanException {
		Data data = this.convertToData(toolLog);
		Data returnData = this.dbRead(data);
		ToolLogDTO returnObj = this.convertToDO(returnData, toolLog);
		return returnObj;
	}

	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#update(ToolLogDTO)
	 */
	@Override
	public ToolLogDTO update(ToolLogDTO toolLog) throws BasicBOBeanException {
		Data data = this.convertToData(toolLog);

		// Like create, the result is mapped from the row read back after the update, not from the
		// argument.
		Data returnData = this.dbUpdateAndRead(data);

		ToolLogDTO returnObj = this.convertToDO(returnData, toolLog);

		return returnObj;
	}
	
	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#getLoggedAmount(ToolLogDTO)
	 */
	@Override
	public BigDecimal getLoggedAmount(ToolLogDTO tldo)
	throws BasicBOBeanException {
		DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
		// SUM over every row that matches the optional filters. "where 1=1" lets each filter start
		// with " and" without tracking whether it is the first.
		dynaQuery.append("select SUM(QTY) CNT from TOOL_LOG");
		dynaQuery.append(" where 1=1");

		getWhereClause(tldo, dynaQuery);

		// fire the query
		Data retData = wipDataSource.executeQuery(dynaQuery, null);
		// The user number service is used here, while create uses the invariant date service. The
		// CNT text is therefore parsed with the user's number conventions. When CNT is absent, the
		// default "0" is parsed.
		NumberGlobalizationServiceInterface numberService=
			(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		BigDecimal result = numberService.parseAsBigDecimal(retData.getString("CNT", "0"));
		
		return result ;
	}

	

	/**
	 * @see com.sap.me.tooling.domain.ToolLogDAOInterface#find(ToolLogDTO)
	 */
	@Override
	public List find(ToolLogDTO tldo)
					throws BasicBOBeanException {
		DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
		// Selects every column, and each row is mapped with the mapper for tldo's class.
		dynaQuery.append("select * from TOOL_LOG");
		dynaQuery.append(" where 1=1");

		getWhereClause(tldo, dynaQuery);

		// fire the query
		Data retData = wipDataSource.executeQuery(dynaQuery, null);

		List retList = new ArrayList();
		// A null result gives an empty list rather than null.
		if (retData != null) {
			for (int i = 0; i < retData.size(); i++) {
				Data dataRow = retData.extractRow(i);

				retList.add(convertToDO(dataRow, tldo));
			}
		}

		return retList;
	}
	
	
	@Override
	public List getToolLogsByERPGroup(ToolLogDTO tlDo)
	throws BasicBOBeanException {
		
		// Unlike getWhereClause, these three values are used without null or blank checks. The SFC
		// and operation ids are wrapped in BOHandle and appended as handles rather than plain
		// strings.
		String site = tlDo.getSite();
		String sfcId = tlDo.getSfcId();
		String operationId = tlDo.getOperationId();
		
		DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
		// STRT and ORIGINAL_SFC_BO are not in this column list, so the mapped DTOs get no value
		// for them from this query.
		dynaQuery.append("select tool_log.handle, tool_log.site, tool_log.date_time, tool_log.tool_number_bo, tool_log.tool_number_status_bo,");
		dynaQuery.append(" tool_log.tool_group_bo, tool_log.qty, tool_log.sfc_bo, tool_log.item_bo, tool_log.router_bo,tool_log.operation_bo,");
		dynaQuery.append(" tool_log.resource_bo, tool_log.shop_order_bo,  tool_log.work_center_bo,  tool_log.comments, tool_log.user_id, tool_log.activity_bo, tool_log.attachment_bo");
		dynaQuery.append(" from TOOL_LOG, TOOL_GROUP");
		dynaQuery.append(" where tool_log.site = ").appendString(site);
		dynaQuery.append(" and tool_log.SFC_BO = ").appendHandle(new BOHandle(sfcId));
		dynaQuery.append(" and tool_log.OPERATION_BO = ").appendHandle(new BOHandle(operationId));
		// Only logs whose tool group row has ERP equal to the string "true" are joined in.
		dynaQuery.append(" and TOOL_LOG.TOOL_GROUP_BO = TOOL_GROUP.HANDLE and TOOL_GROUP.ERP = ").appendString("true");
 
		Data toolLogsData = wipDataSource.executeQuery(dynaQuery);
		List retList = new ArrayList();
		if (toolLogsData != null) {
			int size = toolLogsData.size();
			for (int i=0; i < size; i++) {
				Data toolLog = toolLogsData.extractRow(i);
				retList.add(convertToDO(toolLog, tlDo));
			}
		}
		return retList;
	}

	/**
	 * Appends an " and" condition for each filter that is non-null and non-blank after trimming;
	 * the untrimmed value is what gets appended. A null tldo adds nothing, so the query covers the
	 * whole table. For example, site "  " adds no filter, while site "S1" with sfcId null adds
	 * only the SITE condition.
	 */
	private void getWhereClause(ToolLogDTO tldo, DynamicQuery dynaQuery) {
		String site = null;
		String sfcId = null;
		String routerId = null;
		String operationId = null;
		String wcId = null;
		String attachmentId = null;
		
		if (tldo != null) {
			site = tldo.getSite();
			sfcId = tldo.getSfcId();
			routerId = tldo.getRouterId();
			operationId = tldo.getOperationId();
			wcId = tldo.getWorkCenterId();
			attachmentId = tldo.getAttachmentId();		
		}

		if ((site != null) && (site.trim().length() > 0)) {
			dynaQuery.append(" and SITE=").appendString(site);
		}

		if ((sfcId != null) && (sfcId.trim().length() > 0)) {
			dynaQuery.append(" and SFC_BO = ").appendString(sfcId);
		}

		if ((routerId != null) && (routerId.trim().length() > 0)) {
			dynaQuery.append(" and ROUTER_BO = ").appendString(routerId);
		}

		if ((operationId != null) && (operationId.trim().length() > 0)) {
			dynaQuery.append(" and OPERATION_BO = ").appendString(operationId);
		}

		if ((wcId != null) && (wcId.trim().length() > 0)) {
			dynaQuery.append(" and WORK_CENTER_BO = ").appendString(wcId);
		}

		if ((attachmentId != null) && (attachmentId.trim().length() > 0)) {
			dynaQuery.append(" and ATTACHMENT_BO = ").appendString(attachmentId);
		}
	}

	/**
	 * Used to convert a database Data object to a ToolLog DO.
	 * 
	 * @param returnData
	 * @param toolLog
	 * @return
	 */
	private ToolLogDTO convertToDO(Data returnData, ToolLogDTO toolLog)
			throws BasicBOBeanException {
		// The mapper is chosen by the runtime class of toolLog, so toolLog must be non-null even
		// when only returnData supplies the values.
		ToolLogDTO retDO = (ToolLogDTO) MapperFactory.instance().getMapper(
				toolLog.getClass()).mapDataToVO(returnData);

		return retDO;
	}

	/**
	 * Used to convert the ToolLog DO to a database Data object.
	 * 
	 * @param toolLog
	 * @return
	 */
	private Data convertToData(ToolLogDTO toolLog) throws BasicBOBeanException {
		Data data = MapperFactory.instance().getMapper(
				toolLog.getClass()).mapVOToData(toolLog);

		return data;
	}
}
