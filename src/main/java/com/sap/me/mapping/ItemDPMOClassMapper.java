/*
 * Converts between the web-service ItemDPMO value object and the framework's Data map, in both
 * directions. From Data to VO, mapDataToVOExtension decodes the OPERATION_BO and DPMO_CATEGORY_BO
 * handle strings into either references or the for-all flags, then attaches an ItemRef built from
 * the Item held in the ServiceContext. From VO to Data, mapVOToData keeps only OPPORTUNITIES from
 * the generic superclass mapping and re-encodes operation and category as handle strings. The ALL
 * marker ties the for-all flags to handle values in both directions.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.DPMOCategoryBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.xi.me.DPMOCategoryName;
import com.sap.xi.me.DPMOCategoryRef;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemDPMO;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.SiteRef;

/**
 * Mapper implementation class for ItemDPMO.
 */
public class ItemDPMOClassMapper extends WebServiceGenericClassMapper{

	public static final String _classRevision_ = "$Revision$";
	/**
	 * Marker placed in the operation or category position of a handle to mean every operation or
	 * every DPMO category; it is compared with equals when decoding and written when encoding.
	 */
	static final String ALL = "<<ALL>>";
	
	/**
	 * Maps operation, DPMO category and the current item reference from Data onto the VO.
	 */
	protected Object mapDataToVOExtension(Data data, Object resultVO) throws MappingException {
		ItemDPMO ret = (ItemDPMO)resultVO;
		setOperationRef(data, ret);
		setDPMO(data, ret);
		
		// The Item comes from the ServiceContext, not from data, so a caller must register it
		// there before this mapping runs; it is dereferenced directly on the next lines.
		Item item = (Item) ServiceContext.instance().getProperty(Item.class);
		ItemRef itemRef = new ItemRef();
		itemRef.setItem(item.getItem());
		itemRef.setSiteRef(item.getSiteRef());
		itemRef.setRevision(item.getRevision());
		ret.setItemRef(itemRef);
		return ret;
	}	
	
	/*
	 * convert Operation from Data
	 */
	private void setOperationRef(Data data, ItemDPMO ret) {
		// A missing OPERATION_BO key leaves both forAllOperations and operationRef unset on the
		// VO.
		String value = data.getString("OPERATION_BO", null);
		if (value != null){
			OperationBOHandle h = new OperationBOHandle (value);
			OperationRef ref = new OperationRef();
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(h.getSite());
			ref.setSiteRef(siteRef);
			ref.setOperation(h.getOperation());
			ref.setRevision(h.getRevision());
            // For ALL only the flag is set and operationRef stays unset, so a handle written by
            // convertOperation as (site, ALL, "#") decodes back to forAllOperations TRUE with no
            // reference.
            if (ref.getOperation().equals(ALL)) {
                ret.setForAllOperations(Boolean.TRUE); 
            } else {
				ret.setForAllOperations(Boolean.FALSE);
				ret.setOperationRef(ref);
			}
		}
	}
	
	/*
	 * convert DPMO from Data
	 */
	private void setDPMO(Data data, ItemDPMO ret) {
		String value = data.getString("DPMO_CATEGORY_BO", null);
		if (value != null){
			DPMOCategoryBOHandle h = new DPMOCategoryBOHandle (value);
            // ALL is tested before any reference is built, so DPMOCategoryName.fromValue is only
            // reached for a real category name.
            if (h.getDPMOCategory().equals(ALL)) {
                ret.setForAllDpmoCategories(Boolean.TRUE); 
            } else {
				DPMOCategoryRef ref = new DPMOCategoryRef();
				SiteRef siteRef = new SiteRef();
				siteRef.setSite(h.getSite());
				ref.setSiteRef(siteRef);
				ref.setDpmoCategory(DPMOCategoryName.fromValue(h.getDPMOCategory()));
				ret.setForAllDpmoCategories(Boolean.FALSE);
				ret.setDpmoCategoryRef(ref);
			}
		}
	}

	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		ItemDPMO idpmo = (ItemDPMO)vo;
		// The superclass mapping runs only to supply OPPORTUNITIES; every other key it produced is
		// dropped because ret is a fresh Data, so operation and category come solely from the two
		// converters below.
		Data superRet = super.mapVOToData(vo);
		Data ret = new Data();
		ret.put("OPPORTUNITIES", superRet.get("OPPORTUNITIES"));
		convertOperation(idpmo, ret);
		convertDPMO(idpmo, ret);
		return ret;
	}		

	/*
	 * convert Operation from VO
	 */
	private void convertOperation(ItemDPMO idpmo, Data ret) {
		// The null check avoids unboxing a null Boolean; a TRUE flag wins over any operationRef
		// and is encoded with the current site and revision "#".
		if (idpmo.getForAllOperations() != null && idpmo.getForAllOperations()){
			BOHandle h = new OperationBOHandle(CommonMethods.getSite(), ALL , "#");		
			ret.put("OPERATION_BO", h.getValue());
		}
		else if (idpmo.getOperationRef() != null) {
			OperationRef ref = idpmo.getOperationRef();
			// When the reference carries no SiteRef, the current site from CommonMethods is used
			// instead.
			BOHandle h = new OperationBOHandle(ref.getSiteRef() != null ? ref.getSiteRef().getSite() : CommonMethods.getSite(), ref.getOperation(), ref.getRevision());
			ret.put("OPERATION_BO", h.getValue());
		}
	}
	
	/*
	 * convert DPMO from VO
	 */
	private void convertDPMO (ItemDPMO idpmo, Data ret) {
		// Same precedence as for operations: a TRUE flag wins over any category reference and is
		// encoded with the current site.
		if (idpmo.getForAllDpmoCategories() != null && idpmo.getForAllDpmoCategories()){
			BOHandle h = new DPMOCategoryBOHandle(CommonMethods.getSite(), ALL);		
			ret.put("DPMO_CATEGORY_BO", h.getValue());
		}
		else if (idpmo.getDpmoCategoryRef() != null) {
			DPMOCategoryRef ref = idpmo.getDpmoCategoryRef();
			// The category enum is turned back into its string value for the handle, with the same
			// site fallback as for operations.
			BOHandle h = new DPMOCategoryBOHandle(ref.getSiteRef() != null ? ref.getSiteRef().getSite() : CommonMethods.getSite(), ref.getDpmoCategory().value());
			ret.put("DPMO_CATEGORY_BO", h.getValue());
		}
	}
	
}
