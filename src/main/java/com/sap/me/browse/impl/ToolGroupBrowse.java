package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.tooling.ToolGroupDTO;
import com.sap.me.tooling.ToolGroupSOInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse of tool groups. The tracking-control and time-based codes are replaced by localized
 * labels before the values are copied into the view columns.
 */
public class ToolGroupBrowse extends Browse {

	public static String _classRevision = "$Revision$";

	public ToolGroupBrowse() {

		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("TOOL_GROUP", "TOOL_GROUP.default.LABEL");
		browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
		browseDef.addStatusColumn("STATUS_BO", "status.default.LABEL", 2);
		browseDef.addColumn("TRACK_CTL", "TRACK_CTL", "trackingControl.default.LABEL", 3);
		browseDef.addColumn("TIME_BASED", "TIME_BASED", "tbGroup.default.LABEL", 4);
		browseDef.setStandardTitleKey("TOOL_GROUP.default.LABEL");
		setBrowseDef(browseDef);

	}

	/**
	 * Call the service to find a list of data that is based on the user input
	 */

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		ToolGroupDTO dto = new ToolGroupDTO();

		dto.setSite(inVO.getValue("SITE"));

		dto.setToolGroup(getSearchValue(inVO));

		dto.setMaxResultRows(ApplicationSettingUtil.getMaxBrowseValue());
		ToolGroupSOInterface service = (ToolGroupSOInterface) ServiceLocator.getServiceDelegate("ToolGroupSO");

		DTOListInterface dtoList = service.findToolGroup(dto);
		return createReturnVO(dtoList);
	}

	// this method handles the trackingControl and the timeBase fields
	protected static ApplicationVO localizeVOValues(ApplicationVO appVO) {
		// A single result row arrives as a bare String rather than a list, so it is wrapped first.
		// Every entry is cast to String.
		ArrayList trackingControllList = getObject(appVO.getObject("TRACK_CTL"));

		for (int i = 0; i < trackingControllList.size(); i++) {
			String trackingCtrl = (String) trackingControllList.get(i);
			// "L" shows as lot and "S" as serialized. Any other code shows as none.
			if (trackingCtrl.equals("L")) {
				trackingControllList.set(i, getLocalizedText("lot.default.LABEL"));

			} else if (trackingCtrl.equals("S")) {
				trackingControllList.set(i, getLocalizedText("Serialized.default.LABEL"));

			} else {
				trackingControllList.set(i, getLocalizedText("none.default.LABEL"));
			}
		}

		appVO.setObject("TRACK_CTL", trackingControllList);

		ArrayList timeBasedList = getObject(appVO.getObject("TIME_BASED"));

		for (int i = 0; i < timeBasedList.size(); i++) {
			String timeBased = (String) timeBasedList.get(i);
			// Only the exact, case-sensitive string "true" shows yes. Anything else, including
			// "TRUE", shows no.
			if (timeBased.equals("true")) {
				timeBasedList.set(i, getLocalizedText("yes.default.LABEL"));
			} else {
				timeBasedList.set(i, getLocalizedText("no.default.LABEL"));
			}
		}
		appVO.setObject("TIME_BASED", timeBasedList);

		return appVO;
	}

	/**
	 * Create the return VO object.
	 * 
	 * @param queryResult
	 *            tool group list found for the search.
	 * @return ApplicationVO VO object with data.
	 */

	@Override
	protected ApplicationVO createReturnVO(DTOListInterface queryResult) throws BasicBOBeanException {
		ApplicationVO retVO = new ApplicationVO();

		// A null result gives an empty VO with no MAX_ROWS_EXCEEDED value.
		if (queryResult == null) {
			return retVO;
		}
		List results = queryResult.getResults();

		// an empty result gives an empty VO
		if (results == null || results.size() == 0) {
			return retVO;
		}

		this.initializeVO(retVO, results.size());
		retVO.setValue("MAX_ROWS_EXCEEDED", String.valueOf(queryResult.isMaxRowsExceeded()));

		// to get the mapper use one of the objects from the list.
		// even if the list contains more than one object type that will work
		// because each object in the list will be auto-cast to an Object.
		Object result = results.get(0);
		ApplicationVO tmpVO = new ApplicationVO();
		tmpVO = MapperFactory.instance().getMapper(result.getClass()).mapVOToAppVO(results, tmpVO);
		// Localization must run before the column loop, because the loop copies from tmpVO.
		tmpVO=localizeVOValues(tmpVO);
		// Each browse column is copied from its DB column name in tmpVO to its view column name in
		// retVO.
		for (int j = 0; j < browseDef.getNumColumns(); j++) {
			retVO.setValues(browseDef.getColumnDef(j).getViewColumnName(), // column name in view
					tmpVO.getValues(browseDef.getColumnDef(j).getDBColumnName())); // column name as returned from DTO to VO.
		}

		return retVO;

	}

	// wraps a single value into a list
	private static ArrayList getObject(Object object) {

		ArrayList list;
		// A String is wrapped in a one-element list. Anything else is cast to ArrayList, and null
		// comes back as null.
		if (object instanceof String) {
			list = new ArrayList();
			list.add(object);

		}

		else {
			list = (ArrayList) object;
		}
		return list;
	}

}
