package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.DataTypeBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class NCUtilWorker implements NCServicesConstants{
  static String _classRevision_ = "$Revision: #1 $";
  
  /**
   * Returns null when the activity log is null, or when site or selectedNcCode is null. Otherwise
   * it returns either the SFC's unique logged operations or the subset allowed by the item's DPMO
   * setup.
   */
  public static Data getValidRootCauseOperations(String site, String sfc, String selectedNcCode, String filterOnDpmoOper, String currentOperation) 
                                                      throws BasicBOBeanException {
                             
    int foundNcCode = -1;
    DPMOCategoryBOHandle dpmoCategoryHandle = null;
    DPMOCategoryBOHandle dpmoCategoryHandleALL =null;
    ItemBOHandle itemHandle=null;
    OperationBOHandle operHandle = null;
    Data dpmoOperHandleData= null;
    Data allValidOperations = new Data();
    Data allOperationsSteps = null;
    Data Item_BOdata  = new Data();
    ItemBOInterface item = null;
    NCCodeBOInterface ncCode = null;
    SFCBOInterface sfcBO = null;
    ActivityLogBOInterface activityLogBo = null;
    SFCBOHandle sfcHandle = new SFCBOHandle(site,sfc);
    

    item = (ItemBOInterface) ServiceLocator.getService("ItemBO");
    ncCode = (NCCodeBOInterface) ServiceLocator.getService("NCCodeBO");
    sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
    activityLogBo = (ActivityLogBOInterface) ServiceLocator.getService("ActivityLogBO");
    
      
    //  Get the ITEM from the SFC
    
    Item_BOdata = sfcBO.getProperties(sfcHandle, "ITEM_BO");
        
    // The item is required later for the DPMO lookup, so a missing ITEM_BO property fails here
    // with error 15049.
    if(Item_BOdata==null){
      throw new BasicBOBeanException(15049,new Data());
    }

    String itemH = (String)Item_BOdata.get("ITEM_BO");
    itemHandle = new ItemBOHandle(itemH);
    
    // Get all SFC's activity log steps
    
    allOperationsSteps = activityLogBo.getSFCActivityLog(sfc, site);
 
    //This section of code will populate allValidOperations, a Data containing only unique operations for the current sfc    
    if (allOperationsSteps!=null){
      // pos is the next free row in allValidOperations. The current-operation step below appends
      // at this same row, so it always lands at the end.
      int pos = 0;
      for (int x=0;x<allOperationsSteps.size();x++){
        if (allOperationsSteps.get("OPERATION",x) != null){
          String operation = (String) allOperationsSteps.get("OPERATION",x);
          boolean avail= false;
          // Linear duplicate check per step: each operation is kept once, in first-seen log order.
          for (int i= 0;i<allValidOperations.size();i++){
            if((allValidOperations.get("OPERATION",i)!= null) && allValidOperations.get("OPERATION",i).equals(operation) ){
              avail=true;
              break;
            }
          }
          if (!avail){
            if(filterOnDpmoOper != null){
              // This is a substring match, not equality. A filter of "ASM" keeps both "ASM-10" and
              // "SUBASM".
              if(operation.indexOf(filterOnDpmoOper)>-1){
                allValidOperations.put("OPERATION",operation,pos);
                pos++;
              }
            }
            else{
              allValidOperations.put("OPERATION",operation,pos);
              pos++;
            }
          }
        }
      }
     // The code below will add the currently selected operation in the case it isn't already found in the list of valid operations.

      if(currentOperation!=null){
        if(filterOnDpmoOper != null){
          if(currentOperation.indexOf(filterOnDpmoOper)>-1){
            if(allValidOperations.size()>0){
              boolean avail= false;
              for (int i= 0;i<allValidOperations.size();i++){
                if((allValidOperations.get("OPERATION",i)!= null) && allValidOperations.get("OPERATION",i).equals(currentOperation) ){
                  avail=true;
                  break;
                }
              }
              if (!avail){
                allValidOperations.put("OPERATION",currentOperation,pos);
              }   
            }
            else{
              allValidOperations.put("OPERATION",currentOperation,0);
            }
          }
        }
        else{ 
          if(allValidOperations.size()>0){
            boolean avail= false;
            for (int i= 0;i<allValidOperations.size();i++){
              if((allValidOperations.get("OPERATION",i)!= null) && allValidOperations.get("OPERATION",i).equals(currentOperation) ){
                avail=true;
                break;
              }
            }
            if (!avail){
              allValidOperations.put("OPERATION",currentOperation,pos);
            }   
          }  
          else{
            allValidOperations.put("OPERATION",currentOperation,0);
          }
        }
      }
 
   /* This particular method will always return null if no NCCode is selected.  
      If a valid selected NCCode, then we first have to try to find a handle for a non-null DPMO category.
      If we can't, we use the NCCode Handle to get properties.
      If the properties or their handle are null we throw an Exception.  
      Otherwise we return the allValidOperations Data.
     */

      if(site!=null && selectedNcCode!=null){
        // Without a DPMO category every logged operation is valid. The NC code only needs to
        // exist; an unknown code fails with 14947.
        dpmoCategoryHandle = ncCode.getDPMO_CategoryHandle(site, selectedNcCode);
        if(dpmoCategoryHandle ==null ){
          NCCodeBOHandle ncCodeHandle = new NCCodeBOHandle(site,selectedNcCode);
          Data ncCodeData = ncCode.getProperties(ncCodeHandle,"HANDLE");
          if((ncCodeData==null) || (ncCodeData.get("HANDLE")==null)){
            throw new BasicBOBeanException(14947, new Data ("NCCODE_BO", ncCodeHandle));
          }
          else{
            // The selectedNCCode is valid
            Utils.traceReturnData(allValidOperations);
            return allValidOperations;
          }
        }
        else{
          // This code is executed when there is a valid non-null DPMO Category Handle 
          if(itemHandle!=null){
            dpmoCategoryHandleALL = item.getDPMOcategoryHandle(itemHandle);    
            if(dpmoCategoryHandleALL != null){
              // An item category of "<<ALL>>", or no item category at all, accepts every operation
              // already collected. Any other category goes on to the item's DPMO operations.
              if(dpmoCategoryHandleALL.getDPMOCategory().equals("<<ALL>>")){ 
                // The dpmoCategoryHandle = <<ALL>> which means that all operations are valid
                Utils.traceReturnData(allValidOperations);
                return allValidOperations;
              }
             }
            else{
              Utils.traceReturnData(allValidOperations);
              return allValidOperations;  //  Item does exist but the handle is null
            }
          }
          else{
           Utils.traceReturnData(null);
           return null;  // Item doesn't exist
          }
          // Now, check to see if we are here because we have two valid non-null DPMOCategoryHandles
          if(dpmoCategoryHandle != null && itemHandle != null){
             dpmoOperHandleData = item.getDPMOoperationHandle(dpmoCategoryHandle, itemHandle, filterOnDpmoOper);    
          }
          if (dpmoOperHandleData!=null){
            // Only row 0 is checked for "<<ALL>>". A wildcard in a later row is treated as a
            // literal operation name.
            String opHandle = (String)dpmoOperHandleData.get("OPERATION_BO",0);
            operHandle = new OperationBOHandle(opHandle);
            if(operHandle!=null && operHandle.getOperation().equals("<<ALL>>")){
              // In this case the valid operation is <<ALL>> so the current data should be valid.
              Utils.traceReturnData(allValidOperations);
              return allValidOperations;
            }
            else{
              // Get the operation names for the reference on the item.
              Data operations = new Data();
              int position = 0;
              // Intersection in DPMO row order: an operation is kept only if the SFC also logged
              // it. If nothing matches, an empty Data is returned, not null.
              for (int x=0;x<dpmoOperHandleData.size();x++){
                String op = (String)dpmoOperHandleData.get("OPERATION_BO",x);
                OperationBOHandle oprHandle = new OperationBOHandle(op);
                String operation = oprHandle.getOperation();
                //validate against existing.
                if (allValidOperations.size()>0){
                  for (int i= 0;i<allValidOperations.size();i++){
                    if((allValidOperations.get("OPERATION",i)!= null) && allValidOperations.get("OPERATION",i).equals(operation) ){
                       operations.put("OPERATION",operation,position);
                       position++;
                    }                 
                  }
                }
              }
              Utils.traceReturnData(operations);
              return operations;
            }
          }
          else if(dpmoOperHandleData == null){
            Utils.traceReturnData(null);
            return null;
          }
        }
      }
    }
    Utils.traceReturnData(null);
    return null;
  }




  /**This method should be called to set the proper visual value of a BO Handle.
     String name is the BO Name, String value is the BO Handle
   */
  public static String ConvertBOHandles(String name, String value) throws BasicBOBeanException {
    // The bundle service is fetched on every call, even when the early return below never uses it.
    ResourceBundleGlobalizationServiceInterface bundleUsrService
        = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    String newValue = null;
    // Any name containing "_BO" anywhere gets through, not only a suffix. For example, "OPERATION"
    // returns value unchanged, while "X_BOX" reaches the final branch and throws 12022.
    int pos = name.indexOf("_BO");
    if (pos == -1) {
      return value; //####<<<If we don't even have a _BO in the name, just return the value>>>####
    }
    if (name.equals("NC_CODE_BO")) {
      NCCodeBOHandle hNCCodeBO = new NCCodeBOHandle(value);
        newValue = hNCCodeBO.getNCCode();
    } else if (name.equals("OPERATION_BO")) {
      OperationBOHandle hOperationBO = new OperationBOHandle(value);
        newValue = hOperationBO.getOperation();
    } else if (name.equals("RESOURCE_BO")) {
      ResourceBOHandle hResourceBO = new ResourceBOHandle(value);
        newValue = hResourceBO.getResource();
    } else if (name.equals("ROUTER_BO")) {
      RouterBOHandle hRouterBO = new RouterBOHandle(value);
        newValue = hRouterBO.getRouter();
    } else if (name.equals("ITEM_BO")) {
      ItemBOHandle hItemBO = new ItemBOHandle(value);
        newValue = hItemBO.getItem();
    } else if (name.equals("COMPONENT_BO")) {
      // Component and root-cause handles reuse the item and operation handle types, so they
      // display the same way.
      ItemBOHandle hItemBO = new ItemBOHandle(value);
        newValue = hItemBO.getItem();
    } else if (name.equals("INCIDENT_NUMBER_BO")) {
      IncidentNumberBOHandle hIncidentNumberBO = new IncidentNumberBOHandle(value);
        newValue = hIncidentNumberBO.getIncidentNumber();
    } else if (name.equals("CLOSED_USER_BO")) {
        UserBOHandle hUserBO = new UserBOHandle(value);
        newValue = hUserBO.getUser();
    } else if (name.equals("NC_DATA_TYPE_BO")) {
      DataTypeBOHandle hDataTypeBO = new DataTypeBOHandle(value);
        newValue = hDataTypeBO.getDataType();
    } else if (name.equals("ROOT_CAUSE_OPER_BO")) {
      OperationBOHandle hOperationBO = new OperationBOHandle(value);
      newValue = hOperationBO.getOperation();
    } else {

      // Each bundle lookup passes its own key as the fallback, so the message still reads sensibly
      // without a translation.
      Data d = new Data("NAME",bundleUsrService.getString("ThisBOHandle.default.LABEL:","ThisBOHandle.default.LABEL: ") + " " + name);
      d.put("REASON",bundleUsrService.getString("invalidInput.default.LABEL","invalidInput.default.LABEL"));
      throw new BasicBOBeanException(12022,d);
    }
    return newValue;
  }

	 /**
	   * Capture List of Values
	   *<br><br>
	   * Ensures value of requested inData.key is returned as a List. 
	   * 
	   * @param inData Data object containing field names and values
	   * @param row row for multi-row field names
	   * @param key Name of field to retrieve as a list
	   * @param trimStrings should string values be trimmed of leading and trailing whitespace
	   * @return List with requested values   
	   */
	  public static List captureDataListValues(Data inData,int row, String key, boolean trimStrings) {
		// For nested Data the field key doubles as the per-row key.
		return captureDataListValues(inData, row, key, key, trimStrings);  
	  }
	  
	  /**
	   * Capture List of Values
	   *<br><br>
	   * Ensures value of requested inData.key is returned as a List. 
	   * 
	   * @param inData Data object containing field names and values
	   * @param row row for multi-row field names
	   * @param key Name of field to retrieve as a list
	   * @param nestedDataKey Key of nested data
	   * @param trimStrings should string values be trimmed of leading and trailing whitespace
	   * @return List with requested values   
	   */
	  public static List captureDataListValues(Data inData,int row, String key, String nestedDataKey, boolean trimStrings){
		Object tmpObj = inData.get(key, row);
		// A missing field yields a new empty list, never null, so callers can iterate without
		// checking.
		if (tmpObj == null) {
			return new ArrayList(0);
		}
	      
		List retList;

	    //Multiple object return list of tmpObj
	    if (tmpObj instanceof List) {
		  
		  // Copies the list rather than returning the stored one. Only String elements are
		  // trimmed; other types pass through unchanged.
		  retList = new ArrayList(((List) tmpObj).size());
		  Iterator iter = ((List) tmpObj).iterator();
	      
		  while (iter.hasNext()) {
			  Object tmpObj2 = iter.next();
			  if (trimStrings && tmpObj2 instanceof String) {
				tmpObj2 = ((String) tmpObj2).trim();
			  }
			  retList.add(tmpObj2);
		  }

	    //Comma Separated String return tmpObj parsed on commas
	    } else if (tmpObj instanceof String) {
	      retList = new ArrayList();
	      String tmpStr = (String) tmpObj;
	      // StringTokenizer drops empty tokens, so "a,,b" gives [a, b]. With trimming, " a , b "
	      // gives [a, b]. A whitespace-only token becomes "" rather than being dropped.
	      StringTokenizer tokenizer = new StringTokenizer(tmpStr, ",");
	      
	      while (tokenizer.hasMoreTokens()) {
	        tmpStr = tokenizer.nextToken();
		    if (trimStrings) {
		      tmpStr = tmpStr.trim();
		    }
	        retList.add(tmpStr);
	      }
	      
	    //Nested data, extract values using passed in key
	    } else if (tmpObj instanceof Data) {
	      Data nestedData = (Data)tmpObj;
	      retList = new ArrayList(nestedData.size());

	      for (int i=0; i<nestedData.size(); i++) {
	        // One entry per nested row, with nulls kept in place. String values here are trimmed
	        // whatever trimStrings says.
	        Object value = nestedData.get(nestedDataKey, i);
	        
	        if (value instanceof String) {
	          retList.add(value.toString().trim());
	        } else {
	          retList.add(value);
	        }
	      }

	    //Return as new list of one object
	    } else {
	      // Any other type, such as a number, is wrapped as a one-element list.
	      retList = new ArrayList(1);
	      retList.add(tmpObj);
	    }
		  
	    return retList;
	  }

}
