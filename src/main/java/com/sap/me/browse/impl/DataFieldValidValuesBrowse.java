/*
 * Serves a browse over the valid values of one data field, narrowed by an optional search prefix.
 * browse takes the field from the request map and builds one row per matching value. It then
 * rebuilds the instance's browse definition from that field and appends that definition's DTO as
 * the last row. The value-object handleBrowse path yields null.
 */
package com.sap.me.browse.impl;

import com.sap.me.datatype.DataFieldConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Browse implementation for data value valid values list
 */
public class DataFieldValidValuesBrowse extends Browse {

	/**
	 * createBrowseDefDTO looks for the column name PRIMARY to set the primary key index.
	 */
	protected static final String VALUE_COL = "PRIMARY";
	protected static final String DESCRIPTION_COL = "DESCRIPTION";

	public DataFieldValidValuesBrowse() {
		setBrowseDef(createBrowseDef(null));
	}

	@Override
	public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO browseDTO) {
		Map browseMap = browseDTO.getBrowseMap();
		String name = (String) browseMap.get("_SEARCH_VALUE");
		// The request map must hold this entry, because the next line dereferences it.
		DataFieldConfiguration dataField = (DataFieldConfiguration) browseMap
				.get("browseValidValuesField");

		List<DataFieldValidValue> validValues = dataField.getValidValueList();
		// A field without a valid-value list yields a result holding only the definition row.
		if (validValues == null) {
			validValues = new ArrayList<DataFieldValidValue>(0);
		}

		com.sap.me.browse.BrowseDTO retDTO = new com.sap.me.browse.BrowseDTO();
		List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
		for (DataFieldValidValue validValue : validValues) {
			// A blank search shows every value. Otherwise the test is a case-sensitive prefix
			// match on the untrimmed text, so AB matches ABC but not abc.
			if (name == null || name.trim().length() == 0
					|| validValue.getValue().startsWith(name)) {
				Map<Object, Object> rowValues = new HashMap<Object, Object>();

				// Key 0 is the primary column, and key 1 matches the index given to the
				// description column in createBrowseDef.
				rowValues.put(0, validValue.getValue());
				rowValues.put(1, validValue.getLabel());

				results.add(rowValues);
			}
		}

		// create browseDef according to the dataField
		setBrowseDef(createBrowseDef(dataField));
		// add browseDefDTO to browseDTO
		Map<Object, Object> browseDefMap = new HashMap<Object, Object>(); // cache
																			// browsedefdto
																			// to
																			// map.
																			// this
																			// way
																			// front
																			// end
																			// does
																			// not
																			// need
																			// to
																			// make
																			// a
																			// call
																			// for
																			// bdef.
		com.sap.me.browse.BrowseDefDTO browseDefDTO = createBrowseDefDTO(
				browseDTO.getBrowseId(), getBrowseDef());
		// setBrowseDef ran first, so this DTO reflects the current field. The field-specific
		// definition stays on the instance until the next call replaces it.
		browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
		// The definition row is appended even when no value matched, and no row limit is applied.
		results.add(browseDefMap);

		retDTO.setBrowseValues(results);
		return retDTO;
	}

	/**
	 * Create browseDef according to the dataField
	 * 
	 * @param dataFieldConfig the data field, or null for the default title
	 * 
	 * @return BrowseDef
	 */
	private BrowseDef createBrowseDef(DataFieldConfiguration dataFieldConfig) {
		BrowseDef browseDef = new BrowseDef();

		// Both branches register the same columns. Only the title key differs: the generic label
		// key, or the field's own label.
		if (dataFieldConfig == null) {
			browseDef.setStandardTitleKey("browse.default.LABEL");
			browseDef.addPrimaryColumn(VALUE_COL,
					"dataFieldDefinition.valueField.LABEL"); //$NON-NLS-1$
		} else {
			browseDef.setStandardTitleKey(dataFieldConfig.getLabel());
			browseDef.addPrimaryColumn(VALUE_COL,
					"dataFieldDefinition.valueField.LABEL"); //$NON-NLS-1$
		}

		browseDef.addColumn(DESCRIPTION_COL, DESCRIPTION_COL,
				"description.default.LABEL", 1); //$NON-NLS-1$

		return browseDef;
	}

	/**
	 * The primary key index is the first position whose trimmed name equals PRIMARY ignoring case,
	 * so a sequence of DESCRIPTION and ' primary ' gives 1. With no match, or no columns, the
	 * index stays unset.
	 */
	protected com.sap.me.browse.BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
		com.sap.me.browse.BrowseDefDTO bdto = new com.sap.me.browse.BrowseDefDTO();
		bdto.setBrowseId(_browseId);
		bdto.setNumColumns(_bdef.getNumColumns());
		bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
		bdto.setTitleKey(_bdef.getTitleKey());
		if (_bdef.getNumColumns() > 0) {
			List csl = _bdef.getColumnSequenceList();
			for (int i = 0; i < csl.size(); i++) {
				String viewColumnName = (String) csl.get(i);
				if (viewColumnName != null
						&& viewColumnName.trim().equalsIgnoreCase(
								"PRIMARY")) {
					bdto.setPrimaryKeyIndex(i);
					return bdto;
				}
			}
			return bdto;
		}
		return bdto;
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {
		return null;
	}

}
