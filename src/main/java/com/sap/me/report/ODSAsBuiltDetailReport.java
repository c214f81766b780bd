/*
 * Builds a single as-built detail record for one assembled component and returns it on the
 * caller's ApplicationVO for display. doSearch resolves the search criteria (parameters passed
 * from a parent report, or the request itself) and reads them into fields. It fetches one record
 * through ODSGenealogyHelper, using a discrete or a time-based query chosen by SOURCE_TABLE. It
 * then copies the record into queryResults, builds the header label/value rows and the parameter
 * string for a child report, and gathers any assembly data rows. The fields carry state between
 * these steps, so they must run in the order doSearch calls them.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.Set;

public class ODSAsBuiltDetailReport extends BaseReport {
	private String site;
	private String sourceTable;
	private String sfc;
	private String assemblyId;
	private String item;
	private String revision;
	private String type;
	private String resource;
	private String slot;
	private String startDateTime;
	private String start;
	private String refDes;
	private String bomQty;

	/**
	 * Holds the one result record; filled by populateResults and returned under REPORT_RESULTS.
	 */
	private Data queryResults = new Data();
	/**
	 * Stays null unless the fetched record carries a non-empty ASSY_DATA table, so ASSY_DATA on
	 * the result may be null.
	 */
	private Data assemblyData = null;
	/**
	 * Set by populateResults and read by addChildReportParamters; empty means that key is left out
	 * of the child parameters.
	 */
	private String component = "";
	private String componentRevision = "";
	
	public ApplicationVO doSearch(ApplicationVO appVO)throws BasicBOBeanException{
		// look for child search criteria parameters, else use search criteria passed in appVO.
		ApplicationVO reportResult=appVO;
		ApplicationVO searchCriteria=getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		Data assyDetailData = new Data();
		assyDetailData = getODSAsBuiltData();
		// populateResults must run before addChildReportParamters, because it sets component and
		// componentRevision, which that method reads.
		populateResults(assyDetailData);
		reportResult.setObject("DISPLAY_RESULTS",getDisplayPanel());
		reportResult.setObject("REPORT_RESULTS",queryResults);
		reportResult.setObject("CHILD_PARAMS",addChildReportParamters());
		reportResult.setObject("ASSY_DATA",assemblyData);
		return reportResult;
	}
	/**
	 * Overridden getSearchCriteria() to provide alternate approach to getting search criteria
	 * parameters from incoming ApplicationVO object for this report.
	 * When child parameters are present, the user id and user BO are copied from appVO into
	 * childSearchCriteria.
	 * @param appVO contains either user input for search criteria (original call) or
	 * parameters submitted by this report's parent query to be called (child call).
	 * @return searchCriteria ApplicationVO containing resolved set of child parameters, or appVO.
	 */
	protected ApplicationVO getSearchCriteria(ApplicationVO appVO) {

		ApplicationVO childSearchCriteria = null;
		String[] defaults = { "USER_ID",
				"USER_BO"};

		Object childParameters = appVO
				.getObject("_CHILD_PARAMETERS");

		// The instanceof test alone already rejects null.
		if (childParameters != null && childParameters instanceof ApplicationVO) {
			childSearchCriteria = (ApplicationVO) appVO
					.getObject("_CHILD_PARAMETERS");

			Set<?> extendedKeyset = childSearchCriteria.getExtKeyset();
			// An extended keyset that is empty, or holds only _OMIT_WIN_CLOSE_SCRIPT, is treated
			// as having no real child parameters, so the incoming appVO is searched instead.
			if (extendedKeyset.size() == 0) {
				/* if no child parameters are specified, return original appVO */
				childSearchCriteria = appVO;
			}else if(extendedKeyset.size() == 1 && extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT")){
				childSearchCriteria = appVO;
			} else {
				/*
				 * else copy the supplementary objects to complete
				 * childSearchCriteria ApplicationVO
				 */

				for (int index=0;index<defaults.length;index++) {
					// Carries USER_ID and USER_BO over from appVO, so the child criteria keep the
					// requesting user's identity.
					childSearchCriteria.copyObject(defaults[index], appVO);
				}
			}
		} else {
			// no child parameters. just return incoming appVO;
			childSearchCriteria = appVO;
		}

		return childSearchCriteria;
	}
	
	
	private void extractReportParameters(ApplicationVO searchCriteria)
	throws BasicBOBeanException {
		sourceTable = getReportParameter(searchCriteria,"SOURCE_TABLE");
		site = getReportParameter(searchCriteria,"SITE");
		sfc = getReportParameter(searchCriteria,"SFC");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		slot = getReportParameter(searchCriteria, "SLOT");
		item = getReportParameter(searchCriteria, "ITEM");
		revision = getReportParameter(searchCriteria, "REVISION");
		startDateTime = getReportParameter(searchCriteria, "START_DATE_TIME");
		assemblyId  = getReportParameter(searchCriteria, "ASSY_ID");
		start = getReportParameter(searchCriteria, "START");
		type = getReportParameter(searchCriteria, "TYPE");
		refDes = getReportParameter(searchCriteria, "REF_DES");
		bomQty = getReportParameter(searchCriteria, "BOM_QTY");
	}
	
	private Data getODSAsBuiltData() throws BasicBOBeanException{
		Data assyDetailData;
		// The comparison is exact and case-sensitive. Any other value takes the time-based query,
		// which also uses resource, start, BOM quantity, ref des, slot and start date/time.
		if(sourceTable.equals("ods_assembly_history")){
			assyDetailData = ODSGenealogyHelper.asBuiltDetailDiscrete( site, sfc, assemblyId, item, revision);
		} else {
			assyDetailData = ODSGenealogyHelper.asBuiltDetailTimeBased( site, sfc, resource, start, bomQty, refDes, slot, item, revision, startDateTime);
		}
		
		return assyDetailData;
	}
	
	private void populateResults(Data assyDetailData){
		// Becomes true only when the record has a REMOVED_BY entry and a non-empty
		// REMOVED_DATE_TIME.
		boolean isRemoved = false;
		component = assyDetailData.getString("COMPONENT", "");
		componentRevision = assyDetailData.getString("COMPONENT_REVISION", "");
		queryResults.put("SFC", sfc);
		queryResults.put("ITEM", assyDetailData.getString("ASSEMBLY", ""));
		queryResults.put("INVENTORY_ID", assyDetailData.getString("INVENTORY_ID", ""));
		queryResults.put("OPERATION", assyDetailData.getString("OPERATION", ""));
		queryResults.put("COMPONENT", component);
		queryResults.put("COMPONENT_REVISION", componentRevision);
		queryResults.put("BOM_COMPONENT", assyDetailData.getString("BOM_COMPONENT", ""));
		queryResults.put("BOM_COMPONENT_REVISION", assyDetailData.getString("BOM_COMPONENT_REVISION", ""));
		queryResults.put("BOM_QTY", assyDetailData.getString("BOM_QTY", ""));
		// The record's QTY is published under the key QTY_ASSY.
		queryResults.put("QTY_ASSY", assyDetailData.getString("QTY", ""));
		queryResults.put("ASSEMBLED_DATE_TIME",getDateTime(assyDetailData.getDateTime("ASSEMBLED_DATE_TIME")));
		queryResults.put("OPERATOR", assyDetailData.getString("ASSEMBLED_BY", ""));
		// REMOVED_DATE_TIME is added only when REMOVED_BY is present, so readers of queryResults
		// must allow that key to be absent.
		if(assyDetailData.get("REMOVED_BY") != null){
			
			if(!isEmpty(assyDetailData.getDateTime("REMOVED_DATE_TIME"))){
				isRemoved = true;
			}
			queryResults.put("REMOVED_DATE_TIME", getDateTime(assyDetailData.getDateTime("REMOVED_DATE_TIME")));
		}
		queryResults.put("REF_DES", assyDetailData.getString("REF_DES", ""));
		// TYPE comes from the search parameters, not from the fetched record.
		queryResults.put("TYPE", type);
		queryResults.put("LOCATION", assyDetailData.getString("LOCATION", ""));
		queryResults.put("REMOVED", Boolean.valueOf(isRemoved));
				
		populateAssemblyData(assyDetailData);
	}
	/**
	 * Formats a date/time with the current user's date globalization service, using medium date
	 * and time styles, and returns the formatted string.
	 */
	private String getDateTime(DateTimeInterface dateTime){
		String date = "";
		DateGlobalizationServiceInterface dateService=(DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");

		date = dateService.formatDateTime(DateFormatStyle.MEDIUM,
				TimeFormatStyle.MEDIUM, dateTime);
		
		return date;
	}
	
	private Data getDisplayPanel() throws BasicBOBeanException {

		// labelsList and attListToDisplay are parallel. Entry i of one pairs with entry i of the
		// other, so any change must be made to both arrays.
		String labelsList[]={"item.default.LABEL",
										"revision.default.LABEL",
										"sfc.default.LABEL",
										"site.default.LABEL",
										"TYPE.default.LABEL"};
		
		String attListToDisplay[]={item,
										 revision,
										 sfc,
										 site,
										 type};

		Data displayCriteria = new Data();
		for (int indexCriteriaToDisplay=0; indexCriteriaToDisplay < labelsList.length;indexCriteriaToDisplay++) {
			// Each label/value pair goes into row i of displayCriteria, giving five rows.
			displayCriteria.put("LABEL",labelsList[indexCriteriaToDisplay],indexCriteriaToDisplay);
			displayCriteria.put("VALUE",attListToDisplay[indexCriteriaToDisplay],indexCriteriaToDisplay);
		}
		
		return displayCriteria;
	}
	
	private String addChildReportParamters() {
 
		// Builds key=value pairs joined by "|". For example, site 1000, component C1 and an empty
		// revision give "SITE=1000|COMPONENT=C1".
		StringBuffer childParams = new StringBuffer();
		String delimiter="=";
		childParams.append("SITE").append(delimiter).append(site);
		
		if(!isEmpty(component)){
			childParams.append("|")
			   	  .append("COMPONENT").append(delimiter)
				  .append(component);
		}
		
		if(!isEmpty(componentRevision)){
			childParams.append("|")
			  	   .append("COMPONENT_REVISION").append(delimiter)
				   .append(componentRevision);
		}
		
	    return childParams.toString();
	}
	
	private void populateAssemblyData(Data assyDetailData){
		// ASSY_DATA is expected to be a multi-row Data table with DATA_TAG, DATA_ATTR and
		// DATA_FIELD columns.
		Data temp_ASSY_DATA = (Data) assyDetailData.get("ASSY_DATA");
		if(!isEmpty(temp_ASSY_DATA)){
			assemblyData = new Data();
			String aField = "";
			String aTag = "";
			String aATTR = "";
			for (int i=0; i<temp_ASSY_DATA.size();i++){
				// A missing (null) column value becomes "", so the length test below sees an empty
				// tag and falls back to the field.
				aTag =(temp_ASSY_DATA.get("DATA_TAG", i) == null)? "" : temp_ASSY_DATA.get("DATA_TAG",i).toString();
				aATTR =(temp_ASSY_DATA.get("DATA_ATTR", i) == null)? "" : temp_ASSY_DATA.get("DATA_ATTR",i).toString();
				aField =(temp_ASSY_DATA.get("DATA_FIELD", i) == null)? "" : temp_ASSY_DATA.get("DATA_FIELD",i).toString();
				// a data tag, when present, takes precedence over the data field
				aField = (aTag.length() > 0) ? aTag : aField;
			
				// Output rows keep the input row index and carry only DATA_ATTR and DATA_FIELD.
				// For example, tag T1 with field F1 yields DATA_FIELD T1, while an empty tag with
				// field F1 yields F1.
				assemblyData.put("DATA_ATTR",aATTR,i);
				assemblyData.put("DATA_FIELD",aField,i);
			}
		}
	
	}
}
