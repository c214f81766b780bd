/*
 * Splits the flat record produced for an NC code configuration into two nested Data records.
 * Columns named in the "NcCodeDefDO" template definition, minus the excluded ones, go into
 * NC_CODE_DEF_DATA. All other keys go into NC_CODE_DATA, except three keys that are always routed
 * to the definition record. mapVOToDataExtension runs the inherited mapping first and then
 * regroups the result. mapDataToVO reduces a STATUS_BO handle to its bare status before the
 * inherited mapping runs. setMetaRepository must be called before mapping, because generateData
 * reads the template from the repository.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.datatype.Category;
import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.DataTypeBOHandle;
import com.sap.me.status.StatusBOHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NcCodeConfigurationClassMapper extends GenericClassMapper {
	private MetaRepositoryInterface metaRepository;
	/**
	 * Excluded columns are skipped before dataKeys.remove runs, so an excluded column present in
	 * the input stays in dataKeys and ends up in NC_CODE_DATA instead.
	 */
	private static final List<String> EXCLUDE_LIST = Collections.unmodifiableList(Arrays.asList(new String[] {
	        "CUSTOM_DATA", "HANDLE", "MODIFIED_DATE_TIME", "CREATED_DATE_TIME" }));

	/**
	 * Override the result data from DTO-->Data with meta Data. The fields are
	 * split into NC_CODE data and NC_CODE_DEF data.
	 */
	@Override
	protected Data mapVOToDataExtension(final Object resultVO, final Data resultData) {
		// The regrouped record replaces the flat one, so callers receive only the NC_CODE_DATA /
		// NC_CODE_DEF_DATA wrapper.
		Data resultData1 = super.mapVOToDataExtension(resultVO, resultData);
		resultData1 = generateData(resultData1);
		return resultData1;
	}

	/**
	 * 
	 * @param metaRepository
	 *            - object of type MetaRepositoryInterface
	 */
	public void setMetaRepository(final MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

	/**
	 * creating Data for NCCodeDef and NC_Code
	 * 
	 */
	private Data generateData(final Data ncConfigurationData) {

		final Data ncCodedefData = new Data();
		final Data ncCodeData = new Data();

		// adding attributes from metadata
		final TemplateDefinition templateDef = this.metaRepository.getTemplateDefinition("NcCodeDefDO");
		final String site = CommonMethods.getSite();
		// SITE is put first, so a SITE key that is left in dataKeys later overwrites it.
		ncCodeData.put("SITE", site);

		// Collects the top-level element names so that keys consumed by the template can be
		// removed, leaving only the keys meant for the NC code record.
		final Set<String> dataKeys = new HashSet<String>();

		for (final Enumeration<String> elements = ncConfigurationData.getElementNames(0); elements.hasMoreElements();) {
			dataKeys.add(elements.nextElement());
		}

		// Every non-excluded template column is put into the definition record, whether or not the
		// input had that key.
		for (final Iterator<TemplateField> itr = templateDef.getTemplateElements().values().iterator(); itr.hasNext();) {
			final TemplateField templateField = itr.next();
			// checking all the columnNames in templateDef
			final String ncCodeDefColumnKey = templateField.getColumnName();
			// adding the values to ncCodedefdata
			Object value = ncConfigurationData.get(ncCodeDefColumnKey);
			if (!EXCLUDE_LIST.contains(ncCodeDefColumnKey)) {
				// A missing or empty data type defaults to the handle of the SIMPLE data type in
				// the NC category at the current site.
				if ("NC_DATA_TYPE_BO".equals(ncCodeDefColumnKey) && ((value == null) || value.equals(""))) {
					final DataTypeBOHandle simpleDatatypeHandle = new DataTypeBOHandle(site, Category.NC.value(),
					        "SIMPLE");
					value = simpleDatatypeHandle.toString();
				}
				ncCodedefData.put(ncCodeDefColumnKey, value);
			} else {
				continue;
			}
			// removal of columns from dataKeys
			dataKeys.remove(ncCodeDefColumnKey);
		}

		// Only keys not claimed by the template reach this loop, but secondary codes, valid
		// operations and the disposition router still belong to the definition record.
		for (final Iterator<String> ncCodeKeyItr = dataKeys.iterator(); ncCodeKeyItr.hasNext();) {
			// checking all the columnNames of dataKeys
			final String ncCodeColumnKey = ncCodeKeyItr.next();
			// adding the values to ncCodeData based on dataKeys
			// adding the values to ncCodeDefData based on dataKeys
			Object value = ncConfigurationData.get(ncCodeColumnKey);
			if ("NC_SECONDARY_CODE".equals(ncCodeColumnKey) || "NC_VALID_OPER".equals(ncCodeColumnKey)
			        || "NC_DISP_ROUTER".equals(ncCodeColumnKey)) {
				ncCodedefData.put(ncCodeColumnKey, value);
			} else {
				if ("STATUS_BO".equals(ncCodeColumnKey)) {
					// The raw value is cast to String and wrapped with the site, so a non-String
					// STATUS_BO throws ClassCastException; the stored value is whatever getValue
					// returns for that handle.
					final StatusBOHandle statusHandle = new StatusBOHandle(site, (String) value);
					value = statusHandle.getValue();
				}
				ncCodeData.put(ncCodeColumnKey, value);
			}
		}

		final Data finalData = new Data();
		finalData.put("NC_CODE_DATA", ncCodeData);
		finalData.put("NC_CODE_DEF_DATA", ncCodedefData);
		return finalData;

	}

	@Override
	public Object mapDataToVO(final Data data) {
		final String status = data.getString("STATUS_BO", null);
		if (status != null) {
			// Writes the bare status back into the caller's Data in place, so the caller sees the
			// replaced value after the mapping.
			data.put("STATUS_BO", StatusBOHandle.convert(data.getHandle("STATUS_BO")).getStatus());
		}		
		final Object dtoObject = super.mapDataToVO(data);
		return dtoObject;
	}
}
