/*
 * Finds the components assembled to an SFC with time-based assembly. It runs a named query through
 * dataSource and folds the result rows into one DTO per handle and reference designator, each with
 * a list of assembly-data entries. It then drops DTOs according to whether they have assembly
 * data. findAsBuiltTimeBasedComponentsByFilters builds the query and filters the result,
 * mapToAsBuiltTimeBasedComponentDTOs groups the rows, and getExistingRecord finds the DTO a row
 * merges into. setDataSource must be called before the finder runs.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.production.domain.CompTimeAssyDataDO;
import com.sap.me.production.domain.CompTimeLogDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: Component Time Log Domain Service</p>
 * <p>Description: Domain service to support Time Based Assembly component tracking</p>
 */
public class CompTimeLogDomainService extends DefaultDomainService<CompTimeLogDO> implements
		CompTimeLogDomainServiceInterface {

	private BODataSource dataSource;
	private DataAccessInterface<CompTimeAssyDataDO> compTimeAssyDataDataAccessService;
	
	
	/**
	 * @return the dataSource
	 */
	public BODataSource getDataSource() {
		return dataSource;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the compTimeAssyDataDataAccessService
	 */
	public DataAccessInterface<CompTimeAssyDataDO> getCompTimeAssyDataDataAccessService() {
		return compTimeAssyDataDataAccessService;
	}

	/**
	 * @param compTimeAssyDataDataAccessService the compTimeAssyDataDataAccessService to set
	 */
	public void setCompTimeAssyDataDataAccessService(
			DataAccessInterface<CompTimeAssyDataDO> compTimeAssyDataDataAccessService) {
		this.compTimeAssyDataDataAccessService = compTimeAssyDataDataAccessService;
	}


	@Override
	public Collection<AsBuiltTimeBasedComponentDTO> findAsBuiltTimeBasedComponentsByFilters(String sfcRef, String componentFilter,
			boolean includeAssembly, boolean includeAutoAssembly) throws BusinessException {


		// Parameter order must follow the named query's placeholders: current date-time, then SFC
		// ref, then the component filter. The filter is added under the same isEmpty test that
		// later selects the by-component query, so the parameter count and the chosen query always
		// agree.
		List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// The current date-time comes from the invariant date globalization service and is always
		// the first parameter.
		parameters.add(DynamicQuery.newParam(dateInvService.createDateTime()));
		parameters.add(DynamicQuery.newParam(sfcRef));
		if (!Utils.isEmpty(componentFilter)) {
			parameters.add(DynamicQuery.newParam(componentFilter));
		}

		String queryName = null;
		// With both flags false, an empty list is returned before any query runs, and the
		// parameters built above are discarded.
		if (!includeAssembly && !includeAutoAssembly) {
			return Collections.emptyList();
		} else {
			if (Utils.isEmpty(componentFilter)) {
				queryName = "findAllAsBuiltTimeBasedBySfc";
			} else {
				queryName = "findAllAsBuiltTimeBasedBySfcAndComponent";
			}
		}

		// The query text is looked up by name through the inherited dataAccessService and then
		// bound to the parameters in order.
		String query = dataAccessService.getNamedQuery(queryName);
		DynamicQuery sql = DynamicQueryFactory.newInstance(query, parameters);
		Data queryData = dataSource.executeQuery(sql);
		List<AsBuiltTimeBasedComponentDTO> results = mapToAsBuiltTimeBasedComponentDTOs(queryData);
		Iterator<AsBuiltTimeBasedComponentDTO> i = results.iterator();

		// A DTO has a non-null assembly-data list only if at least one of its rows carried an
		// assembly-data handle. Assembly-only keeps just those DTOs, and auto-assembly-only keeps
		// just the others. With both flags set, nothing is removed. For example, with three DTOs
		// of which one has a list, assembly-only leaves one and auto-assembly-only leaves two.
		while (i.hasNext()) {
			AsBuiltTimeBasedComponentDTO entry = i.next();
			if ((includeAssembly && !includeAutoAssembly) && (entry.getCompTimeAssyDataList() == null)) {
				i.remove();
			} else if (!includeAssembly && includeAutoAssembly && (!(entry.getCompTimeAssyDataList() == null))) {
				i.remove();
			}
		}

		return results;
	}

	/**
	 * Maps supplied "raw" data to a collection of AsBuiltTimeBasedComponentDTO objects
	 * 
	 * @param queryData
	 * @return a collection of AsBuiltTimeBasedComponentDTO objects
	 */
	private List<AsBuiltTimeBasedComponentDTO> mapToAsBuiltTimeBasedComponentDTOs(Data queryData) {

		List<AsBuiltTimeBasedComponentDTO> results = new ArrayList<AsBuiltTimeBasedComponentDTO>();

		// A null queryData skips the loop, so the method returns an empty list instead of null.
		for (int i = 0; queryData != null && i < queryData.size(); i++) {

			String handle = queryData.getString("HANDLE", null, i);
			String refdes = queryData.getString("REF_DES", null, i);

			// Rows that match an existing DTO are merged into it, so the header fields set below
			// come only from the first row of each group.
			AsBuiltTimeBasedComponentDTO entry = getExistingRecord(results, handle, refdes);
			if (entry == null) {
				entry = new AsBuiltTimeBasedComponentDTO();
				entry.setRef(handle);
				entry.setComponentRef(queryData.getString("COMPONENT_BO", null, i));
				entry.setBomRef(queryData.getString("BOM_BO", null, i));
				entry.setSfcRef(queryData.getString("SFC_BO", null, i));
				entry.setOperationRef(queryData.getString("OPERATION_BO", null, i));
				entry.setResourceRef(queryData.getString("RESOURCE_BO", null, i));
				entry.setRefDes(refdes);
				entry.setAssembledDate(queryData.getDateTime("ASSEMBLED_DATE", i));
				entry.setAssembledByRef(queryData.getString("ASSEMBLED_BY_BO", null, i));
				results.add(entry);
			}

			// Each row with an assembly-data handle adds one CompTimeAssyDataDO. The list is
			// created only when the first such row appears, so DTOs without assembly data keep a
			// null list, and the caller's filter depends on that.
			String ctaRef = queryData.getString("COMP_TIME_ASSY_DATA_HANDLE", null, i);
			if (ctaRef != null) {
				Collection<CompTimeAssyDataDO> assyData = entry.getCompTimeAssyDataList();
				if (assyData == null) {
					assyData = new ArrayList<CompTimeAssyDataDO>();
				}
				CompTimeAssyDataDO assyDataEntry = new CompTimeAssyDataDO();
				assyDataEntry.setId(ctaRef);
				assyDataEntry.setSequence(queryData.getBigDecimal("SEQUENCE", i));
				assyDataEntry.setDataField(queryData.getString("DATA_FIELD", null, i));
				assyDataEntry.setDataAttr(queryData.getString("DATA_ATTR", null, i));
				assyData.add(assyDataEntry);
				entry.setCompTimeAssyDataList(assyData);
			}

		}

		return results;
	}

	/**
	 * Retrieves a AsBuiltTimeBasedComponentDTO entry in results where handle and refdes match.
	 * 
	 * @param results
	 * @param ref
	 * @param refdes
	 * 
	 * @return AsBuiltTimeBasedComponentDTO entry that whose handle and refdes match the supplied values
	 */
	private AsBuiltTimeBasedComponentDTO getExistingRecord(Collection<AsBuiltTimeBasedComponentDTO> results, String ref,
			String refdes) {
		for (AsBuiltTimeBasedComponentDTO dto : results) {
			// A null REF_DES on either side matches any designator for the same handle, and the
			// first match in insertion order wins. For example, rows (H1,A), (H1,null), (H1,B)
			// give H1/A with two rows merged into it, then a separate H1/B.
			if (dto.getRef().equals(ref)) {
				if (dto.getRefDes() == null || refdes == null || dto.getRefDes().equals(refdes)) {
					return dto;
				}
			}
		}
		return null;
	}

}
