package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.ToolNumberSOInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse of tool numbers. The expiration date is formatted for the user before the values are
 * copied into the view columns.
 */
public class ToolNumberBrowse extends Browse {

	public ToolNumberBrowse() {

		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("TOOL_NUMBER", "TOOL_NUMBER.default.LABEL");
		browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
		browseDef.addStatusColumn("STATUS_BO", "status.default.LABEL", 2);
		browseDef.addColumn("EXP_DATE", "EXP_DATE", "EXPIRATION_DATE.default.LABEL", 3);
		browseDef.setStandardTitleKey("TOOL_NUMBER.default.LABEL");
		setBrowseDef(browseDef);

	}
/**
 * Call the service to find a list of data that is based on the user input
 */

	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		ToolNumberDTO dto=new ToolNumberDTO();
		  
		dto.setSite(inVO.getValue("SITE")); 

		dto.setToolNumber(getSearchValue(inVO)); 
	
		dto.setMaxResultRows(ApplicationSettingUtil.getMaxBrowseValue());     
		ToolNumberSOInterface service = (ToolNumberSOInterface) ServiceLocator
				.getServiceDelegate("ToolNumberSO");
		
		DTOListInterface dtoList = service.findToolNumber(dto); 
        return createReturnVO(dtoList,inVO);
	}
	
	
	
	/**
	 * inVO is accepted but not read here. If the VO has no EXP_DATE value, it is returned
	 * unchanged.
	 */
	protected static ApplicationVO localizeVOValues(ApplicationVO appVO, ApplicationVO inVO) {

		ArrayList expDateList=getObject(appVO.getObject("EXP_DATE"));
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// getObject returns null when the column is absent, so nothing is formatted or set back.
		if(expDateList!=null)
		{
		for(int i=0; i<expDateList.size(); i++)
		{
			DateTimeInterface expDate= (DateTimeInterface)expDateList.get(i);
			// Empty date-times become null instead of a formatted string. Every other value is
			// formatted as a medium date plus medium time.
			if(Utils.isEmptyDateTime(expDate))
				expDateList.set(i,null);
			  else
			     expDateList.set(i,dateService.formatDateTime(DateFormatStyle.MEDIUM,TimeFormatStyle.MEDIUM,expDate));
		}
		
		appVO.setObject("EXP_DATE", expDateList);
		}
		
		return appVO;

	}
	
	/**
	 * Create the return VO object.
	 * 
	 * @param queryResult
	 *            tool number list found for the search.
	 * @return ApplicationVO VO object with data.
	 */
	
	protected ApplicationVO createReturnVO(DTOListInterface queryResult, ApplicationVO inVO) throws BasicBOBeanException {
		ApplicationVO retVO = new ApplicationVO();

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
		// Formatting must happen before the column loop copies values out of tmpVO.
		tmpVO=localizeVOValues(tmpVO, inVO);
		  
		for (int j = 0; j < browseDef.getNumColumns(); j++) {
			retVO.setValues(browseDef.getColumnDef(j).getViewColumnName(), // column name in view
					tmpVO.getValues(browseDef.getColumnDef(j).getDBColumnName())); // column name as returned from DTO to VO.
		}

		return retVO;

	}


	private static ArrayList getObject(Object object) {

		ArrayList list = null;
		if (object != null) {
			// A single row arrives as a bare DateTimeInterface and is wrapped. Any other non-null
			// value must be an ArrayList, or the cast fails.
			if (object instanceof com.zaltero.globalization.util.DateTimeInterface) {
                list = new ArrayList();
				list.add(object); 
			}

			else {
					list = (ArrayList) object; 
				}
			}
				return list;
	}
}
