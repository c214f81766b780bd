/*
 * Handles web-service calls for sample plans and turns them into calls on the sampling
 * configuration service, which each method looks up through ServiceLocator on every call. Create
 * and change build a SamplePlanRef from name, revision and site, and check the referenced router,
 * message types and attachment points through resolveRefs. They also put the input and the ref
 * into the shared ServiceContext before calling the service; delete and find put only the ref
 * there. updateSamplePlan checks whether the plan exists with findSampleByBasicData and then
 * dispatches to create or change. Resolution failures come up as BasicBOBeanException with a
 * message code and Data, and the public methods that catch them convert them to BusinessException.
 */
package com.sap.me.sampling.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.messaging.InvalidMessageTypeException;
import com.sap.me.plant.ResourceNotFoundException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.MaterialExistsException;
import com.sap.me.productdefinition.RouterNotFoundException;
import com.sap.me.sampling.FindSamplePlanByKeyFieldsRequest;
import com.sap.me.sampling.SamplePlanConfiguration;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.SamplePlanFullConfiguration;
import com.sap.me.sampling.SamplePlanServiceInterface;
import com.sap.me.sampling.SamplePlanTypeEnum;
import com.sap.me.webservice.util.ObjectResolver;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.ws.adapter.SamplePlanRefAdapter;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.MessageTypeRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.SamplePlan;
import com.sap.xi.me.SamplePlanAttachmentPoint;
import com.sap.xi.me.SamplePlanIn;
import com.sap.xi.me.SamplePlanRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.List;

public class SamplePlanServiceHandler implements SamplePlanServiceInterface {
	
	public static final String _classRevision_ = "$Revision$";
	//
	// sample plan create service operation
	//  
	public void createSamplePlan(SamplePlanIn sample) throws BusinessException {
		// Creation refuses duplicates: resolveRefs must succeed, and the lookup by key fields must
		// return null, or a MaterialExistsException carrying the handle string of the ref below is
		// thrown.
		Utils.traceMsg(
			"com.sap.me.sampling.wsimpl.SamplePlanServiceHandler.createSample: input=[id=" + 
				sample.getSamplePlanName() + ",rev=" + sample.getSamplePlanRevision() + "]");

		SamplePlanConfigurationServiceInterface sampleService = (SamplePlanConfigurationServiceInterface)
			ServiceLocator.getService("com.sap.me.sampling", "SamplePlanConfigurationService");
		
		SamplePlanRef sampleRef = new SamplePlanRef();
		sampleRef.setSample(sample.getSamplePlanName()); 
		sampleRef.setRevision(sample.getSamplePlanRevision());
		sampleRef.setSiteRef(sample.getSiteRef());
		
		try {
			resolveRefs(sample);
			
			FindSamplePlanByKeyFieldsRequest request = new FindSamplePlanByKeyFieldsRequest();
			request.setSamplePlan(sample.getSamplePlanName());
			// The plan type is converted between the two enums by its string value; a missing type
			// on the input makes value() throw a NullPointerException here.
			request.setSamplePlanType(SamplePlanTypeEnum.fromValue(sample.getSamplePlanType().value()));
			request.setRevision(sample.getSamplePlanRevision());

			
			// The lookup key is name, type and revision only, with no site; any non-null result
			// counts as an existing plan.
			if (sampleService.findSamplePlanByKeyFields(request) != null) {
				throw new MaterialExistsException(SamplePlanRefAdapter.toHandleString(sampleRef));
			}
		} catch (BasicBOBeanException bbbe) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(bbbe);
		}

		// These context properties are set only after the duplicate check has passed, so a
		// rejected create does not change them, and they are in place before mapping and the
		// create call.
		ServiceContext.instance().setProperty(SamplePlanIn.class, sample);
		ServiceContext.instance().setProperty(SamplePlanRef.class, sampleRef);
		
		SamplePlanConfiguration sampleConfiguration = new SamplePlanConfiguration();
		
		// copying input to new sample
		BeanMappingUtils.map(sample, sampleConfiguration);
		
		// The mapped configuration holds the input's matching bean properties; references were
		// already resolved above, so the service receives a validated input.
		sampleService.createSamplePlan(sampleConfiguration);
		Utils.traceMsg(
		"com.sap.me.sampling.wsimpl.SamplePlanServiceHandler.createSample: sample created.");
	}

	//
	// sample plan update service operation
	//  
	public void changeSamplePlan(SamplePlanIn sample) throws BusinessException {
		Utils.traceMsg(
				"com.sap.me.sampling.wsimpl.SampleServiceHandler.changeSample: input=[id=" + 
					sample.getSamplePlanName() + ",rev=" + sample.getSamplePlanRevision() + "]");

		SamplePlanConfigurationServiceInterface sampleService = (SamplePlanConfigurationServiceInterface)
			ServiceLocator.getService("com.sap.me.sampling", "SamplePlanConfigurationService");
		
		// Unlike create, there is no existence check, and the context properties are set before
		// resolveRefs runs, so they stay set even when resolution fails.
		SamplePlanRef sampleRef = new SamplePlanRef();
		sampleRef.setSample(sample.getSamplePlanName());
		sampleRef.setRevision(sample.getSamplePlanRevision());
		sampleRef.setSiteRef(sample.getSiteRef());

		ServiceContext.instance().setProperty(SamplePlanIn.class, sample);
		ServiceContext.instance().setProperty(SamplePlanRef.class, sampleRef);

		try {
			resolveRefs(sample);
			SamplePlanFullConfiguration sampleFullConfiguration = 
				new SamplePlanFullConfiguration();
			// copying input to new sample
			BeanMappingUtils.map(sample, sampleFullConfiguration);
			// The service identifies the plan to update by this ref, which is derived from name,
			// revision and site, because the input carries those only as separate fields.
			sampleFullConfiguration.setRef(SamplePlanRefAdapter.toObjectReference(sampleRef).getRef());
			
			// if no modified date was given, take it from the stored sample plan
			if (sampleFullConfiguration.getModifiedDateTime() == null) {
				// The stored plan is read only when the caller gave no modified time; if the read
				// returns null, the update goes ahead with a null modified time.
				SamplePlanFullConfiguration ifc = sampleService.readSamplePlan(
						SamplePlanRefAdapter.toObjectReference(sampleRef));
				if (ifc != null) {
					sampleFullConfiguration.setModifiedDateTime(ifc.getModifiedDateTime());
				}
			}
			sampleService.updateSamplePlan(sampleFullConfiguration);
			
		} catch (BasicBOBeanException bbbe) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(bbbe);
		}
		Utils.traceMsg(
		"com.sap.me.sampling.wsimpl.SampleServiceHandler.createSample: sample created.");
	}

	/**
	 * Deletes by the object reference derived from the given ref; unlike create and change, it
	 * runs no reference resolution and puts only the ref into the ServiceContext.
	 */
	public void deleteSamplePlan(SamplePlanRef sampleRef) throws BusinessException {
		Utils.traceMsg(
				"com.sap.me.sampling.wsimpl.SampleServiceHandler.deleteSample: input=[id=" + 
					sampleRef.getSample() + ",rev=" + sampleRef.getRevision() + "]");

		ServiceContext.instance().setProperty(SamplePlanRef.class, sampleRef);
		SamplePlanConfigurationServiceInterface sampleService = (SamplePlanConfigurationServiceInterface)
			ServiceLocator.getService("com.sap.me.sampling", "SamplePlanConfigurationService");
		
		sampleService.deleteSamplePlan(SamplePlanRefAdapter.toObjectReference(sampleRef));
		
		Utils.traceMsg( "com.sap.me.sampling.wsimpl.SampleServiceHandler.deleteSample: deleted sample(s).");
	}

	public SamplePlan findSampleByBasicData(SamplePlanRef samplePlanRef) throws BusinessException {
		Utils.traceMsg( "com.sap.me.sampling.wsimpl.SamplePlanServiceHandler.findSamplePlanByBasicData: input=[id=" + 
				samplePlanRef.getSample() + ",rev=" + samplePlanRef.getRevision() + "]");

		ServiceContext.instance().setProperty(SamplePlanRef.class, samplePlanRef);
		SamplePlanConfigurationServiceInterface samplePlanService = (SamplePlanConfigurationServiceInterface)
			ServiceLocator.getService("com.sap.me.sampling", "SamplePlanConfigurationService");
		
		SamplePlanFullConfiguration ifc;
		// A missing plan is reported as null rather than as an exception: an
		// ObjectNotFoundException from the read is caught and becomes null, the same as a null
		// result.
		try {
			ifc = samplePlanService.readSamplePlan(SamplePlanRefAdapter.toObjectReference(samplePlanRef));
		} catch (com.sap.me.frame.dao.ObjectNotFoundException e) {
			ifc = null;
		}

		if (ifc != null) {
			SamplePlan samplePlan = new SamplePlan();
			BeanMappingUtils.map(ifc, samplePlan);
			// sample plan key fields should be passed to response document
			samplePlan.setSiteRef(samplePlanRef.getSiteRef());
			
			Utils.traceMsg( 
			"com.sap.me.sampling.wsimpl.SamplePlanServiceHandler.findSamplePlanByBasicData: found 1 item.");
			
			return samplePlan;
		}
		
		Utils.traceMsg( 
		"com.sap.me.sampling.wsimpl.SamplePlanServiceHandler.findSamplePlanByBasicData: found 0 items.");
		return null;
	}

	/**
	 * Acts as create-or-update. findSampleByBasicData also sets the ref in the ServiceContext, and
	 * because create and change each call resolveRefs again, every reference is resolved twice on
	 * this path.
	 */
	public String updateSamplePlan(SamplePlanIn sample) throws BusinessException {
		SamplePlanConfigurationServiceInterface sampleService = (SamplePlanConfigurationServiceInterface)
			ServiceLocator.getService("com.sap.me.sampling", "SamplePlanConfigurationService");
		
		SamplePlanRef sampleRef = new SamplePlanRef();
		sampleRef.setSample(sample.getSamplePlanName()); 
		sampleRef.setRevision(sample.getSamplePlanRevision());
		sampleRef.setSiteRef(sample.getSiteRef());

		boolean sampleExists;
		try {
			resolveRefs(sample);
			sampleExists = (findSampleByBasicData(sampleRef) != null);
		} catch (BasicBOBeanException bbbe) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(bbbe);
		} 
		// Example: if the read by ref for name X, revision A gives null, the plan goes to
		// createSamplePlan and "CREATE" is returned; if it is found, changeSamplePlan runs and
		// "UPDATE" is returned.
		if (!sampleExists) {
			// sample does not exist, call creation service
			createSamplePlan(sample);
			return "CREATE";
		} else {
			// sample exists, update the sample
			changeSamplePlan(sample);
			return "UPDATE";
		}
	}

	/**
	 * References are checked in a fixed order: router; then the reject, skip, tightened and
	 * inspection message types; then the attachment points. The first failure stops the rest. The
	 * four message type checks share code 19031 and the key ALARM_TYPE, so only the value in the
	 * Data shows which one failed.
	 */
	private void resolveRefs(SamplePlanIn samplePlanIn) throws BusinessException, BasicBOBeanException {
		
		// resolve router ref
		RouterRef routerRef = samplePlanIn.getSampleRouterRef();
		try {
			ObjectResolver.resolveRouterRef(routerRef);
		} catch (RouterNotFoundException rnfe) {
			throw new BasicBOBeanException(15463,
										   new Data("ROUTER", routerRef.getRouter()));
		}
		
		// resolve reject message type ref
		MessageTypeRef rejectMessageTypeRef = samplePlanIn.getRejectMessageTypeRef();
		try {
			ObjectResolver.resolveMessageTypeRef(rejectMessageTypeRef);
		} catch (InvalidMessageTypeException rnfe) {
			throw new BasicBOBeanException(19031,
										   new Data("ALARM_TYPE", rejectMessageTypeRef.getMessageType()));
		}
		
		// resolve skip message type ref
		MessageTypeRef skipMessageTypeRef = samplePlanIn.getSkipMessageTypeRef();
		try {
			ObjectResolver.resolveMessageTypeRef(skipMessageTypeRef);
		} catch (InvalidMessageTypeException rnfe) {
			throw new BasicBOBeanException(19031,
										   new Data("ALARM_TYPE", skipMessageTypeRef.getMessageType()));
		}
		
		// resolve tightened message type ref
		MessageTypeRef tightenedMessageTypeRef = samplePlanIn.getTightenedMessageTypeRef();
		try {
			ObjectResolver.resolveMessageTypeRef(tightenedMessageTypeRef);
		} catch (InvalidMessageTypeException rnfe) {
			throw new BasicBOBeanException(19031,
										   new Data("ALARM_TYPE", tightenedMessageTypeRef.getMessageType()));
		}
		
		// resolve inspection message type ref
		MessageTypeRef inspectionMessageTypeRef = samplePlanIn.getInspectionMessageTypeRef();
		try {
			ObjectResolver.resolveMessageTypeRef(inspectionMessageTypeRef);
		} catch (InvalidMessageTypeException rnfe) {
			throw new BasicBOBeanException(19031,
										   new Data("ALARM_TYPE", inspectionMessageTypeRef.getMessageType()));
		}

		resolveAttacmentRefs(samplePlanIn);
	}
	
	/**
	 * Returns at once when the input has no attachment list. Otherwise each attachment point has
	 * its item group, item, operation and resource refs resolved in that order, and the first
	 * failure aborts with the code and field data for that kind of ref.
	 */
	private void resolveAttacmentRefs(SamplePlanIn samplePlanIn) throws BusinessException, BasicBOBeanException {
		if (isNullObject(samplePlanIn.getAttachmentList())) {
			return;
		}
		List<SamplePlanAttachmentPoint> attachmentList = 
			samplePlanIn.getAttachmentList().getSamplePlanAttachmentPoint();

		// An attachment list whose inner list is empty gives no iterations, so nothing is checked.
		for (SamplePlanAttachmentPoint attachmentPoint : attachmentList) {
			
			// resolve item group ref
			ItemGroupRef itemGroupRef = attachmentPoint.getItemGroupRef();
			try {
				ObjectResolver.resolveItemGroupRef(itemGroupRef);
			} catch (InvalidFieldException rnfe) {
				Data data = new Data();
				data.put("ITEM_GROUP_BO", itemGroupRef.getItemGroup());
				throw new BasicBOBeanException(14934,
						data);
			}

			// resolve item ref
			ItemRef itemRef = attachmentPoint.getItemRef();
			try {
				ObjectResolver.resolveItemRef(itemRef);
			} catch (InvalidFieldException rnfe) {
				Data data = new Data();
				data.put("ITEM", itemRef.getItem());
				data.put("REVISION", itemRef.getRevision());
				throw new BasicBOBeanException(14935,
						data);
			}

			// resolve operation ref
			OperationRef operationRef = attachmentPoint.getOperationRef();
			try {
				ObjectResolver.resolveOperationRef(operationRef);
			} catch (InvalidOperationException rnfe) {
				Data data = new Data();
				// NAME holds a localized label from getBundleString and VALUE holds the operation
				// name that could not be resolved.
				data.put("NAME", getBundleString("operation.default.LABEL"));
				data.put("VALUE", operationRef.getOperation());
				throw new BasicBOBeanException(12555,
						data);			
			}
			
			// resolve resource ref
			ResourceRef resourceRef = attachmentPoint.getResourceRef();
			try {
				ObjectResolver.resolveResourceRef(resourceRef);
			} catch (ResourceNotFoundException rnfe) {
				Data data = new Data();
				// The Data holds the plain resource value taken through getResource().getValue(),
				// not the wrapper object.
				data.put("RESOURCE_BO", resourceRef.getResource().getValue());
				throw new BasicBOBeanException(15008,
						data);
			}
			
		}
	}

	/**
	 * Fetches the user-locale text service and passes the trimmed key as both arguments of
	 * getString. A null key returns null without a lookup, although the service is still fetched
	 * first.
	 */
	private String getBundleString(String key) {
		String retVal = null;
		ResourceBundleGlobalizationServiceInterface service = 
			(ResourceBundleGlobalizationServiceInterface)
			GlobalizationService.getService(LocaleContextType.USER,
							"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			if (key != null) {
				key = key.trim();
				retVal = service.getString(key, key);
			}
		return retVal;
	}
	
	/**
	 * Checks whether an object is <code>null</code> or not
	 * 
	 * @param obj
	 *            the object to check for null values
	 * @return <code>true</code> in case the "obj" is null
	 */
	private static boolean isNullObject(final Object obj) {
		return obj == null;
	}
}
