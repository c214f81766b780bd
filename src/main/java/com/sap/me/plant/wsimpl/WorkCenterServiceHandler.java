/*
 * Exposes create, change, delete, lookup and upsert of work centers as a web service layer over
 * the WorkCenterBO business object. Each operation maps the incoming web service object into a
 * generic Data record with a ClassMapper and gets the business object from ServiceLocator. A
 * BasicBOBeanException from the business object is rethrown as a BusinessException. The upsert
 * reads the work center by site and name first and then delegates to create or change, carrying
 * over stored members when the caller sends none. Create and change both attach a description
 * translation before handing the record on.
 */
package com.sap.me.plant.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.plant.WorkCenterServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.WorkCenter;
import com.sap.xi.me.WorkCenterIn;
import com.sap.xi.me.WorkCenterRef;

public class WorkCenterServiceHandler implements WorkCenterServiceInterface
{
      public static final String _classRevision_ = "$Revision$";

   /**
    * Maps the request with the generic mapper, adds the description translation, then hands the
    * record to the business object's import create.
    */
   public void createWorkCenter(WorkCenterIn workCenter) throws BusinessException {
   	ClassMapper workCenterMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(WorkCenterIn.class, "WebServiceGenericClassMapper");
      Data in = workCenterMapper.mapVOToData(workCenter);
      // Must run after mapping, because it reads the DESCRIPTION value from the mapped record.
      putDescription(in);
      
      if (Utils.isTraceEnabled(Utils.GENERAL)) {
      	Utils.traceMsg("WorkCenterServiceHandler.createWorkCenter: workCenter to create = " + in);
      }
      
      WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");
      
      try {
      	workCenterBO.DXImportCreate(in, null, true);
   	} catch (BasicBOBeanException ex) {
   		// Business object errors are converted here, so callers of this service only ever see
   		// BusinessException from this step.
   		throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
   	}
   }
   

   
   /**
    * Follows the same path as create but ends in the business object's import update;
    * updateWorkCenter decides which of the two to call.
    */
   public void changeWorkCenter(WorkCenterIn workCenter) throws BusinessException {
   
   	ClassMapper workCenterMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(WorkCenterIn.class, "WebServiceGenericClassMapper");
      Data in = workCenterMapper.mapVOToData(workCenter);
      putDescription(in);
   	
   	if (Utils.isTraceEnabled(Utils.GENERAL)) {
      	Utils.traceMsg("WorkCenterServiceHandler.changeWorkCenter: workCenter to change = " + in);
      }
      
      WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");

		try {
      	workCenterBO.DXImportUpdate(in, null, true);
   	} catch (BasicBOBeanException ex) {
   		throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
   	}
   }	
   
   /**
    * A description sent is stored as the work center's text in the user's language.
    */
   private void putDescription(Data in) {
      // With no DESCRIPTION value nothing is added, so the record reaches the business object
      // without a WORK_CENTER_T entry. Example: DESCRIPTION "Assembly" adds WORK_CENTER_T holding
      // "Assembly" and the current user's language, and the DESCRIPTION key itself stays in the
      // record as well.
      if (in.get("DESCRIPTION") != null) {
      	Data translation = new Data();
      	translation.put("DESCRIPTION", in.getString("DESCRIPTION"));
      	translation.put("LOCALE", Utils.getUserLanguage());
      	in.put("WORK_CENTER_T", translation);
      }
   }

   /**
    * Returns "CREATE" or "UPDATE" to tell the caller which path ran. Only the site reference and
    * work center name are used for the lookup, so no other field of the request affects the
    * choice.
    */
   public String updateWorkCenter(WorkCenterIn workCenter) throws BusinessException {

      if (Utils.isTraceEnabled(Utils.GENERAL)) {
      	Utils.traceMsg("WorkCenterServiceHandler.updateWorkCenter: calling either create or update");
      }

 		WorkCenterRef workCenterRef = new WorkCenterRef();
 		workCenterRef.setSiteRef(workCenter.getSiteRef());
 		workCenterRef.setWorkCenter(workCenter.getWorkCenter());
 		// A null result means no stored work center matched. A lookup error propagates as
 		// BusinessException and stops the upsert before anything is written.
 		WorkCenter existedWorkCenter = findWorkCenterByBasicData( workCenterRef );
		if ( existedWorkCenter == null ) {
			createWorkCenter(workCenter);
			return "CREATE";
		} else {
		  // When the caller sends no member list and the stored work center has members, the
		  // stored list is sent with the update, so the stored members are kept. A member list
		  // the caller sends is written as sent.
		  java.util.List<com.sap.xi.me.WorkCenterMember> wcList = existedWorkCenter.getWorkCenterMemberList() == null ? null : existedWorkCenter.getWorkCenterMemberList().getWorkCenterMember();
		  // Example: the caller omits the list and two members are stored, so both are copied into
		  // the request. If the stored list is absent or empty, the request goes on unchanged.
		  if(workCenter.getWorkCenterMemberList() == null && wcList != null && wcList.size() > 0) {
		      com.sap.xi.me.WorkCenterIn.WorkCenterMemberList wcIn = new com.sap.xi.me.WorkCenterIn.WorkCenterMemberList();
		      wcIn.setWorkCenterMember(wcList);
		      // This sets the list on the caller's own request object, so the caller sees the
		      // added members after the call.
		      workCenter.setWorkCenterMemberList(wcIn);
		  }
		  changeWorkCenter( workCenter );
		  return "UPDATE";
		}
   }
   
   /**
    * Maps only the reference, which holds the site and work center name, and passes it to the
    * business object's delete.
    */
   public void deleteWorkCenter(WorkCenterRef workCenterRef) throws BusinessException {
   	
   	ClassMapper workCenterMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(WorkCenterRef.class, "WebServiceGenericClassMapper");
      Data in = workCenterMapper.mapVOToData(workCenterRef);
      
      if (Utils.isTraceEnabled(Utils.GENERAL)) {
      	Utils.traceMsg("WorkCenterServiceHandler.deleteWorkCenter: res data to delete = " + in);
      }
      
      WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");
      
      try {
      	workCenterBO.DXDelete(in, null, true);
   	} catch (BasicBOBeanException ex) {
   		throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
   	}
   }

   /**
    * Returns null when the business object read yields no record. Otherwise it maps the record
    * with the dedicated WorkCenterMapper rather than the generic mapper used for input.
    */
   public WorkCenter findWorkCenterByBasicData(WorkCenterRef workCenterRef) throws BusinessException {

   	if (Utils.isTraceEnabled(Utils.GENERAL)) {
         Utils.traceMsg("com.sap.me.plant.wsimpl.WorkCenterServiceHandler findWorkCenterByBasicData " + workCenterRef);
        Utils.traceMsg("WorkCenterServiceHandler.findWorkCenterByBasicData: input=[id=" + workCenterRef.getWorkCenter() + "]");
      }

    	ClassMapper workCenterRefMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(WorkCenterRef.class, "WebServiceGenericClassMapper");
      Data in = workCenterRefMapper.mapVOToData(workCenterRef);
      if (Utils.isTraceEnabled(Utils.GENERAL))
         Utils.traceMsg("WorkCenterServiceHandler.findWorkCenterByBasicData: inData=[" + in + "]");
      
      WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");
      
      Data out = null;
      try {
      	// Errors raised while reading or validating the reference are converted to
      	// BusinessException here.
      	out = workCenterBO.dbReadValidateInputParseRef(in);
      } catch (BasicBOBeanException ex) {
      	throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
   	}
       if (Utils.isTraceEnabled(Utils.GENERAL))
         Utils.traceMsg("WorkCenterServiceHandler.findWorkCenterByBasicData: outData=[" + out + "]");

	WorkCenter workCenter = null;

      if (out != null) {
      	ClassMapper workCenterMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(WorkCenter.class, "WorkCenterMapper");
    		workCenter = (WorkCenter)workCenterMapper.mapDataToVO(out);
      }
   	if (Utils.isTraceEnabled(Utils.GENERAL)) {
      	Utils.traceMsg("com.sap.me.plant.wsimpl.WorkCenterServiceHandler findWorkCenterByBasicData");
      }
	return workCenter;
  }
}
