/*
 * Provides data access for SfcAssyDO records, adding a context-switched parent lookup, an as-built
 * component query and a batched create. findAsBuiltAssembledComponents builds its SQL at run time
 * from the filter flags. It then attaches each record's SfcAssyDataDO list, using the companion
 * SfcAssyDataDataAccessService both for a bulk load by SFC BOM and for a per-record load of
 * removed components. create writes every record through one batch insert query, firing the
 * inherited listeners around each row. The companion service must be injected before the as-built
 * query is used.
 */
package com.sap.me.production.impl;

import com.sap.me.datatype.Category;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcAssyDataDO;
import com.zaltero.frame.service.PropertySetterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SfcAssyDataAccessService extends ProductionDataAccessService<SfcAssyDO> implements SfcAssyDataAccessServiceInterface {

	/**
	 * The data type handle built from this name separates the two row sets chosen by the
	 * includeAssembled and includeAutoAssembled flags.
	 */
	private static final String _ASSEMBLY_DATA_TYPE_NONE = "NONE";
	
	private SfcAssyDataDataAccessServiceInterface sfcAssyDataDataAccessService;
	
	public void setSfcAssyDataDataAccessService(SfcAssyDataDataAccessServiceInterface sfcAssyDataDataAccessService) {
		this.sfcAssyDataDataAccessService = sfcAssyDataDataAccessService;
	}
	
	@Override
	public Collection<SfcAssyDO> findByParent(Object parentId, Class parentClass) throws DataAccessException {
		// When the service context property NO_AUTO_ASSY is the string "true", the named query
		// findByParentNoAuto is used and parentClass is ignored. Any other value, including an
		// absent one, falls through to super.findByParent.
		String flagNoAuto = (String)ServiceContext.instance().getProperty("NO_AUTO_ASSY");
		boolean isNoAuto = "true".equals(flagNoAuto);
		if (isNoAuto) {
			String querySpec = namedQueries.get("findByParentNoAuto");			
			return findInternal(Collections.singletonMap("parentId", parentId), querySpec);
		}
		return super.findByParent(parentId, parentClass);
	}
	
	@Override
	public Collection<SfcAssyDO> findAsBuiltAssembledComponents(String sfcRef, 
					String componentFilter, boolean includeAssembled, boolean includeAutoAssembled) throws BusinessException {
		Map<String, String> parameters = new HashMap<String, String>();
		// The incoming SFC reference is wrapped into its SFC BOM handle, which keys both the
		// SFC_ASSY query and the bulk data lookup.
		String sfcBomRef = new SFCBOMBOHandle(new BOHandle(sfcRef)).toString();
		parameters.put("sfcBomRef", sfcBomRef);
		
		String queryTemplate = "select SFC_ASSY.HANDLE, SFC_ASSY.COMPONENT_BO, SFC_ASSY.BOM_COMPONENT_GBO, SFC_ASSY.QTY, " 
				+ "SFC_ASSY.REMOVED, SFC_ASSY.ASSY_DATA_TYPE_BO,  SFC_ASSY.REF_DES, SFC_ASSY.OPERATION_BO, SFC_ASSY.RESOURCE_BO, "
				+ "SFC_ASSY.ASSEMBLED_DATE, SFC_ASSY.REMOVED_DATE, SFC_ASSY.TIME_BASED,  SFC_ASSY.ASSEMBLED_BY_BO, SFC_ASSY.REMOVED_BY_BO, "
				+ "SFC_ASSY.REMOVED_OPERATION_BO, SFC_ASSY.STEP_ID, SFC_ASSY.SUBSTEP_ID, SFC_ASSY.REMOVED_RESOURCE_BO, "
				+ "SFC_ASSY.EXCESS, SFC_ASSY.SUBSTEP "
				+ "from SFC_ASSY ";
		queryTemplate += " where sfc_bom_bo = $sfcBomRef ";
		
		if (!Utils.isEmpty(componentFilter)) {
			queryTemplate += " and (SFC_ASSY.BOM_COMPONENT_GBO like $componentFilterRef or SFC_ASSY.COMPONENT_BO like $componentFilterRef)";
			// Surrounding commas make the filter match a whole comma-separated part of a handle:
			// filter ITEM1 gives %,ITEM1,%, which matches ...,ITEM1,... but not ...,ITEM10,....
			String componentFilterRef = "%," + componentFilter + ",%";
			parameters.put("componentFilterRef", componentFilterRef);
		}
		String datatypeNone = new DataTypeBOHandle(CommonMethods.getSite(), Category.ASSEMBLY.value(), _ASSEMBLY_DATA_TYPE_NONE).toString();  
		// Only one flag set without the other narrows the rows by data type. Both true or both
		// false add no data type condition, so both false still returns every row.
		if (includeAssembled && !includeAutoAssembled) {
			queryTemplate += " and SFC_ASSY.ASSY_DATA_TYPE_BO != $datatypeNone ";
			parameters.put("datatypeNone", datatypeNone);
		}
		if (!includeAssembled && includeAutoAssembled) {
			queryTemplate += " and SFC_ASSY.ASSY_DATA_TYPE_BO = $datatypeNone ";
			parameters.put("datatypeNone", datatypeNone);
		}
		queryTemplate += " order by SFC_ASSY.PARTITION_DATE";
		
		Collection<SfcAssyDO> results = findInternal(parameters, queryTemplate);
		// All data rows for the BOM are loaded once and copied into a mutable list so that matched
		// entries can be removed as they are assigned.
		Collection<SfcAssyDataDO> sfcAssyDataList = new ArrayList<SfcAssyDataDO>(sfcAssyDataDataAccessService.findByTopLevelSfcBomRef(sfcBomRef));
		
		if (results != null) {
			for (SfcAssyDO sfcAssy: results) {
				// Removed components get their data from a separate query, deduplicated per data
				// field; all other components take matching rows from the preloaded list.
				if (sfcAssy.isRemoved()) {
					sfcAssy.setSfcAssyDataList(new ArrayList<SfcAssyDataDO>(this.getSfcAssyDataByParent(sfcAssy)));
				} else {
					sfcAssy.setSfcAssyDataList(new ArrayList<SfcAssyDataDO>());
					Iterator<SfcAssyDataDO> oIterator = sfcAssyDataList.iterator();
					while (oIterator.hasNext()) {
						SfcAssyDataDO sfcAssyData = oIterator.next();
						if (sfcAssyData.getSfcAssyRef().equals(sfcAssy.getId())) {
							sfcAssy.getSfcAssyDataList().add(sfcAssyData);
							// Removing each assigned row shrinks the list for later components and
							// attaches a row to at most one record.
							oIterator.remove();
						}
					}
				}
			}
		}
		return results;
	}

	private Collection<SfcAssyDataDO> getSfcAssyDataByParent(SfcAssyDO sfcAssy) throws BusinessException  {
		return sfcAssyDataDataAccessService.findSfsAssyDataForRemovedComponent(sfcAssy.getId());
	}
	
	@Override
	public List<SfcAssyDO> create(Collection<SfcAssyDO> assemblyComponents) throws BusinessException {
		List<SfcAssyDO> results = new ArrayList<SfcAssyDO>();
		
		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(SfcAssyDO.class);

		DynamicBatchInsertQuery query = DynamicQueryFactory.insertBatchInstance(makeTableName(), this.getConnection());
		try {
			for (SfcAssyDO sfcAssyDO : assemblyComponents) {
				
				listeners.onCreate(sfcAssyDO);
				generateIdIfNeeded(sfcAssyDO);
				// Column values are read from the DO by field name, so every template field needs
				// a readable property on SfcAssyDO.
				for (TemplateField templateField : templateDefinition.getTemplateElements().values()) {
					query.insertColumn(templateField.getColumnName(), helper.getPropertyValue(templateField.getFieldName(), sfcAssyDO));
				}
				executeBatchUpdate(query);
				listeners.afterCreate(sfcAssyDO);

				results.add(sfcAssyDO);
				
			}			
		} finally {
			if (query != null) {
				query.flush();
			}
		}
		return results;
	}
}
