package com.sap.me.production.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.production.InvalidQuantityLocationException;
import com.sap.me.production.LocationAlreadyAssembledException;
import com.sap.me.production.LocationBomQuantityExceededException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Domain service for SFC BOM records. Assembled components (SfcAssyDO) are read from the BOM's
 * assembly list and created through the SfcAssy domain service.
 */
public class SfcBomDomainService extends DefaultDomainService<SfcBomDO> implements SfcBomDomainServiceInterface {

    private SfcAssyDomainServiceInterface sfcAssyDomainService;
    
    @Override
    @SuppressWarnings("unchecked")
    public void initialize() {
        super.initialize();
        
        // An injected SfcAssy service is kept; the factory lookup only fills the field when
        // nothing was set.
        if ( sfcAssyDomainService == null ) {
            sfcAssyDomainService = (SfcAssyDomainServiceInterface)DomainServiceFactory.getServiceByClass(SfcAssyDO.class);
        }
    }

    /**
     * This method is reponsible for persisting a new SfcAssy record.  Based upon our
     * mapping rules, our SfcBomDO will automatically be treated as the parent assuming
     * the object graph is navigable.
     * <p>
     * Once there is a graph path from the SfcBomDO to the SfcAssyDO, we can simply
     * delegate to the SfcAssyDomainService to create the instance.  Such service should
     * create all parent/child entity relationships as necessary.
     * <p>
     * It is important for this method to be invoked within the context of a an active 
     * Transacation.  In order for database constraints / indexes to be properly handled,
     * this method will force a "flush()"
     */
    public Object addAssemblyComponent(SfcAssyDO assemblyComponent) throws BusinessException {
        // Pending SfcBomDO changes are written before the child record is created. This only takes
        // effect inside an active transaction.
        DataAccessInterface<SfcBomDO> sfcBomDataAccess = DataAccessServiceFactory.getServiceByClass(SfcBomDO.class);
        sfcBomDataAccess.flush();   // Prevents database constraint violations
        return sfcAssyDomainService.create(assemblyComponent);
    }

    /**
     * An assembly record without a BOM component reference was assembled outside the BOM.
     */
    private boolean isNonBomComponent(SfcAssyDO sfcAssyDO) {
        
        return sfcAssyDO.getBomComponentRef() == null;
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    public Collection<SfcAssyDO> findAssembledComponentsBySfc(String sfcRef, boolean getRemoved, boolean getNonBomComponents)
          throws BusinessException {
        
        List<SfcAssyDO> result = new ArrayList<SfcAssyDO>();
        SfcBomDO sfcBomDO;
        
        // Throws NoBomDefinedException when the SFC has no BOM, so an empty result always means a
        // BOM with no matching assemblies.
        sfcBomDO = findAndValidateBySfc(sfcRef);
        
        List<SfcAssyDO> assembled = sfcBomDO.getSfcAssyList();
        
        for (SfcAssyDO sfcAssyDO : assembled) {
            
            // A record is skipped if it fails either filter; with both flags true, every assembled
            // record is returned.
            if ( (!getNonBomComponents && isNonBomComponent(sfcAssyDO)) || ( !getRemoved && (sfcAssyDO.getRemoved())) ) {
                continue;
            }
            
           result.add(sfcAssyDO);
        }

        return result;
     }

    /**
     * 
     * {@inheritDoc}
     */
    public Collection<SfcAssyDO> findAssembledComponentsBySfcBomAndBomComponentRefDes(String sfcBomRef, String bomComponentRef, String bomRefDes, boolean getRemoved) {
        
        List<SfcAssyDO> result = new ArrayList<SfcAssyDO>();
        SfcBomDO sfcBomDO;
        
        try {
            sfcBomDO = readById(sfcBomRef);
        } catch (ObjectNotFoundException ex) {
            // An unknown SFC BOM reference yields null, not an empty collection, so callers must
            // handle both.
            return null;
        }
        
        List<SfcAssyDO> assembled = sfcBomDO.getSfcAssyList();

        for (SfcAssyDO sfcAssyDO : assembled) {
            
            // Non-BOM records are always excluded here, because the component match below
            // dereferences getBomComponentRef().
            if ( isNonBomComponent(sfcAssyDO) || ( !getRemoved && (sfcAssyDO.getRemoved()))) {
                continue;
            }
           

            // bomComponentRef must not be null, since it is the receiver of equals.
            if ( !bomComponentRef.equals(sfcAssyDO.getBomComponentRef().getBomComponentRef())) {    
                
                /**
                 * This assembly item doesn't match the BOM component
                 */
                continue;
            }
            
            // A null bomRefDes matches every ref des.
            if ( bomRefDes != null && ! bomRefDes.equals(sfcAssyDO.getRefDes())) {    
                
                /**
                 * If a refDes is provided, then it must match the assembly item.
                 */
                continue;
            }
            
           result.add(sfcAssyDO);
        }

        return result;
    }

    /*
     * {@inheritDoc}
     */
    public SfcAssyDO newAssemblyComponent(final SfcBomDO parent) {
        
        SfcAssyDO assemblyComponent = sfcAssyDomainService.createInstance();
        // Only the parent id is set; the record is not persisted until it is passed to
        // addAssemblyComponent.
        assemblyComponent.setSfcBomRef(parent.getId());
        return assemblyComponent;
    }

    /*
     * {@inheritDoc}
     */
    public BigDecimal getAssembledQuantity(String parentRef, 
                                          String bomComponentRef,
                                          String refDes) {
          
        BigDecimal result = sfcAssyDomainService.findAssembledQtyByBomComponentRef(parentRef,bomComponentRef,refDes);
        return result;
    }

    /*
     * {@inheritDoc}
     */
    public SfcBomDO getBySfc(String parentSfc) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("parentSfc", parentSfc);
        Collection<SfcBomDO> result = dataAccessService.find("findBySfc", params);
        // No match yields null; if findBySfc returns several rows, only the first from the
        // iterator is used.
        if (result.isEmpty()) {
            return null;
        }
        else {
            return result.iterator().next();
        }
        
    }

    /**
     * {@inheritDoc}
     */
    public SfcBomDO findAndValidateBySfc(String sfcRef) throws NoBomDefinedException {
        
        SfcBomDO sfcBomDO = getBySfc(sfcRef);

        // Determine if we were able to locate BOM information
        if (sfcBomDO == null) {
            throw new NoBomDefinedException(sfcRef);
        }        
        return sfcBomDO;
    }

    /*
     * {@inheritDoc}
     */
    public void validateByQuantityLocation(String parent, 
                                          String bomComponentRef,
                                          BigDecimal bomQty,
                                          String refDes,
                                          String providedLocation,
                                          BigDecimal providedQty)
          throws InvalidQuantityLocationException, LocationBomQuantityExceededException,
          LocationAlreadyAssembledException {
        
        Map<String,BigDecimal> assembledByLocationMap = getAssembledQuantitiesByLocation(parent,
              bomComponentRef,
              refDes);

        // A null lookup is treated as nothing assembled at this location yet.
        BigDecimal qtyAssembled = assembledByLocationMap.get(providedLocation);
            
        // If there is no quantity assembled at this location
        if ( qtyAssembled == null ) {
                
            // The full BOM quantity is available at an empty location. With bomQty 5, providedQty
            // 5 passes and 6 throws.
            if ( providedQty.compareTo(bomQty) > 0 ) {
                    
                /**
                 * The quantity is greater than that specified on the BOM.
                 */
                throw new LocationBomQuantityExceededException();
            }
                
            /**
             * Otherwise, this is a valid quantity.
             */
            return;
        }
            
        // compareTo ignores scale, so 5 and 5.00 count as equal. With bomQty 5 and 3 assembled, 2
        // remain: providedQty 2 passes and 3 throws InvalidQuantityLocationException. With 5 or
        // more assembled, LocationAlreadyAssembledException is thrown whatever the provided
        // quantity.
        if ( qtyAssembled.compareTo(bomQty) < 0 ) {
                
            BigDecimal qtyRemaining = bomQty.subtract(qtyAssembled);

            if ( providedQty.compareTo(qtyRemaining) > 0) {
                    
                /**
                 * The quantity is greater than the remaining quantity for this component
                 */
                throw new InvalidQuantityLocationException();
            } 
            
            /**
             * Otherwise, this location reservation is valid.
             */
            return; 
                
        } 
          
        /**
         * The quantity assembled at this location already reaches the BOM quantity required -- we
         * will therefore not allow this component to be assembled at the same location.
         */
        throw new LocationAlreadyAssembledException();
    }

    /*
     * {@inheritDoc}
     */
    public Map<String, BigDecimal> getAssembledQuantitiesByLocation(String parent, 
                                               String bomComponentRef,
                                               String refDes) {

        Map<String, BigDecimal> result =  sfcAssyDomainService.findAssembledQuantitiesByLocationByBomComponentRef(parent,bomComponentRef,refDes);
        return result;
    }

    /*
     * {@inheritDoc}
     */
    public BigDecimal getAssembledQuantityAtStepIdAndSubstepIdByBomComponentRef(String parent, 
                                                                               String bomComponentRef,
                                                                               String refDes,
                                                                               String stepId,
                                                                               String substepId) {
        
        return sfcAssyDomainService.findAssembledQtyAtStepIdAndSubstepIdByBomComponentRef(parent,bomComponentRef,refDes,stepId,substepId);
    }
}
