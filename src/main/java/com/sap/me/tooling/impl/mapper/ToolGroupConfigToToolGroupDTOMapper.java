/*
 * Maps between a tool group configuration and ToolGroupDTO. It first runs the parent
 * ToolGroupDTOMapper, which sets activity and site and copies matching properties, and then
 * handles the fields that need conversion. Calibration enums are turned into their string values
 * and back. Attachment points become AttachmentDTO arrays, with item and operation names looked up
 * through the item and operation configuration services. In the other direction, AttachedDTO
 * handle strings are classified back into typed references. A BusinessException from the helpers
 * is rethrown as a BeanMappingException.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.productdefinition.AttachedDTO;
import com.sap.me.productdefinition.AttachmentDTO;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.tooling.CalibrationPeriodTypeEnum;
import com.sap.me.tooling.CalibrationType;
import com.sap.me.tooling.ToolGroupAttachmentPoint;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.sap.me.tooling.ToolGroupConfiguration;
import com.sap.me.tooling.ToolGroupDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

//Mapper intended to map between ToolGroupConfiguration and ToolGroupDTO

public class ToolGroupConfigToToolGroupDTOMapper <A, B> extends ToolGroupDTOMapper<A, B>
{
    public static final String _classRevision_ = "$Revision$";

    @Override
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
        throws BeanMappingException
    {
        // The two helper methods declare BusinessException, and this try converts it into the
        // mapper's own exception type.
        try
        {
            if (objectA instanceof ToolGroupConfiguration && objectB instanceof ToolGroupDTO)
            {
                // The parent runs first, so the specific mapping that follows overwrites whatever
                // the generic copy wrote to the same properties.
                super.map(objectA, objectB, beanMapperFlags);
                mapToToolGroupDTO((ToolGroupConfiguration)objectA, (ToolGroupDTO)objectB);
            }
            else if (objectA instanceof ToolGroupDTO && objectB instanceof ToolGroupConfiguration)
            {
                super.map(objectA, objectB, beanMapperFlags);
                mapToToolGroupConfig((ToolGroupDTO)objectA, (ToolGroupConfiguration)objectB);
            }
            else
            {
                throw new BeanMappingException("The types are not supported by this mapper.");
            }
        }
        catch (BusinessException ex)
        {
            throw new BeanMappingException(ex);
        }
    }

    private void mapToToolGroupDTO(ToolGroupConfiguration toolGroupConfig,
                                   ToolGroupDTO toolGroupDTO) throws BusinessException
    {
        // The enum is stored as its string value. A null enum leaves the DTO's field as it was
        // instead of clearing it.
        if (toolGroupConfig.getCalibrationPeriodType() != null)
        {
            toolGroupDTO.setCalibrationPeriodType(toolGroupConfig.getCalibrationPeriodType().value());    
        }
        if (toolGroupConfig.getCalibrationType() != null)
        {
            toolGroupDTO.setCalibrationType(toolGroupConfig.getCalibrationType().value());    
        }
        // The flag is only ever switched on. Null or empty custom data leaves it unchanged rather
        // than setting it to false.
        if (toolGroupConfig.getCustomData() != null && toolGroupConfig.getCustomData().size() > 0)
        {
            toolGroupDTO.setCustomDataFlagOn(true);    
        }
        // Map each ToolGroupAttachmentPoint to attachmentDTO
        List<ToolGroupAttachmentPoint> attachList = toolGroupConfig.getAttachmentList();
        // The array stays null when the attachment list is null or empty, so the DTO then receives
        // null rather than an empty array.
        AttachmentDTO[] attachArray = null;
        // Both services are looked up once per call, even when there are no attachments to map.
        ItemConfigurationServiceInterface itemConfigSvc = 
            (ItemConfigurationServiceInterface) 
            ServiceLocator.getService("ItemConfigurationService");
        OperationConfigurationServiceInterface operConfigSvc =
            (OperationConfigurationServiceInterface) 
            ServiceLocator.getService("OperationConfigurationService");
        String site = CommonMethods.getSite();
        String activityId = CommonMethods.getActivityID();
        // The site and activity used for every attachment are read once above, so all
        // AttachmentDTOs in one call share them.
        for (int i=0; attachList != null && i < attachList.size(); i++)
        {
            if (attachArray == null)
            {
                // The array is created on the first pass and sized to the whole list, so index i
                // of the array matches element i of the list.
                attachArray = new AttachmentDTO[attachList.size()];
            }
            ToolGroupAttachmentPoint attachPt = attachList.get(i);
            AttachmentDTO attachDTO = new AttachmentDTO();
            attachArray[i] = attachDTO;
            attachDTO.setActivityID(activityId);
            attachDTO.setSite(site);
            // The "attached from" value is the tool group handle built from the current site and
            // the configuration's tool group name.
            attachDTO.setAttachedFromGBO(new ToolGroupBOHandle(site, toolGroupConfig.getToolGroup()).toString());
            attachDTO.setQtyReq(attachPt.getQuantityRequired());
            attachDTO.setSequence(attachPt.getSequence());
            // get item and operation for the attached
            String item = null;
            // The names are resolved before any entries are built because every AttachedDTO of
            // this point carries both. For example, a point with an item, an operation and a
            // resource yields three entries, each holding the same item and operation names.
            if (attachPt.getItemRef() != null)
            {
                item = itemConfigSvc.findItemKeyDataByRef(new ObjectReference(attachPt.getItemRef())).getItem();
            }
            String operation = null;
            if (attachPt.getOperationRef() != null)
            {
                operation = operConfigSvc.findOperationKeyDataByRef(new ObjectReference(attachPt.getOperationRef())).getOperation();
            }
            // add attached objects
            List<AttachedDTO> attachedList = new ArrayList<AttachedDTO>();
            // The entries are added in this order: item, operation, resource, resource type,
            // router, router step, shop order.
            if (attachPt.getItemRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getItemRef(), item, operation));
            }
            if (attachPt.getOperationRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getOperationRef(), item, operation));
            }
            if (attachPt.getResourceRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getResourceRef(), item, operation));
            }
            if (attachPt.getResourceTypeRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getResourceTypeRef(), item, operation));
            }
            if (attachPt.getRouterRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getRouterRef(), item, operation));
            }
            if (attachPt.getRouterStepRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getRouterStepRef(), item, operation));
            }
            if (attachPt.getShopOrderRef() != null)
            {
                attachedList.add(createAttachedDTO(attachPt.getShopOrderRef(), item, operation));
            }
            // set attached array
            if (attachedList.isEmpty() == false)
            {
                // When the point has no references, the attached array is not set and keeps
                // whatever default AttachmentDTO has.
                attachDTO.setAttached(attachedList.toArray(new AttachedDTO[0]));    
            }
        }
        // set the attachments
        toolGroupDTO.setAttachments(attachArray);            

    }
    
    /**
     * Stores the raw reference string as the attached-to handle and adds the TOOLING type value
     * plus the resolved item and operation names, which may be null.
     */
    private AttachedDTO createAttachedDTO(String attachedToGBO, String item, String operation)
    {
        AttachedDTO attachedDTO = new AttachedDTO();
        attachedDTO.setAttachedToGBO(attachedToGBO);
        attachedDTO.setAttachmentType(AttachmentType.TOOLING.value());
        attachedDTO.setItem(item);
        attachedDTO.setOperation(operation);
        return attachedDTO;
    }

    private void mapToToolGroupConfig(ToolGroupDTO toolGroupDTO, ToolGroupConfiguration toolGroupConfig)
        throws BusinessException
    {
        if (toolGroupDTO.getCalibrationPeriodType() != null)
        {
            // The reverse of the value() conversion above; a null string leaves the
            // configuration's field unchanged.
            toolGroupConfig.setCalibrationPeriodType(CalibrationPeriodTypeEnum.fromValue(toolGroupDTO.getCalibrationPeriodType()));    
        }
        if (toolGroupDTO.getCalibrationType() != null)
        {
            toolGroupConfig.setCalibrationType(CalibrationType.fromValue(toolGroupDTO.getCalibrationType()));    
        }
        // Map each attachmentDTO to ToolGroupAttachmentPoint
        List<ToolGroupAttachmentPoint> attachList = null;
        // As in the forward direction, a null or empty array leaves attachList null, and that null
        // is what gets set on the configuration.
        AttachmentDTO[] attachArray = toolGroupDTO.getAttachments();
        for (int i=0; attachArray != null && i < attachArray.length; i++)
        {
            if (attachList == null)
            {
                attachList = new ArrayList<ToolGroupAttachmentPoint>();
            }
            ToolGroupAttachmentPoint attachPt = new ToolGroupAttachmentPoint();
            AttachmentDTO attachDTO = attachArray[i];
            attachPt.setQuantityRequired(attachDTO.getQtyReq());
            attachPt.setSequence(attachDTO.getSequence());
            AttachedDTO[] attachedArray = attachDTO.getAttached();
            for (int j=0; attachedArray != null && j < attachedArray.length; j++)
            {
                AttachedDTO attachedDTO = attachedArray[j];
                // Each attached handle string is parsed and tested against the kinds in order, and
                // the first match wins. A handle that matches none is dropped silently. If two
                // entries have the same kind, the later one overwrites the earlier. The item and
                // operation names stored on AttachedDTO are not read back.
                BOHandle handle = new BOHandle(attachedDTO.getAttachedToGBO());
                if (ItemBOHandle.isItemHandle(handle))
                {
                    attachPt.setItemRef(handle.toString());
                }
                else if (OperationBOHandle.isOperationHandle(handle))
                {
                    attachPt.setOperationRef(handle.toString());
                }
                else if (ResourceBOHandle.isResourceHandle(handle))
                {
                    attachPt.setResourceRef(handle.toString());
                }
                else if (ResourceTypeBOHandle.isResourceTypeHandle(handle))
                {
                    attachPt.setResourceTypeRef(handle.toString());
                }
                else if (RouterBOHandle.isRouterHandle(handle))
                {
                    attachPt.setRouterRef(handle.toString());
                }
                else if (RouterBOHandle.isRouterStepHandle(handle))
                {
                    attachPt.setRouterStepRef(handle.toString());
                }
                else if (ShopOrderBOHandle.isShopOrderHandle(handle))
                {
                    attachPt.setShopOrderRef(handle.toString());
                }
            }
            attachList.add(attachPt);
        }
        // set the attachments
        toolGroupConfig.setAttachmentList(attachList);            
    }
}
