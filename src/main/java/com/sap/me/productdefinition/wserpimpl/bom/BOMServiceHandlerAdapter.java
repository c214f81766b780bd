/*
 * Serves the BOM service operations by routing each one through GenericVOServiceImpl, which picks
 * a persister from the value object's class. Create, change and update first copy the incoming
 * BOMIn into a new BOM by bean mapping. Delete and find pass the BOMRef unchanged, and the generic
 * service resolves com.sap.xi.me.BOMRef to com.sap.xi.me.BOM by dropping the trailing "Ref". A
 * new, fieldless GenericVOServiceImpl is built on each call.
 */
package com.sap.me.productdefinition.wserpimpl.bom;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.BOMServiceInterface;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceImpl;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.BOMRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

public class BOMServiceHandlerAdapter implements BOMServiceInterface {

    public void createBOM(BOMIn bomIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        // The persisted object returned by create is discarded, so only exceptions reach the
        // caller.
        genericVOServiceImpl.create(convertToBOM(bomIn)) ;
    }

    public void changeBOM(BOMIn bomIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();   
        genericVOServiceImpl.update(convertToBOM(bomIn)) ;   
    }

    public String updateBOM(BOMIn bomIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();      
        // The persisted object is returned as its String.valueOf text, which is "null" when the
        // persister returns null.
        return String.valueOf(genericVOServiceImpl.createOrUpdate(convertToBOM(bomIn)));
    }

    public void deleteBOM(BOMRef bomRef) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();  
        genericVOServiceImpl.delete(bomRef);     
    }

    @Override
    public BOM findBOMByBasicData(BOMRef bomRef) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        return (BOM)genericVOServiceImpl.read(bomRef);
    }

    // Copies the incoming BOM data into a new BOM value object.
    private BOM convertToBOM(BOMIn bomIn) {
        BOM bom = new BOM();
        // Properties are copied from bomIn onto the fresh bom with no mapper flags.
        BeanMappingUtils.map(bomIn, bom, new BeanMapperFlag[0]);
        return bom;
    }

}
