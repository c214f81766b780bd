/*
 * Handles an ERP request to change equipment status by preparing the incoming web service request,
 * converting it to a model request and passing it to the production facade. Before conversion, a
 * missing activity is filled with WEB_SERVICE and the equipment number is uppercased, both written
 * back onto the caller's request object. The conversion requires a site and reuses that site in
 * every nested model reference it builds. The facade's reply is turned into either a resource
 * reference or a tool number reference inside the response, and any BasicBOBeanException raised on
 * the way is rethrown as a BusinessException.
 */
package com.sap.me.production.wserpimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ERPProductionServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.xchange.ProductionFacadeSOInterface;
import com.sap.xi.me.ActivityRef;
import com.sap.xi.me.ERPChangeEquipmentStatusRequest;
import com.sap.xi.me.ERPChangeEquipmentStatusResponse;
import com.sap.xi.me.Name;
import com.sap.xi.me.ReasonCodeRef;
import com.sap.xi.me.ResourceID;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.StatusRef;
import com.sap.xi.me.ToolNumberRef;
import com.sap.xi.me.UserRef;
import com.sap.xi.sapglobal.gdt.LEN20Name;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.model.CustomField;

import java.util.Locale;

/**
 * Class <code>ERPProductionServiceHandler</code>
 * <br><br><br>
 *
 * @see     ERPProductionServiceInterface
 *
 */
public class ERPProductionServiceHandler implements ERPProductionServiceInterface
{
	public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

	public ERPChangeEquipmentStatusResponse erpChangeEquipmentStatus(
			ERPChangeEquipmentStatusRequest erpChangeEquipmentStatusRequest)
			throws BusinessException {
		
		ActivityRef activity = erpChangeEquipmentStatusRequest.getActivityRef();
		
		// The default activity is written onto the client request so that the conversion below
		// finds it like any supplied activity.
		if(activity == null){
			activity = new ActivityRef();
			LEN20Name activityLEN20Name = new LEN20Name();
			activityLEN20Name.setValue("WEB_SERVICE");
			activity.setActivity(activityLEN20Name);
			erpChangeEquipmentStatusRequest.setActivityRef(activity);
		}
		
		UserRef userRef = erpChangeEquipmentStatusRequest.getUserRef();
		
		Text equipmentNumberText = erpChangeEquipmentStatusRequest.getErpEquipmentNumber();
		String equipmentNumber = equipmentNumberText == null ? null : equipmentNumberText.getValue();
		
		if (equipmentNumber != null)
		{
			// Uppercases with Locale.ENGLISH so the result does not depend on the server's default
			// locale; for example, "ab12" becomes "AB12". This changes the caller's request object
			// in place.
			erpChangeEquipmentStatusRequest.getErpEquipmentNumber().setValue(equipmentNumber.toUpperCase(Locale.ENGLISH));
		}

		try
		{
			// Convert client bean to server bean representation.
			com.zaltero.model.ERPChangeEquipmentStatusRequest serverRequest = convertRequest(erpChangeEquipmentStatusRequest);

			// Get the server.
			Object serverResponse = getProductionService().processErpChangeEquipmentStatusMessage(serverRequest);
			
			// Convert server response to client response representation.
			Object ref = convertResponse(serverResponse);
			
			// Construct response based on the return type.
			ERPChangeEquipmentStatusResponse response = new ERPChangeEquipmentStatusResponse();
			
			// Only one reference type is set. If conversion returned null for an unknown reply
			// type, the response is returned with neither reference set.
			if(ref instanceof ResourceRef)
			{
				response.setResourceRef((ResourceRef) ref);				
			} 
			else if(ref instanceof ToolNumberRef)
			{
				response.setToolNumberRef((ToolNumberRef) ref);				
			}			
			
			return response;
		}
		catch(BasicBOBeanException bbbe)
		{
			// Converts the model exception into the BusinessException type declared by this web
			// service method.
			throw BasicBOBeanExceptionAdapter.toBusinessException(bbbe);
		}
	}

	private ProductionFacadeSOInterface getProductionService() {
		// Looked up on every call rather than cached.
		return (ProductionFacadeSOInterface) ServiceLocator.getService("ProductionFacadeSO"); //$NON-NLS-1$
	}

	/**
	 * Converts the Web Services request object to the SMF request object.
	 * The user and site are mapped from the input data object.
	 * 
	 * @param clientRequest
	 * @return SMF request object.
	 */
	private com.zaltero.model.ERPChangeEquipmentStatusRequest convertRequest(
			ERPChangeEquipmentStatusRequest clientRequest)
	{
		SiteRef siteRef = clientRequest.getSiteRef();

		if (siteRef == null || siteRef.getSite() == null) // sanity check
		{
			// The site is mandatory because it is copied into the reason code, status and user
			// references below.
			throw new MappingException("Value object does not have SiteRef.");
		}

		String site = siteRef.getSite();

		com.zaltero.model.ERPChangeEquipmentStatusRequest serverRequest = new com.zaltero.model.ERPChangeEquipmentStatusRequest();
		
		ActivityRef activityRef = clientRequest.getActivityRef();
		
		// The activity is non-null after the caller's defaulting, but its name may still be null,
		// in which case no activity is set.
		if(activityRef != null){
			LEN20Name len20Name = activityRef.getActivity();
			
			if(len20Name != null){
				serverRequest.setActivityRef(new com.zaltero.model.ActivityRef(len20Name.getValue()));
			}
		}

		Text comments = clientRequest.getComments();
		
		if(comments != null){
			serverRequest.setComments(comments.getValue());
		}
		
		Text erpPMOrderText = clientRequest.getErpPlantMaintenanceOrder();
		
		if(erpPMOrderText != null){
			// The plant maintenance order travels as a single custom field named
			// ERP_PLANT_MAINT_ORDER, and this array becomes the request's entire custom field
			// list.
			CustomField[] cfds = new CustomField[1];
			CustomField erpPMOrder = new CustomField();
			erpPMOrder.setAttribute("ERP_PLANT_MAINT_ORDER");
			erpPMOrder.setValue(erpPMOrderText.getValue());
			cfds[0] = erpPMOrder;
			serverRequest.setCustomFieldArray(cfds);
		}
		
		Text equipmentName = clientRequest.getErpEquipmentNumber();
		
		if(equipmentName != null){
			// The uppercased ERP equipment number is passed as the server's equipment name.
			serverRequest.setEquipmentName(equipmentName.getValue());
		}
		
		Boolean immediate = clientRequest.getImmediate();
		
		if(immediate != null){
			// Set only when supplied, so an absent flag leaves the model request's own default.
			serverRequest.setImmediate(immediate);
		}
		
		ReasonCodeRef reasonCodeRef = clientRequest.getReasonCodeRef();
		
		if(reasonCodeRef != null){
			com.zaltero.model.ReasonCodeRef rcr = new com.zaltero.model.ReasonCodeRef();
			
			LEN20Name len20Name = reasonCodeRef.getCategory();
			// The category is unwrapped null-safely, while the reason code string is copied as is.
			rcr.setCategory(len20Name == null ? null : len20Name.getValue());
			rcr.setReasonCode(reasonCodeRef.getReasonCode());
			rcr.setSiteRef(new com.zaltero.model.SiteRef(site));
			
			serverRequest.setReasonCodeRef(rcr);
		}
		
		serverRequest.setSiteRef(new com.zaltero.model.SiteRef(site));
		
		StatusRef statusRef = clientRequest.getStatusRef();
		
		if(statusRef != null){
			com.zaltero.model.StatusRef sr = new com.zaltero.model.StatusRef();
			sr.setSiteRef(new com.zaltero.model.SiteRef(site));
			// A status reference without a status value still produces a model status carrying
			// only the site.
			sr.setStatus(statusRef.getStatus() == null ? null : statusRef.getStatus().getValue());
			serverRequest.setStatusRef(sr);
		}
		
		UserRef userRef = clientRequest.getUserRef();
		if(userRef != null){
			com.zaltero.model.UserRef ur = new com.zaltero.model.UserRef();
			ur.setSiteRef(new com.zaltero.model.SiteRef(site));
			// The user ID is copied unchanged, paired with the request's site.
			ur.setUserId(userRef.getUserId());
			serverRequest.setUserRef(ur);
		}
		return serverRequest;
	}
	
    /**
     * Convenience method to convert the given web service CustomField to a server CustomField value.
     *
     * @param   customField         The web service CustomField value.
     * @return  The converted server CustomField value.
     */
    private CustomField convertCustomField(com.sap.xi.me.CustomField customField)
    {
        CustomField ret = null;
        if (customField != null)
        {
            ret = new CustomField();
            // Each of attribute, description and value is unwrapped separately, so a missing
            // wrapper nulls only that field; a null custom field gives null.
            ret.setAttribute(customField.getAttribute() == null ? null : customField.getAttribute().getValue());
            ret.setDescription(customField.getDescription() == null ? null : customField.getDescription().getValue());
            ret.setValue(customField.getValue() == null ? null : customField.getValue().getValue());
        }
        return ret;
    }

	
	/**
	 * Converts the server response to the matching web service reference,
	 * or null if the response type is not recognized.
	 */
	private Object convertResponse(Object serverResponse)
	{
		// Dispatches on the runtime type of the facade's reply, because the facade returns a plain
		// Object.
		if(serverResponse instanceof com.zaltero.model.ResourceRef)
		{
			com.zaltero.model.ResourceRef resourceRef = (com.zaltero.model.ResourceRef) serverResponse;
			ResourceRef resp = new ResourceRef();
			
			ResourceID resourceID = new ResourceID();
			resourceID.setValue(resourceRef.getResrce());
			resp.setResource(resourceID);
			
			SiteRef siteRef = new SiteRef();
			// A reply without a site reference still yields a SiteRef, with a null site rather
			// than no SiteRef at all.
			siteRef.setSite(resourceRef.getSiteRef() == null ? null : resourceRef.getSiteRef().getSite());
			resp.setSiteRef(siteRef);
			
			return resp;
		}
		else if(serverResponse instanceof com.zaltero.model.ToolNumberRef)
		{			
			com.zaltero.model.ToolNumberRef toolNumberRef = (com.zaltero.model.ToolNumberRef) serverResponse;
			ToolNumberRef resp = new ToolNumberRef();
			
			SiteRef siteRef = new SiteRef();
			// Same null-safe site handling as the resource branch, applied to the tool number
			// reply.
			siteRef.setSite(toolNumberRef.getSiteRef() == null ? null : toolNumberRef.getSiteRef().getSite());
			resp.setSiteRef(siteRef);
			
			Name name = new Name();
			name.setValue(toolNumberRef.getToolNumber());
			resp.setToolNumber(name);			
			
			return resp;			
		}
		
		// Any other reply type, including null, maps to null.
		return null;
	}

}
