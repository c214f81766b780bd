/*
 * Exposes work-instruction create, change, upsert, delete and lookup as web-service operations. It
 * turns inbound xi.me beans into configuration objects and hands them to the
 * WorkInstructionConfigurationService found through ServiceLocator. Create and change both place
 * the inbound bean and its key reference into ServiceContext, write the instruction, and then
 * replace its legacy attachment rows through AttachmentBO by deleting the old rows and inserting
 * the rows built by buildLegacyAttachmentData. updateWorkInstruction chooses between create and
 * change by asking the ObjectResolverService whether the key pair resolves, and delete removes
 * attachment data before the instruction itself.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionExistsException;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.productdefinition.WorkInstructionNotFoundException;
import com.sap.me.productdefinition.WorkInstructionSearchRequest;
import com.sap.me.productdefinition.WorkInstructionServiceInterface;
import com.sap.me.ws.adapter.WorkInstructionRefAdapter;
import com.sap.xi.me.CustomerOrderRef;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.ResourceTypeRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.WorkCenterRef;
import com.sap.xi.me.WorkInstruction;
import com.sap.xi.me.WorkInstructionAttachmentPoint;
import com.sap.xi.me.WorkInstructionAttachmentPointList;
import com.sap.xi.me.WorkInstructionIn;
import com.sap.xi.me.WorkInstructionRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * WorkInstructionServiceHandler is responsible to implement the web-service.  
 * 
 */

public class WorkInstructionServiceHandler implements WorkInstructionServiceInterface{
	public static final String _classRevision_ = "$Revision$";
	
	/** The log to be used to log data using the java.util.logging package. */
	protected static final Logger log = Logger.getLogger(WorkInstructionServiceHandler.class.getName());
	

	/**
	 * Creates the instruction only when no record exists for its name, revision and site. A
	 * non-null key-data result means it exists, and WorkInstructionNotFoundException from the
	 * lookup counts as absent. If a record exists, WorkInstructionExistsException is thrown with
	 * the handle string, so the exiting log entry is written only on the create path.
	 */
	public void createWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException {
		log.entering("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "createWorkInstruction", workInstruction != null ? (workInstruction.getWorkInstruction() + "/" + workInstruction.getRevision()) : "null");
		
		WorkInstructionConfigurationServiceInterface workInstructionService = (WorkInstructionConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", "WorkInstructionConfigurationService");
		// The key reference is built from three fields of the inbound bean and serves the
		// existence lookup, the handle string and the ServiceContext entry.
		WorkInstructionRef workInstructionRef = new WorkInstructionRef();
		workInstructionRef.setWorkInstruction(workInstruction.getWorkInstruction());
		workInstructionRef.setRevision(workInstruction.getRevision());
		workInstructionRef.setSiteRef(workInstruction.getSiteRef());
		boolean exists;
		try {
			exists = workInstructionService.findWorkInstructionKeyDataByRef(WorkInstructionRefAdapter.toObjectReference(workInstructionRef)) != null;
		} catch (WorkInstructionNotFoundException e) {
			exists = false;
		}
		if (!exists) {
			// Publishes the inbound bean and its key in the shared ServiceContext before any
			// mapping or service call, keyed by their classes.
			ServiceContext.instance().setProperty(WorkInstructionIn.class, workInstruction);
			ServiceContext.instance().setProperty(WorkInstructionRef.class, workInstructionRef);
			// Computed once and reused both as ATTACHED_FROM_GBO on every attachment row and for
			// the WorkInstructionBOHandle passed to the delete.
			String workInstructionHandle = WorkInstructionRefAdapter.toHandleString(workInstructionRef);
			WorkInstructionConfiguration workInstructionConfiguration = new WorkInstructionConfiguration();
			BeanMappingUtils.map(workInstruction, workInstructionConfiguration);
	
			// The instruction is written before any attachment work starts. A later attachment
			// failure therefore surfaces as BusinessException after this call has already run.
			workInstructionService.createWorkInstruction(workInstructionConfiguration);
	
			// 1. map the data
			WorkInstructionAttachmentPointList workInstructionAttachmentPoints = workInstruction.getAttachmentList();
			// A null attachment list skips all attachment work. An empty list yields a Data with
			// no rows, which fails the size check below, so nothing is deleted or created.
			if (workInstructionAttachmentPoints != null) {
				List<WorkInstructionAttachmentPoint> workInstructionAttachmentPointList = workInstructionAttachmentPoints.getWorkInstructionAttachmentPoint();
				Data attachmentPointData = buildLegacyAttachmentData(workInstructionAttachmentPointList, workInstructionHandle);
	
				// 2. build dataset
				if (attachmentPointData != null && attachmentPointData.size() > 0) {
					// 3. call the service
					try {
						// Old rows for this handle are deleted before dbCreate, so the new set
						// replaces the stored attachments instead of adding to them. The
						// current-revision value is passed in its string form together with the
						// revision.
						LegacyAttachmentBOInterface attBO = (LegacyAttachmentBOInterface) ServiceLocator.getService("AttachmentBO");
						// Cleanup old attachments if any exist
						attBO.deleteAttachmentData(new WorkInstructionBOHandle(workInstructionHandle), workInstruction.getCurrentRevision().toString(), workInstruction.getRevision());
	
						// Create the new attachments for this workinstruction
						attBO.dbCreate(attachmentPointData);
					} catch (BasicBOBeanException ex) {
						// Rewraps the attachment layer's error code and full message so callers
						// only deal with BusinessException.
						throw new BusinessException(ex.getError(), ex.getFullMsg());
					}
				}
			}
		} else {
			throw new WorkInstructionExistsException(WorkInstructionRefAdapter.toHandleString(workInstructionRef));
		}
		log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "createWorkInstruction");
	}


	/**
	 * Updates an existing instruction without first checking that it exists. It maps the inbound
	 * bean to a full configuration, fills a missing modified timestamp from the stored record, and
	 * then replaces attachments the same way createWorkInstruction does.
	 */
	public void changeWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException {
		log.entering("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "changeWorkInstruction", workInstruction != null ? (workInstruction.getWorkInstruction() + "/" + workInstruction.getRevision()) : "null");
		
		WorkInstructionConfigurationServiceInterface workInstructionService = (WorkInstructionConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", "WorkInstructionConfigurationService");
		WorkInstructionRef workInstructionRef = new WorkInstructionRef();
		workInstructionRef.setWorkInstruction(workInstruction.getWorkInstruction());
		workInstructionRef.setRevision(workInstruction.getRevision());
		workInstructionRef.setSiteRef(workInstruction.getSiteRef());
	
		ServiceContext.instance().setProperty(WorkInstructionIn.class, workInstruction);
		ServiceContext.instance().setProperty(WorkInstructionRef.class, workInstructionRef);
		String workInstructionHandle = WorkInstructionRefAdapter.toHandleString(workInstructionRef);
		
        // 1. map the data
        WorkInstructionFullConfiguration workInstructionFullConfiguration = new WorkInstructionFullConfiguration();
        BeanMappingUtils.map(workInstruction, workInstructionFullConfiguration);

		// When the caller sends no ModifiedDateTime, the stored record's timestamp is copied in so
		// the update carries the current value instead of null. If the read returns null, the
		// field stays null.
		if(workInstructionFullConfiguration.getModifiedDateTime()==null){
	        WorkInstructionFullConfiguration ifc = workInstructionService.readWorkInstruction(WorkInstructionRefAdapter.toObjectReference(workInstructionRef));
	        if (ifc != null) workInstructionFullConfiguration.setModifiedDateTime(ifc.getModifiedDateTime());
		}
        // Sets the ref to the handle built from name, revision and site, overriding whatever the
        // bean mapping placed there.
        workInstructionFullConfiguration.setRef(WorkInstructionRefAdapter.toHandleString(workInstructionRef));
        
        // 2. call the service
        workInstructionService.updateWorkInstruction(workInstructionFullConfiguration);
	
			// 3. map the attachment data
			WorkInstructionAttachmentPointList workInstructionAttachmentPoints = workInstruction.getAttachmentList();
			// Only a non-empty attachment set replaces stored attachments. A null or empty list
			// leaves the existing attachment rows untouched on change.
			if (workInstructionAttachmentPoints != null) {
				List<WorkInstructionAttachmentPoint> workInstructionAttachmentPointList = workInstructionAttachmentPoints.getWorkInstructionAttachmentPoint();
				Data attachmentPointData = buildLegacyAttachmentData(workInstructionAttachmentPointList, workInstructionHandle);
	
				// 4. check the dataset
				if (attachmentPointData != null && attachmentPointData.size() > 0) {
					// 5. call the service
					try {
						LegacyAttachmentBOInterface attBO = (LegacyAttachmentBOInterface) ServiceLocator.getService("AttachmentBO");
						// Cleanup old attachments if any exist
						attBO.deleteAttachmentData(new WorkInstructionBOHandle(workInstructionHandle), workInstruction.getCurrentRevision().toString(), workInstruction.getRevision());
	
						// Create the new attachments for this workinstruction
						attBO.dbCreate(attachmentPointData);
					} catch (BasicBOBeanException ex) {
						throw new BusinessException(ex.getError(), ex.getFullMsg());
					}
				}
			}
				log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "changeWorkInstruction");
	}

	/**
	 * Upsert that returns "CREATE" or "UPDATE" depending on which path ran.
	 * ResolveKeyMapFailureException from the resolver counts as not existing. The resolver query
	 * uses only name and revision, while createWorkInstruction checks again with the site
	 * reference and throws WorkInstructionExistsException if it finds a match.
	 */
	public String updateWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException {
		log.entering("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "updateWorkInstruction", workInstruction != null ? (workInstruction.getWorkInstruction() + "/" + workInstruction.getRevision()) : "null");

		WorkInstructionRef workInstructionRef = new WorkInstructionRef();
		workInstructionRef.setWorkInstruction(workInstruction.getWorkInstruction());
		workInstructionRef.setRevision(workInstruction.getRevision());
		workInstructionRef.setSiteRef(workInstruction.getSiteRef());

		boolean workInstructionExists;
		try{
			workInstructionExists = checkThatWorkInstructionExist(workInstruction.getWorkInstruction(), workInstruction.getRevision());
		} catch (ResolveKeyMapFailureException ex){
			workInstructionExists = false;
		}
		if (workInstructionExists == false) {
			createWorkInstruction(workInstruction);
			log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "updateWorkInstruction");
			return "CREATE";
			
		} else {
			changeWorkInstruction(workInstruction);
			log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "updateWorkInstruction");
			return "UPDATE";
		}
	}

	/**
	 * Asks the object resolver for WORK_INSTRUCTION rows matching two key fields, restricted by
	 * RevisionEnum.DEFINED, and reports existence by whether anything resolved. For example,
	 * ("WI1", "A") sends workInstruction=WI1 and revision=A; a single resolved reference gives
	 * true, and an empty collection gives false.
	 */
	private boolean checkThatWorkInstructionExist(String workInstruction, String revision) throws ResolveKeyMapFailureException, BusinessException{
		ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator.getService("com.sap.me.common", "ObjectResolverService");

		ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();

		keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
    	 keysRequest.setTableEnum("WORK_INSTRUCTION");
    	 // Capacity two matches the two key fields added below, the instruction name followed by
    	 // the revision.
    	 List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(2);
    	 AttributeValue attributeValue = new AttributeValue();
    	 attributeValue.setAttribute("workInstruction");     
        attributeValue.setValue(workInstruction);          
        keyFieldList.add(attributeValue);                 
        attributeValue = new AttributeValue();               
        attributeValue.setAttribute("revision");         
        attributeValue.setValue(revision);                
        keyFieldList.add(attributeValue);                
        keysRequest.setKeyFieldList(keyFieldList);            
        
        Collection<ObjectReference> resolvedWorkInstructionRef = null;
        resolvedWorkInstructionRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);

        boolean workInstructionExists;
        // A size of zero means no reference resolved for the key pair.
        if (resolvedWorkInstructionRef.size() <= 0)
            workInstructionExists = false;
        else
            workInstructionExists = true;

        return workInstructionExists;
	}


	/**
	 * Deletes an instruction and its attachment data. The stored record is read first, and
	 * WorkInstructionNotFoundException is thrown with the handle string when the read returns
	 * null, so nothing is deleted for an unknown key.
	 */
	public void deleteWorkInstruction(WorkInstructionRef workInstructionRef) throws BusinessException {
		log.entering("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "deleteWorkInstruction", workInstructionRef != null ? (workInstructionRef.getWorkInstruction() + "/" + workInstructionRef.getRevision()) : "null");
		ServiceContext.instance().setProperty(WorkInstructionRef.class, workInstructionRef);

		WorkInstructionConfigurationServiceInterface workInstructionService = (WorkInstructionConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", "WorkInstructionConfigurationService");
		WorkInstructionSearchRequest isr = new WorkInstructionSearchRequest();
	     BeanMappingUtils.map(workInstructionRef, isr);  
		
	     WorkInstructionFullConfiguration wiFullConfig = workInstructionService.readWorkInstruction(WorkInstructionRefAdapter.toObjectReference(workInstructionRef));
		if (wiFullConfig == null) {
			throw new WorkInstructionNotFoundException(WorkInstructionRefAdapter.toHandleString(workInstructionRef));
		}
		// The current-revision flag comes from the stored record, because the incoming reference
		// only carries name, revision and site.
		boolean currentRevisionFlag = wiFullConfig.isCurrentRevision();

		try{
			String workInstructionHandle = WorkInstructionRefAdapter.toHandleString(workInstructionRef);
			LegacyAttachmentBOInterface attBO = (LegacyAttachmentBOInterface) ServiceLocator.getService("AttachmentBO");
			// Boolean.valueOf(flag).toString() yields "true" or "false", the same string form
			// create and change pass from the inbound bean.
			attBO.deleteAttachmentData(new WorkInstructionBOHandle(workInstructionHandle), Boolean.valueOf(currentRevisionFlag).toString(), workInstructionRef.getRevision());
		} 
		catch (BasicBOBeanException ex){
			throw new BusinessException(ex.getError(), ex.getFullMsg());
		}
		
		// Runs only after the attachment delete succeeded. A BasicBOBeanException above throws
		// before this line, leaving the instruction in place.
		workInstructionService.deleteWorkInstruction(WorkInstructionRefAdapter.toObjectReference(workInstructionRef));
		log.fine("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler.deleteWorkInstruction: deleted "+"workInstruction(s).");
		log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "deleteWorkInstruction");

	}

	/**
	 * Reads the full configuration for the reference and maps it into a WorkInstruction. Unlike
	 * deleteWorkInstruction, an unknown key returns null instead of throwing.
	 */
	public WorkInstruction findWorkInstructionByBasicData(WorkInstructionRef workInstructionRef) throws com.sap.me.frame.domain.BusinessException{
		log.entering("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "findWorkInstructionByBasicData", workInstructionRef != null ? (workInstructionRef.getWorkInstruction() + "/" + workInstructionRef.getRevision()) : "null");

		ServiceContext.instance().setProperty(WorkInstructionRef.class, workInstructionRef);

		WorkInstructionConfigurationServiceInterface workInstructionService = (WorkInstructionConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", "WorkInstructionConfigurationService");
		WorkInstructionSearchRequest isr = new WorkInstructionSearchRequest();
	     BeanMappingUtils.map(workInstructionRef, isr);
		
	    WorkInstructionFullConfiguration ifc = workInstructionService.readWorkInstruction(WorkInstructionRefAdapter.toObjectReference(workInstructionRef));
		if(ifc!=null){
			WorkInstruction workInstruction = new WorkInstruction();
		    BeanMappingUtils.map(ifc, workInstruction);
		    // The site reference is taken from the request, overwriting whatever the mapping from
		    // the configuration put there.
		    workInstruction.setSiteRef(workInstructionRef.getSiteRef());
			log.fine("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler.findWorkInstructionByBasicData: found 1 workInstruction.");
			log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "findWorkInstructionByBasicData");
			return workInstruction; 
		}
		else{
			log.fine("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler.findWorkInstructionByBasicData: found 0 workInstructions.");
			log.exiting("com.sap.me.productdefinition.wsimpl.WorkInstructionServiceHandler", "findWorkInstructionByBasicData");
			return null;
		}
	}
	

	/**
	 * Builds one outer row per attachment point, indexed by list position i, holding SITE,
	 * ATTACHED_FROM_GBO, SEQUENCE and a nested Data under ATTACHED. The nested Data gets one row
	 * for each non-empty target, in a fixed order: item group, item, router, router step,
	 * operation, work center, resource type, resource, customer order, shop order, SFC. For
	 * example, a point with item I1 (no revision) and operation OP1 yields nested row 0 for
	 * ItemBOHandle(site, I1, "#") and row 1 for OperationBOHandle(site, OP1, "#"), and both rows
	 * carry ITEM=I1 and OPERATION=OP1.
	 */
	private Data buildLegacyAttachmentData(List<WorkInstructionAttachmentPoint> att, String workInstructionHandle) {
		// A single attachment type value is written on every nested row this method produces.
		String attachmentType = "W";
		Data attData = new Data();
		// The site comes from CommonMethods.getSite(), not from the instruction's site reference,
		// and is used for every handle and SITE column.
		String site = CommonMethods.getSite();

		for (int i = 0; i < att.size(); i++) {
			WorkInstructionAttachmentPoint ap = att.get(i);
			attData.put("SITE", site, i);
			attData.put("ATTACHED_FROM_GBO", workInstructionHandle, i); // object-handle

			Data attachedData = new Data();

			// Operation
			OperationRef operRef = ap.getOperationRef();
			// An absent reference becomes "" so the later emptiness checks skip it. The ITEM and
			// OPERATION columns then receive "" on the rows that carry them.
			String operation = operRef == null ? "" : operRef.getOperation();

			// Item
			ItemRef itemRef = ap.getItemRef();
			String item = itemRef == null ? "" : itemRef.getItem();

			// Item-Group
			ItemGroupRef itemGroupRef = ap.getItemGroupRef();
			String itemGroup = itemGroupRef == null ? "" : itemGroupRef.getItemGroup().getValue();
			// Both "" and null skip the target. Item-group rows store only the type and the
			// handle, with no ITEM or OPERATION columns.
			if (!"".equals(itemGroup) && itemGroup != null) {
				// Each target appends at the current size of the nested Data, so rows stay
				// contiguous no matter which targets were skipped.
				int row = attachedData.size();
				ItemGroupBOHandle handle = new ItemGroupBOHandle(site, itemGroup);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
			}

			// Item
			String itemRev = itemRef == null ? "" : itemRef.getRevision();
			if (!"".equals(item) && item != null) {
				if ("".equals(itemRev) || itemRev == null) {
					// A blank or null item revision becomes "#" before the handle is built; item
					// I1 with revision null gives ItemBOHandle(site, "I1", "#").
					itemRev = "#";
				}
				int row = attachedData.size();
				ItemBOHandle handle = new ItemBOHandle(site, item, itemRev);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			// Router
			RouterRef routerRef = ap.getRouterRef();
			if (routerRef != null) {
				String router = routerRef.getRouter();
				String routerRev = routerRef.getRevision();
				// Defaults to "?" when the reference has no router type; otherwise the enum's
				// value() string is used.
				String routerType = "?";
				if (routerRef.getRouterType() != null) {
					routerType = routerRef.getRouterType().value();
				}
				if (!"".equals(router) && router != null) {
					if ("".equals(routerRev) || routerRev == null) {
						// A blank or null router revision becomes "#", in the same way as the item
						// revision.
						routerRev = "#";
					}
					int row = attachedData.size();
					RouterBOHandle handle = new RouterBOHandle(site, router, routerType, routerRev);
					attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
					attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
					attachedData.put("ITEM", item, row); // the item of the attachment point
					attachedData.put("OPERATION", operation, row); // the operation of the attachment point
				}
			}

			// Router Step
			RouterStepRef routerStepRef = ap.getRouterStepRef();
			if (routerStepRef != null) {
				String routerStep = routerStepRef.getStepId();
				// The router name, type and revision come from the router reference nested inside
				// the step reference.
				String router = routerStepRef.getRouterRef().getRouter();

				String routerType = "?";
				if (routerStepRef.getRouterRef().getRouterType() != null) {
					routerType = routerStepRef.getRouterRef().getRouterType().value();
				}

				String routerRev = routerStepRef.getRouterRef().getRevision();

				// Only the step id decides whether a row is written; the step handle is derived
				// from the router handle plus that id through buildStepHandle.
				if (!"".equals(routerStep) && routerStep != null) {

					int row = attachedData.size();
					BOHandle handle = RouterBOHandle.buildStepHandle(new RouterBOHandle(site, router, routerType, routerRev), routerStep);
					attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
					attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
					attachedData.put("ITEM", item, row); // the item of the attachment point
					attachedData.put("OPERATION", operation, row); // the operation of the attachment point
				}
			}

			// Operation
			if (!"".equals(operation) && operation != null) {
				int row = attachedData.size();
				// Operation handles always use "#" as their revision, and no revision is read from
				// the operation reference.
				String operationRev = "#";
				OperationBOHandle handle = new OperationBOHandle(site, operation, operationRev);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			WorkCenterRef workCenterRef = ap.getWorkCenterRef();
			// Work center, resource type, resource, customer order, shop order and SFC below each
			// follow the same pattern: "" when the reference is absent, and one appended row with
			// ITEM and OPERATION when the value is non-empty.
			String workCenter = workCenterRef == null ? "" : workCenterRef.getWorkCenter();
			if (!"".equals(workCenter) && workCenter != null) {
				int row = attachedData.size();
				WorkCenterBOHandle handle = new WorkCenterBOHandle(site, workCenter);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			ResourceTypeRef resourceTypeRef = ap.getResourceTypeRef();
			String resourceType = resourceTypeRef == null ? "" : resourceTypeRef.getResourceType().getValue();
			if (!"".equals(resourceType) && resourceType != null) {
				int row = attachedData.size();
				ResourceTypeBOHandle handle = new ResourceTypeBOHandle(site, resourceType);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			ResourceRef resourceRef = ap.getResourceRef();
			String resource = resourceRef == null ? "" : resourceRef.getResource().getValue();
			if (!"".equals(resource) && resource != null) {
				int row = attachedData.size();
				ResourceBOHandle handle = new ResourceBOHandle(site, resource);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			CustomerOrderRef customerOrderRef = ap.getCustomerOrderRef();
			String customerOrder = customerOrderRef == null ? "" : customerOrderRef.getCustomerOrder().getValue();
			if (!"".equals(customerOrder) && customerOrder != null) {
				int row = attachedData.size();
				CustomerOrderBOHandle handle = new CustomerOrderBOHandle(site, customerOrder);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			ShopOrderRef shopOrderRef = ap.getShopOrderRef();
			String shopOrder = shopOrderRef == null ? "" : shopOrderRef.getShopOrder();
			if (!"".equals(shopOrder) && shopOrder != null) {
				int row = attachedData.size();
				ShopOrderBOHandle handle = new ShopOrderBOHandle(site, shopOrder);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}

			// SFC
			SFCRef sfcRef = ap.getSfcRef();
			String sfc = sfcRef == null ? "" : sfcRef.getSfc();
			if (!"".equals(sfc) && sfc != null) {
				int row = attachedData.size();
				SFCBOHandle handle = new SFCBOHandle(site, sfc);
				attachedData.put("ATTACHMENT_TYPE", attachmentType, row); // the attachment type of this row
				attachedData.put("ATTACHED_TO_GBO", handle.toString(), row); // the handle as string
				attachedData.put("ITEM", item, row); // the item of the attachment point
				attachedData.put("OPERATION", operation, row); // the operation of the attachment point
			}
			// SEQUENCE is copied from the attachment point into outer row i. ATTACHED is stored
			// there even when no target produced a nested row.
			attData.put("SEQUENCE", ap.getSequence().getValue(), i); // set the sequence
			attData.put("ATTACHED", attachedData, i);
		}

		return attData;
	}
	
}
