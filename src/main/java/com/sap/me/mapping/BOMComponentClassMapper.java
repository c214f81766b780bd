package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.WrappedCollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.BOMComponent;

/**
 * Mapper class for BOMComponent.
 */

public class BOMComponentClassMapper extends WebServiceGenericClassMapper
{
	/**
	 * File revision information.
	 */
	public static final String _classRevision_ = "$Revision$";
	 
	 
	 /**
	 * This method is overridden in order that specific field data can be mapped.
	 * @param data The data to be mapped into a VO.
	 * @param resultVO The resultant VO.
	 * @return the modified VO based on the data.
	 */
	 protected Object mapDataToVOExtension(Data data, Object resultVO)
	 {
	 	BOMComponent res = (BOMComponent) resultVO;
	
				
	 	// A separate mapper with this class as parent maps bomRefDesList from the nested BOM_OPERATION
	 	// Data, not from the top level.
	 	WrappedCollectionPropertyMapper mapRefDes = new WrappedCollectionPropertyMapper();
	 	mapRefDes.setParent(this);

	 	// The reference designator is taken from the BOM operation data, if present
	 	Data refDesData = (Data)data.get("BOM_OPERATION"); 
	 	// Without BOM_OPERATION, bomRefDesList keeps whatever the generic mapping produced.
	 	if (refDesData != null)
	 		{
			mapRefDes.mapToVO(getPropertyDescriptor("bomRefDesList"), refDesData, res);
	 		}
	 	return res;
	 }


    /**
     * Flat format for these records is different:
     * - bomRefDes needs to go on the top level data if there
     *   is no bomOperation present.
     * - If there's a bomOperation, then the bomRefDes element
     *   needs to be added to that Data element.
     * Overriding this method handles these scenarios.
     * @param vo the VO.
     * @return mapped data.
     * @throws com.sap.me.frame.mapping.data.MappingException     
     */    
    public Data mapVOToData(Object vo) throws MappingException {

        Data res = super.mapVOToData(vo);
        Data refDes = (Data)res.get("BOM_REF_DES");
        // The top-level entry is cleared first so the reference designator ends up in exactly one
        // place.
        res.put("BOM_REF_DES", null);
        
        Data bomOperContainer = (Data)res.get("BOM_OPERATION");
        if (bomOperContainer==null && refDes!=null) {
            res.put("BOM_REF_DES", refDes);
        }
        else if (bomOperContainer!=null) { 
            // When a BOM operation exists, the designator is stored inside it, even if it is null.
            bomOperContainer.put("BOM_REF_DES", refDes);                 
        }
        return res;
    }
}
