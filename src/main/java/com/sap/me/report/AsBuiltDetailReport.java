/*
 * Builds the detail row for one as-built component of an SFC. doSearch chooses the search
 * criteria, copies them into the instance fields, then populateResults fetches the SFC's as-built
 * components from the SFCBOMBO bean, picks the row matching the requested handle and flattens it
 * into queryResults. populateAssemblyData, addChildReportParamters and getDisplayPanel then read
 * fields that the earlier steps filled in, so the call order inside doSearch matters. All four
 * results are placed on the same ApplicationVO that was passed in.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;

import java.math.BigDecimal;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class AsBuiltDetailReport extends BaseReport 
{
	private String 			site 					= "" ;
	private String 			sfc 					= "" ;
	private String 			sfcAssemblyHandle 		= "" ;
	private String 			type                    = ""; 
	private String          componentState          = "";
	private String          component               = "";
	private String          componentRevision       = "";
	/**
	 * Holds a single result row whose keys are set at the end of populateResults.
	 */
	private Data 			queryResults 			= new Data();
	/**
	 * Stays null unless the selected as-built row carries a non-empty ASSY_DATA list.
	 */
	private Data 			assemblyData			= null;
	/**
	 * Set to true only inside populateResults when the selected row reports CONFIRMED as "true";
	 * it is copied into the CONFIRMED result key.
	 */
	private boolean         isConfirmed             = false;
	
	static final String BOM_COMPONENT      = "BOM"; 
	static final String TIME_BASED_COMPONENT = "timeBased";
	static final String NON_BOM_COMPONENT  = "nonBom";
	static final String ALTERNATE_COMPONENT = "alternate";
	


	/**
	 * extractReportParameters must run before populateResults because populateResults reads the
	 * fields it sets. CHILD_PARAMS is built afterwards because component and componentRevision
	 * only get values inside populateResults. A JNDI NamingException from the bean lookup is
	 * rethrown as the unchecked AppRuntimeException.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		try
		{
			populateResults();
		}
		catch (NamingException e)
		{
			throw new AppRuntimeException(e);
		}
		
		reportResult.setObject("DISPLAY_RESULTS", getDisplayPanel());
		reportResult.setObject("REPORT_RESULTS", queryResults);
		reportResult.setObject("CHILD_PARAMS",addChildReportParamters());
		reportResult.setObject("ASSY_DATA", assemblyData);
		return reportResult;
	}

	
	/**
	 * Child parameters replace the incoming criteria only when they are an ApplicationVO with at
	 * least one extended key other than a lone _OMIT_WIN_CLOSE_SCRIPT. In that case the caller's
	 * USER_ID and USER_BO are copied over so the child criteria still carry the user; otherwise
	 * appVO is used as is.
	 */
	@Override
	protected ApplicationVO getSearchCriteria(ApplicationVO appVO)
	{
		Object childParameters = appVO.getObject("_CHILD_PARAMETERS");
		if (childParameters != null && childParameters instanceof ApplicationVO)
		{
			ApplicationVO childSearchCriteria = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
			Set<?> extendedKeyset = childSearchCriteria.getExtKeyset();
			
			if (extendedKeyset.size() != 0 &&  
				!(extendedKeyset.size() == 1 && extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT")))
			{
				// show results immediately
				childSearchCriteria.copyObject("USER_ID", appVO);
				childSearchCriteria.copyObject("USER_BO", appVO);
				return childSearchCriteria;
			}
			else
			{
				return appVO;
			}
		}
		else
		{
			return appVO;
		}
	}
	
	/**
	 * HANDLE chooses which as-built row the detail shows, and ASSEMBLED_OR_ALL decides whether
	 * removed components are requested.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = getReportParameter( searchCriteria, "SITE" );
		sfc = getReportParameter( searchCriteria, "SFC" );
		type = getReportParameter( searchCriteria, "TYPE");
		sfcAssemblyHandle = getReportParameter( searchCriteria, "HANDLE" );
		componentState = getReportParameter(searchCriteria, "ASSEMBLED_OR_ALL");
	}	

	private void populateResults() throws BasicBOBeanException, NamingException 
	{
		Context ctx = null;
		ctx = new javax.naming.InitialContext() ;
		String removedDate = "" ;
		String removedOperator = "" ;		
		String assembledDate = "" ; 
		String operator	   = "";
		String confirmedDate = "";
		String confirmOperator = "";
		Data asbuiltDataSent = new Data( "SITE", site );
		Data asbuiltDataTop  = new Data();
		Data asbuiltData = new Data();
		asbuiltDataSent.put("SFC_BO", new SFCBOHandle( site.trim(), sfc.trim() ));

		// GET_REMOVED is sent only for the exact value "ALL"; any other state leaves the flag off.
		if (componentState.equals("ALL"))
		{
			asbuiltDataSent.put("GET_REMOVED", "true");
		}

		
		SFCBOMBOInterface sfcbomBO = (SFCBOMBOInterface) ServiceLocator.getEJB("SFCBOMBO", ctx);
        asbuiltDataTop = sfcbomBO.getAsBuiltComponents(asbuiltDataSent);
        String NA_ComponentHandle = "";
        String sfcAssyHandle = "";
        // The prefix is 12 characters long, so index 13 also skips the one separator character
        // after it.
        if (sfcAssemblyHandle.length()> 0 && sfcAssemblyHandle.startsWith("NOTASSEMBLED"))
       {
      	 	NA_ComponentHandle = sfcAssemblyHandle.substring(13);// strip the not-assembled prefix and its separator
       }
        // For a time-log handle, everything before "ItemBO:" is discarded, and a plain ItemBO
        // handle is rebuilt from positions 1, 2 and 3. That handle then stands in for the
        // component when the row has no BOM_COMPONENT_GBO.
        if (sfcAssemblyHandle.length()> 0 && sfcAssemblyHandle.startsWith("CompTimeLogBO"))
       {
      	 	int indexStart = sfcAssemblyHandle.indexOf("ItemBO:");
      	 	sfcAssyHandle = sfcAssemblyHandle.substring(indexStart);// drop the time log part of the handle before building the component ItemBO handle
      	 	NA_ComponentHandle = "ItemBO:" + new BOHandle(sfcAssyHandle).getComponent(1) + "," + new BOHandle(sfcAssyHandle).getComponent(2)+ ","
      	 	+ new BOHandle(sfcAssyHandle).getComponent(3);
       }
        // An empty handle uses the whole top-level Data as the row. Otherwise the row whose HANDLE
        // matches exactly is used. When nothing matches, an empty Data is used, so every lookup
        // below returns null and the fields fall back to "".
        asbuiltData = sfcAssemblyHandle.equals("" ) ?  asbuiltDataTop : asbuiltDataTop.find( "HANDLE", sfcAssemblyHandle ) ;
      	if( asbuiltData == null )
    	{
    		asbuiltData = new Data();
    	}
      	// The item comes from the top-level result's BOM_ITEM, not from the selected row.
      	String item = 
      		asbuiltDataTop.get("BOM_ITEM")==null ? "" : new ItemBOHandle(asbuiltDataTop.get("BOM_ITEM").toString()).getItem(); 
      	String inventoryID = 
      		asbuiltData.get("INVENTORY_BO")==null ? "" : new InventoryBOHandle(asbuiltData.get("INVENTORY_BO").toString()).getInventory();
  		String operation = 
  			asbuiltData.get("OPERATION_BO")==null ? "" : new  OperationBOHandle(asbuiltData.get("OPERATION_BO").toString()).getOperation(); 
  		component = 
  		asbuiltData.get("COMPONENT_BO")==null ? "" : new BOHandle( asbuiltData.get( "COMPONENT_BO" ).toString() ).getComponent(2);
  		// If COMPONENT_BO is missing or yields a blank name, the row's plain COMPONENT text is
  		// used instead.
  		if ( component.trim().length() < 1)
  	 		component = asbuiltData.get( "COMPONENT")==null ? "" :  asbuiltData.get( "COMPONENT").toString();
  		
  		componentRevision = 
  		asbuiltData.get("COMPONENT_BO")==null ? "" : new BOHandle( asbuiltData.get( "COMPONENT_BO" ).toString() ).getComponent(3);

  		// Without BOM_COMPONENT_GBO, the name and revision come from positions 2 and 3 of
  		// NA_ComponentHandle. With it, they come from positions 8 and 9 of that handle.
  		String BOMComponent =  asbuiltData.get("BOM_COMPONENT_GBO")== null? new BOHandle( NA_ComponentHandle ).getComponent(2) 
  			: new BOHandle( asbuiltData.get("BOM_COMPONENT_GBO").toString() ).getComponent(8);
  		
  		String BOMComponentRev = asbuiltData.get("BOM_COMPONENT_GBO")== null? new BOHandle( NA_ComponentHandle ).getComponent(3)
  			: new BOHandle( asbuiltData.get("BOM_COMPONENT_GBO").toString() ).getComponent(9);

  		boolean removed = asbuiltData.getBoolean( "REMOVED", 0, Boolean.FALSE );
  		String qtyRequired = "";
  		
  		// The required quantity is looked up only for components that are not removed; for removed
  		// ones it stays "".
  		if(removed == false)
  		{
  			Data BOM_ComponentsData = asbuiltDataTop.get("BOM_COMPONENTS")==null? null : (Data) asbuiltDataTop.get("BOM_COMPONENTS");
	            //sometimes the BOM_COMPONENT_GBO field does not have a handle, compare instead with the component field
  			String BOM_Component_GBO = asbuiltData.get("BOM_COMPONENT_GBO")== null ? NA_ComponentHandle: asbuiltData.get("BOM_COMPONENT_GBO").toString();  		
  			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
  			if (BOM_ComponentsData != null && (BOM_Component_GBO.trim().length() > 0 || component.trim().length() > 0))
  			{
  				// The loop never breaks, so when several BOM rows match, the last one's QTY wins.
  				// A row matches either by its HANDLE or by its COMPONENT_GBO equalling the
  				// component name.
  				for (int k=0; k<BOM_ComponentsData.size(); k++)
  				{
  					if (BOM_ComponentsData.get("HANDLE", k).equals(BOM_Component_GBO) || BOM_ComponentsData.get("COMPONENT_GBO", k).equals(component))
  					{
  						qtyRequired = numberService.format((BigDecimal) 
  			    			BOM_ComponentsData.get( "QTY", k ));
  					}
  				}
  			} 
  		}
  		
		// A missing QTY shows as "0".
		String quantity = asbuiltData.getString( "QTY", "0" );
		String quantityLabel = removed ? "asBuiltConfig.qtyRemoved.LABEL" : "asBuiltConfig.qtyAssembled.LABEL";
		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService( "com.zaltero.globalization.DateGlobalizationService" );
  		if (!removed)
  		{
	  		assembledDate = dateService.formatDate(DateFormatStyle.ISO,  asbuiltData.getDateTime( "ASSEMBLED_DATE" ));
	  		 
	  		assembledDate = assembledDate == null ? "" : assembledDate;
	  		// When no assembled date can be formatted, the last 19 characters of the row's HANDLE
	  		// text are shown instead. This relies on the handle text being at least that long.
	  		if( (assembledDate.equals("") || assembledDate.length() < 1 ) && asbuiltData.get("HANDLE") != null )
	  		{
	  			String handleText = new BOHandle( asbuiltData.get("HANDLE").toString() ).toString( );
	  			assembledDate = handleText.substring( handleText.length() -19, handleText.length());
	  		}
	  		// The operator is position 2 of ASSEMBLED_BY_BO. When that field is absent, position 2
	  		// of USER_BO is used, and "" if both are absent.
	  		operator  =  
	  			asbuiltData.get( "ASSEMBLED_BY_BO" )==null ? "" : new BOHandle( asbuiltData.get( "ASSEMBLED_BY_BO" ).toString() ).getComponent( 2 ); 
	  			if( asbuiltData.get( "ASSEMBLED_BY_BO" )==null )
	  			{
	  				operator = asbuiltData.get("USER_BO")==null ? "" : new BOHandle( asbuiltData.get( "USER_BO" ).toString() ).getComponent( 2 ); 
	  			}
	  		
	  		//is confirmed?
	  		if("true".equals(asbuiltData.getString("CONFIRMED", "", 0)))
	  		{
	  			isConfirmed = true;
	  			confirmedDate = dateService.formatDate(DateFormatStyle.ISO,  asbuiltData.getDateTime( "CONFIRMED_DATE" ));
	  			confirmedDate = confirmedDate == null ? "" : confirmedDate;
	  			confirmOperator = UserBOHandle.convert(asbuiltData.getHandle("CONFIRMED_BY_BO")).getUser();
	  		}
  		} 	
  		else	
  		{
  			// The removed branch mirrors the assembled one: it formats the removal date, uses the
  			// same 19-character handle fallback, and takes position 2 of REMOVED_BY_BO as the
  			// operator.
  			removedDate = dateService.formatDate(DateFormatStyle.ISO,  asbuiltData.getDateTime( "REMOVED_DATE" ));
	  		removedDate = removedDate == null ? "" : removedDate;
	  		if( (removedDate.equals("") || removedDate.length() < 1 ) && asbuiltData.get("HANDLE") != null )
	  		{
	  			String handleText = new BOHandle( asbuiltData.get("HANDLE").toString() ).toString( );
	  			removedDate = handleText.substring( handleText.length() -19, handleText.length());
	  		}
	  		BOHandle removedOperatorHandle = asbuiltData.getHandle( "REMOVED_BY_BO" );
	  		removedOperator  = removedOperatorHandle!=null ? removedOperatorHandle.getComponent( 2 ) : ""; 
  		}
  		
  		String refDes = asbuiltData.get( "REF_DES" ) == null ? "" : asbuiltData.get( "REF_DES").toString();
  		String location = asbuiltData.get( "LOCATION" ) == null ? "" : asbuiltData.get( "LOCATION").toString();
  				
		// Known type codes map to localized labels. For example, "nonBom" gives the text of
		// asBuiltConfig.nonBom.LABEL, while any unknown code is shown unchanged. getDisplayPanel
		// repeats the same mapping, so both must be changed together.
		String typeValue="";
  		ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		if (BOM_COMPONENT.equals(type)){
			typeValue = textService.getString("bom.default.LABEL");
		}	
		else if (NON_BOM_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.nonBom.LABEL");
		}
		else if (ALTERNATE_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.alternate.TEXT");
		}
		else if (TIME_BASED_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.timeBased.TEXT");
		}
		else
		{
			typeValue = type;
		}
		
  		queryResults.put("SFC", 				sfc );
  		queryResults.put("ITEM",				item );
  		queryResults.put("INVENTORY_ID",   		inventoryID );
  	    queryResults.put("OPERATION",       	operation  );
  	    queryResults.put("COMPONENT",			component );
  	    queryResults.put("COMPONENT_REVISION",	componentRevision );
  	    queryResults.put("BOM_COMPONENT",       BOMComponent );
  	    queryResults.put("BOM_COMPONENT_REV",   BOMComponentRev );
	    queryResults.put("REMOVED",             Boolean.valueOf( removed ) );
	    queryResults.put("QTY_REQ",             qtyRequired );
	    queryResults.put("QUANTITY",            quantity );
	    queryResults.put("QUANTITY_LABEL",      quantityLabel );
	    queryResults.put("ASSEMBLED_DATE",      assembledDate  );
	    queryResults.put("OPERATOR",            operator );
	    queryResults.put("CONFIRMED_DATE",      confirmedDate);
	    queryResults.put("CONFIRMED_OPERATOR",  confirmOperator);
	    queryResults.put("REMOVED_DATE",        removedDate  );
	    queryResults.put("REMOVED_OPERATOR",    removedOperator );
	    queryResults.put("REF_DES",				refDes);
	    queryResults.put("TYPE", 				typeValue);
	    queryResults.put("LOCATION",			location);
	    queryResults.put("CONFIRMED", 			Boolean.valueOf(isConfirmed));
	             
	    // Reads ASSY_DATA from the selected row, not from the top-level result.
	    populateAssemblyData(asbuiltData);
	}

	/**
	 * Copies each ASSY_DATA entry into assemblyData at the same index, keeping DATA_ATTR and a
	 * display field. A non-empty DATA_TAG is preferred over DATA_FIELD: a row with tag "" and
	 * field "X" yields "X", while tag "T" with field "X" yields "T". Null values become "". An
	 * empty list leaves assemblyData null.
	 */
	private void populateAssemblyData(Data assyDetailData) {
		Data temp_ASSY_DATA = (Data)assyDetailData.get("ASSY_DATA");
		if(!isEmpty(temp_ASSY_DATA))
		{
			assemblyData = new Data();
			String aField = "";
			String aTag = "";
			String aATTR = "";
			for (int i=0; i<temp_ASSY_DATA.size(); i++)
			{
				aTag = temp_ASSY_DATA.get("DATA_TAG", i)==null? "" : temp_ASSY_DATA.get("DATA_TAG", i).toString();
				aATTR = temp_ASSY_DATA.get("DATA_ATTR", i)==null? "" : temp_ASSY_DATA.get("DATA_ATTR", i).toString();
				aField = temp_ASSY_DATA.get("DATA_FIELD", i)==null? "" : temp_ASSY_DATA.get("DATA_FIELD", i).toString();
				aField = aTag.length() > 0 ? aTag : aField;
				assemblyData.put("DATA_ATTR", aATTR, i);
				assemblyData.put("DATA_FIELD", aField, i);
			}
		}
	}


	/**
	 * Builds a pipe-separated key=value string for the child report. SITE is always present, and
	 * COMPONENT and COMPONENT_REVISION are added only when non-empty. For example, site "S1",
	 * component "C" and an empty revision give "SITE=S1|COMPONENT=C".
	 */
	private String addChildReportParamters() {
		 
		StringBuffer childParams = new StringBuffer(); 
		String delimiter = "=";
		childParams.append("SITE").append(delimiter).append(site);
		
		if(!isEmpty(component))
		{
			childParams.append("|").append( "COMPONENT").append(delimiter).append(component);
		}
		if(!isEmpty(componentRevision))
		{
			childParams.append("|").append("COMPONENT_REVISION").append(delimiter).append(componentRevision);
		}
						
		return childParams.toString();
		
	}


	/**
	 * Returns four LABEL/VALUE rows, indexed 0 to 3, from the parallel labels and attributes
	 * arrays. Labels are stored as resource keys, and values are the raw criteria, except for the
	 * localized type.
	 */
	private Data getDisplayPanel() throws BasicBOBeanException
	{
		
		ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		String typeValue="";
		if (BOM_COMPONENT.equals(type)){
			typeValue = textService.getString("bom.default.LABEL");
		}	
		else if (NON_BOM_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.nonBom.LABEL");
		}
		else if (ALTERNATE_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.alternate.TEXT");
		}
		else if (TIME_BASED_COMPONENT.equals(type))
		{
			typeValue = textService.getString("asBuiltConfig.timeBased.TEXT");
		}
		else
		{
			typeValue = type;
		}
		
		String [] labels = { "componentState.default.LABEL",
			                 "sfc.default.LABEL",
			                 "site.default.LABEL",				
			                 "TYPE.default.LABEL" };
		String [] attributes = { componentState, sfc, site, typeValue };
		
		Data displayCriteria = new Data();		
		for( int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++ )
		{
			displayCriteria.put( "LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay );
			displayCriteria.put( "VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay );
		}
		
		return displayCriteria;  		
	}
}
