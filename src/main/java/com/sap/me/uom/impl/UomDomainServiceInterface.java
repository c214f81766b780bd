package com.sap.me.uom.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.uom.FindCommercialUomResponse;
import com.sap.me.uom.FindUomIdByIsoCodeResponse;
import com.sap.me.uom.domain.UomDO;

/**
 * UomDomainServiceInterface interface
 */
public interface UomDomainServiceInterface extends
        DomainServiceInterface<UomDO> {
    /**
     * This method returns the commercialUom and its corresponding locale for
     * the specified unit of measure (uomId) in the specified locale
     * 
     * @param uomId
     *            the unit of measure for which a commercialUom is desired to be
     *            retrieved
     * @param locale
     *            the preferred localeId that is desired for the commercial unit
     *            of measure
     * @return FindCommercialUomResponse a collection of commercialUom
     *         informations of the specified unit of measure
     */
    public FindCommercialUomResponse findCommercialUomByUomIdAndLocale(
            String uomId, String locale);

    /**
     * This method returns the unit of measure ids for the specified iso
     * code
     * 
     * @param isoCode
     *            the iso code for which the uom ids are desired to be
     *            retrieved
     * @return FindUomIdByIsoCodeResponse a collection of uomId informations of
     *         the specified isoCode
     */
    public FindUomIdByIsoCodeResponse findUomIdByIsoCode(String isoCode);
    
    
    /**
     * Get the UoM for site by ERP UoM code
     * 
     * @param site
     * @param uom
     * @return UomDO
     */
    public UomDO findUom(String site, String uom);
}
