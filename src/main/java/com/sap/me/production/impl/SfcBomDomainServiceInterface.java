package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.InvalidQuantityLocationException;
import com.sap.me.production.LocationAlreadyAssembledException;
import com.sap.me.production.LocationBomQuantityExceededException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * In the implementation, getBySfc returns null when nothing matches and the first record when
 * several do. findAndValidateBySfc turns that null into NoBomDefinedException.
 */
public interface SfcBomDomainServiceInterface extends DomainServiceInterface<SfcBomDO> {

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
     * 
     * @param assemblyComponent
     * @throws BusinessException
     */
    public abstract Object addAssemblyComponent(SfcAssyDO assemblyComponent) throws BusinessException;

    /**
     * Returns the sum of quantities assembled for a given BOM component.  If the caller
     * provides a refDes, the quantity assembled at that refDes will be returned.  Otherwise
     * we will return the sum of all quantities for all refDes.
     * 
     * @param parentRef
     * @param bomComponentRef
     * @param refDes
     * @return BigDecimal
     */
    public abstract BigDecimal getAssembledQuantity(String parentRef, String bomComponentRef, String refDes);

    /**
     * Locate and return the SFC BOM record by SFC parent reference.
     * 
     * @param parentSFC
     */
    public abstract SfcBomDO getBySfc(String parentSFC);
    
    /**
     * Locates the SFC BOM record by SFC parent using the getBySfc() API.  If the SFC BOM record is not
     * found, a NoBomDefinedException is thrown.  Otherwise, the SFC BOM record is returned.
     * @param parentSFC
     * @return SfcBomDO
     * @throws NoBomDefinedException
     */
    public SfcBomDO findAndValidateBySfc(String parentSFC) throws NoBomDefinedException;
    
    /**
     * Return a new SfcAssyDO record referencing the parent.
     */
    public abstract SfcAssyDO newAssemblyComponent(SfcBomDO parent);

    /**
     * Returns all assembled quantities for a BOM component by location within the BOM.  If the caller
     * specifies a refDes, only records matching that refDes will be evaluated.
     * 
     * @param parent
     * @param bomComponentRef
     * @param refDes
     * @return Map containing a K/V pair of the location and quantity.
     */
    public abstract Map<String, BigDecimal> getAssembledQuantitiesByLocation(String parent, 
                                                                            String bomComponentRef,
                                                                            String refDes);

  /**
   * Retrieves the assembled quantity for a BOM component at a given step/substep.
   * 
   * @param parent
   * @param bomComponentRef
   * @param refDes
   * @param stepId
   * @param substepId
   * @return quantity
   */
  public abstract BigDecimal getAssembledQuantityAtStepIdAndSubstepIdByBomComponentRef(String parent,
            String bomComponentRef, String refDes, String stepId, String substepId);

    /**
     * Validates the quantity provided by the caller against the BOM quantity specified, any other quantities
     * assembled at this same location, or the remaining quantities at other locations.
     * <p>
     * If any of the provided quantities are invalid, then an appropriate exception is thrown.
     * 
     * @param bomComponentRef
     * @param bomQty
     * @param refDes
     * @param providedLocation
     * @param providedQty
     * 
     * @throws InvalidQuantityLocationException
     * @throws LocationBomQuantityExceededException
     * @throws LocationAlreadyAssembledException
     */
    public abstract void validateByQuantityLocation(String parent, 
                                                    String bomComponentRef,
                                                    BigDecimal bomQty,
                                                    String refDes,
                                                    String providedLocation,
                                                    BigDecimal providedQty)
                                                        throws InvalidQuantityLocationException, 
                                                               LocationBomQuantityExceededException,
                                                               LocationAlreadyAssembledException;

  /**
   * Returns the assemblies associated with an SFC BOM when given the SFC parent reference.
   * 
   * @param sfcRef
   * @param getRemoved - if true, the collection will contain any assembly components that have been removed.
   * @param getNonBomComponents - if true, the collection will contain any assembly components that are *not* in the BOM.
   * 
   * @throws NoBomDefinedException
   * @throws BusinessException
   */
    public abstract Collection<SfcAssyDO> findAssembledComponentsBySfc(String sfcRef, boolean getRemoved, boolean getNonBomComponents)
          throws NoBomDefinedException, BusinessException;    

    /**
     * Returns all assembled components for a fixed BOM component reference and refDes.  If the refDes is
     * provided as null, then all quantities assembled to this BOM component will be returned.
     *
     * @param sfcBomRef
     * @param bomComponentRef
     * @param bomRefDes
     * @param getRemoved
     */
    public abstract Collection<SfcAssyDO> findAssembledComponentsBySfcBomAndBomComponentRefDes(String sfcBomRef, String bomComponentRef, String bomRefDes, boolean getRemoved);

}
