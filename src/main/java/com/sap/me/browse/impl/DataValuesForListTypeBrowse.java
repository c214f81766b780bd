/*
 * Browses the allowed values of a list-type data field together with each value's label in the
 * user's language. handleBrowse queries the field's list entries, optionally narrowed by a search
 * prefix. The overridden createReturnVO turns the rows into two parallel lists for the PRIMARY and
 * VALUE_LABEL columns.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.List;

public class DataValuesForListTypeBrowse extends Browse {

	public DataValuesForListTypeBrowse() {
		BrowseDef browseDef = new BrowseDef();
		
		browseDef.addPrimaryColumn("VALUE_FIELD", "dataFieldDefinition.valueField.LABEL"); //$NON-NLS-1$
		
		browseDef.addColumn("VALUE_LABEL", "VALUE_LABEL", "dataFieldDefinition.valueLabel.LABEL", 1);

		browseDef.setStandardTitleKey("dataFieldDefinition.valueField.LABEL");
		
		setBrowseDef(browseDef);
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		DataFieldBOHandle dataFieldBOHandle = null;
		
		dataFieldBOHandle = new DataFieldBOHandle(inVO.getValue("DATA_FIELD_BO"));
		String searchValue = inVO.getValue("_SEARCH_VALUE");
		// The select names only DATA_VALUE besides the tag subselect, so the DATA_TAG column read
		// in createReturnVO has to come from that subselect.
		query.append(" select DATA_VALUE, " + Utils.getDataFieldListDataTagSubselect("DATA_FIELD_LIST", Utils.getUserLanguage()) + " from DATA_FIELD_LIST where DATA_FIELD_BO = ").appendHandle(dataFieldBOHandle);
		// Without a search value, every list entry of the field is returned. With ABC, only values
		// starting with ABC are returned.
		if (!Utils.isEmpty(searchValue)) {
			query.append(" AND DATA_VALUE LIKE ").appendString(searchValue + "%");
		}
		
		return standardBrowse(query);
	}

	/**
	 * create return value object for browse
	 * @param queryResult the result object of a query
	 * @return instance of ApplicationVO
	 */
	@Override
	protected ApplicationVO createReturnVO(Data queryResult){
		ApplicationVO retVO = new ApplicationVO();
		// A null query result yields an empty value object without MAX_ROWS_EXCEEDED.
		if (queryResult != null) {
			initializeVO(retVO, queryResult.size());
			retVO.setValue("MAX_ROWS_EXCEEDED", queryResult.getString("MAX_ROWS_EXCEEDED", "false"));
			List<String> dataValueList = new ArrayList<String>(queryResult.size());
			List<String> dataTagList = new ArrayList<String>(
					queryResult.size());
			// Both lists are filled at the same row index, so entry i of each belongs to the same
			// row. Missing values become empty strings.
			for (int i = 0; i < queryResult.size(); i++) {
				dataValueList.add(queryResult.getString("DATA_VALUE", "", i));
				dataTagList.add(queryResult.getString("DATA_TAG", "", i));
			}
			retVO.setValues("PRIMARY", dataValueList);
			retVO.setValues("VALUE_LABEL", dataTagList);
		}
		return retVO;
	}

	
}
