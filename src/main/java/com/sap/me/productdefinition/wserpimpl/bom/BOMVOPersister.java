/*
 * Persists an ERP BOM message through the inherited production-order part persister after
 * completing its header. createOrUpdate switches the BOM type to C when the ERP_MATERIAL custom
 * field names an item of type C, and sets a still-missing type to U. It fills a missing revision
 * with the BOM's current revision, or A, before calling the superclass. The static helpers resolve
 * the site and current revision and can also be used on their own.
 */
package com.sap.me.productdefinition.wserpimpl.bom;

import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartPersister;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.BOMType;
import com.sap.xi.me.CustomField;
import com.sap.xi.me.CustomFieldList;
import com.sap.xi.me.SiteRef;

import java.util.List;

public class BOMVOPersister extends ProductionOrderPartPersister
{
	public BOMVOPersister()
	{
		super(BOM.class);
	}

	/**
	 * A null message returns null and isn't persisted. The type must be settled before the
	 * revision lookup, because getBOMCurrentRevision rejects a null type.
	 */
	@Override
	public Object createOrUpdate(Object vo) throws BasicBOBeanException 
	{
		Object returnObj=null;
		if(vo!=null)
		{
			BOM bomVO = (BOM)vo;
			
    		// An explicit type on the message is kept unless the material has item type C.
    		String useBOMType = getBOMTypeFromMaterial(bomVO, bomVO.getBomType() == null ? null : bomVO.getBomType().value());
    		if(useBOMType != null)
    		{
        		if(Utils.isTraceEnabled(Utils.DEBUGGING))
       			{
       				Utils.debugMsg("BOMVOPersister.createOrUpdate(): forming header - setting BOM_TYPE=" + useBOMType);
       			}
    			bomVO.setBomType(BOMType.fromValue(useBOMType));
    		}
			if(bomVO.getBomType()==null)
			{
				if(Utils.isTraceEnabled(Utils.DEBUGGING))
				{
					Utils.debugMsg("BOMVOPersister.createOrUpdate(): forming header - setting BOM_TYPE=U");
				}
				bomVO.setBomType(BOMType.U);
			}
			if(bomVO.getRevision() == null)
			{
				String revision = getBOMCurrentRevision(bomVO);
				if(Utils.isTraceEnabled(Utils.DEBUGGING))
        		{
    				Utils.debugMsg("BOMVOPersister.createOrUpdate(): forming header - setting REVISION=" + revision);
        		}
				bomVO.setRevision(revision);
			}
			returnObj = super.createOrUpdate(vo);
		}
		return returnObj;
	}
	
	/**
	 * Retrieves the BOMType based on the custom field attribute value
	 * 
	 * @param defaultBOMType
	 *            String, BOM Type returned when the material is not of item type C
	 */
	private String getBOMTypeFromMaterial(BOM bomVO, String defaultBOMType)
	{
		// Falls back to the given type when there are no custom fields, no non-empty ERP_MATERIAL
		// value, the item lookup raises BusinessException, or the item type isn't C.
		String result = defaultBOMType;
    	
	    CustomFieldList customFieldList = bomVO.getCustomFieldList();
	    if (customFieldList != null)
	    {
    		// Retrieves the Material from the custom field attributes
    		String item = getMATERIALCustomField(customFieldList.getCustomField());
    		if (item != null && !item.isEmpty())
    		{
	    		ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item);
    			ItemConfigurationServiceInterface itemService = (ItemConfigurationServiceInterface) ServiceLocator.getService("ItemConfigurationService");
    			try
    			{
	    			// Resolves the material name to an item reference before reading its full
	    			// configuration.
	    			ItemFullConfiguration itemFullCfg = itemService.readItem(new ObjectReference(itemService.resolveItemRef(itemSearchRequest).getRef()));
		    		ItemType itemType = itemFullCfg.getItemType();
		    		
		    	    if (!"C".equals(itemType.value()))
		    	    {
		    	    	return result;
		    	    }
		    		
		    	    // the material has item type C
		    	    return "C";
    			}
				catch (BusinessException erpException)
				{
	    			return result;
	    		}
    		}
    		return result;
	    }		    
	    return defaultBOMType;
	}

	/**
	 * @param bomRef BOMRef
	 * @return String
	 */
	public static String getBOMCurrentRevision(BOMRef bomRef) throws BasicBOBeanException
	{
		// A null reference yields null rather than an error; otherwise the site falls back as in
		// getSite.
		if(bomRef==null) { return null; }
		BOMType bomType = bomRef.getBomType();
		String bomTypeString = bomType==null ? null : bomType.value();
		return getBOMCurrentRevision(getSite(bomRef), bomRef.getBom(), bomTypeString);
	}
	
	/**
	 * @param bomVO BOM
	 * @return String
	 */
	public static String getBOMCurrentRevision(BOM bomVO) throws BasicBOBeanException
	{
		if(bomVO==null) { return null; }
		BOMType bomType = bomVO.getBomType();
		String bomTypeString = bomType==null ? null : bomType.value();
		return getBOMCurrentRevision(getSite(bomVO), bomVO.getBom(), bomTypeString);
	}

	/**
	 * 
	 * @param site String
	 * @param bom String
	 * @param bomType String
	 * @return String
	 * @throws BasicBOBeanException
	 */
	public static String getBOMCurrentRevision(String site,String bom, String bomType) throws BasicBOBeanException
	{
		// Each missing key raises error 12001 naming the missing field. When the BOM has no
		// current revision, A is returned, so callers always get a non-null revision.
		BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
		if(site==null)			throw new BasicBOBeanException(12001, new Data("NAME", "SITE"));
		if(bom==null)			throw new BasicBOBeanException(12001, new Data("NAME", "BOM"));
		if(bomType==null)		throw new BasicBOBeanException(12001, new Data("NAME", "BOM_TYPE"));
		BOMBOHandle bomBOHandle = new BOMBOHandle(site, bom, bomType, null);
		String currentRevision = bomBO.getCurrentRevision(bomBOHandle);
		if(currentRevision==null){
			currentRevision ="A";
		}
		return currentRevision;		
	}
	
	/**
	 * @param bomVO BOM
	 * @return String
	 */
	public static String getSite(BOM bomVO)
	{
        // Uses the message's site when present, otherwise the site given by
        // CommonMethods.getSite().
        SiteRef siteRef = bomVO.getSiteRef();
        if (siteRef != null)
        {
        	String site = siteRef.getSite();
        	if(site!=null) {return site;}
        }
		return CommonMethods.getSite();			
	}
	
	/**
	 * @param bomRef BOMRef
	 * @return String
	 */
	public static String getSite(BOMRef bomRef)
	{
		SiteRef siteRef = bomRef.getSiteRef();
		if(siteRef!=null)
		{
			String site = siteRef.getSite();
			if(site!=null) { return site; }
		}
		return CommonMethods.getSite();
	}
	
	/**
	 * @param bomVO BOM
	 */
	public static void setBOMType(BOM bomVO)
	{
		// Unlike createOrUpdate, this doesn't consult the material; it only fills a missing type
		// with U.
		if(bomVO!=null)
		{
			if(bomVO.getBomType()==null)
			{
				bomVO.setBomType(BOMType.fromValue("U"));
			}	
		}
	}
	
	/**
	 * 
	 * Method description: get MATERIAL for the custom fields list
	 *
	 * @param customFields List<CustomField>
	 * @return String, value of the ERP_MATERIAL custom field or null
	 */
	private String getMATERIALCustomField(List<CustomField> customFields) 
	{
		if (customFields != null)
		{

			// Returns the value of the first ERP_MATERIAL field only; later duplicates are
			// ignored, and a field without a value gives null.
			for (CustomField customField : customFields)
			{
				if ("ERP_MATERIAL".equals(customField.getAttribute().getValue()))
				{
					return customField.getValue() == null ? null : customField.getValue().getValue();
				}
			}
		}
		return null;
	}
}
