package com.sap.me.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AttachmentBOHandle;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.xi.me.AttachedFrom;
import com.sap.xi.me.AttachmentRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.WorkInstructionRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Attachment references need special handling 
 * 
 */
public class AttachmentRefPropertyMapper extends BeanPropertyMapper {
    /**
     * Overrides mapToVO method in BeanPropertyMapper
     * @param pd The pd
     * @param originalData The originalData
     * @param resultVO The resultVO
     * @throws MappingException The exception
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData,
        Object resultVO)
        throws MappingException {
        // first get the value from the data

        String key = DataNamingHelper.getDataKey(pd.getName());

        // look for handle
        String value = null;
        // A BOHandle stored under the key takes precedence, and the plain string value is read
        // only when there is none.
        BOHandle handle = originalData.getHandle(key);

        if (handle != null) {
            value = handle.toString();
        } else {
            // look for data
            value = originalData.getString(key);
        }

        // if null, then return, no need to map
        if (value == null) {
            return;
        }

        // The attachment handle is converted from the handle object, not from the string. When
        // conversion yields null, the VO property is left unset.
        AttachmentBOHandle attachmentHandle = AttachmentBOHandle.convert(handle);
        if (attachmentHandle == null)
            return;

        SiteRef siteRef = new SiteRef();
        // The site always comes from the current context, not from the handle, and this one
        // SiteRef is shared by the attachment ref and the work instruction ref.
        siteRef.setSite(CommonMethods.getSite());
        
        AttachmentRef ref = new AttachmentRef();
        ref.setSiteRef(siteRef);
        
        
        WorkInstructionRef workInstructionRef = new WorkInstructionRef();
        workInstructionRef.setSiteRef(siteRef);
        workInstructionRef.setWorkInstruction(attachmentHandle.getWorkInstructionBOHandle().getWorkInstruction());
        workInstructionRef.setRevision(attachmentHandle.getWorkInstructionBOHandle().getRevision());
        
        AttachedFrom attachedFrom = new AttachedFrom();
        attachedFrom.setWorkInstructionRef(workInstructionRef);
        ref.setAttachedFrom(attachedFrom);
        
        try {
        	// Get the 'invariant' number service
        	NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            INTEGERQuantity keyId = new INTEGERQuantity();    
            keyId.setValue(numberService.parseAsBigDecimal(attachmentHandle.getKeyID()));
        	ref.setKeyId(keyId);
            pd.getWriteMethod().invoke(resultVO, ref);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }
    
    /**
     * Overrides mapToData method in BeanPropertyMapper
     * @param pd The pd.
     * @param value The value.
     * @param originalVO The originalVO.
     * @param resultData The resultData.
     * @throws MappingException The exception.
     */
    public void mapToData(PropertyDescriptor pd, Object value,
            Object originalVO, Data resultData)
    									throws MappingException {
    	// A null ref leaves resultData unchanged.
    	if (value == null) return; //Nothing to map.
    	AttachmentRef ref = (AttachmentRef) value;
    	
		WorkInstructionBOHandle wiHandle = new WorkInstructionBOHandle(
			CommonMethods.getSite(),
			ref.getAttachedFrom().getWorkInstructionRef().getWorkInstruction(),
			ref.getAttachedFrom().getWorkInstructionRef().getRevision());
    	
    	// The key ID is narrowed with intValue(), so any fraction is dropped and values outside
    	// int range keep only their low 32 bits. Null attachedFrom, workInstructionRef or keyId
    	// throws NullPointerException.
    	AttachmentBOHandle attachmentHandle = new AttachmentBOHandle(
    		CommonMethods.getSite(),
    		wiHandle,
    		ref.getKeyId().getValue().intValue());
    	resultData.put(DataNamingHelper.getDataKey(pd.getName()), 
    						attachmentHandle.getValue());
    }
}
