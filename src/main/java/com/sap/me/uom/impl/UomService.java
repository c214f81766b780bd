package com.sap.me.uom.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.uom.CommercialUomResponseType;
import com.sap.me.uom.FindCommercialUomRequest;
import com.sap.me.uom.FindCommercialUomResponse;
import com.sap.me.uom.FindUomIdByIsoCodeResponse;
import com.sap.me.uom.FindUomIdByIsoCodeResponseType;
import com.sap.me.uom.FindUomRequest;
import com.sap.me.uom.FindUomResponse;
import com.sap.me.uom.UomConfiguration;
import com.sap.me.uom.UomServiceInterface;
import com.sap.me.uom.domain.UomDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.NullArgumentException;

import java.util.ArrayList;
import java.util.List;

/**
 * UomService implementation class
 */
public class UomService implements UomServiceInterface {
    /**
     * Injected through setUomDomainService. Every public method dereferences it.
     */
    private UomDomainServiceInterface uomDomainService;

    /**
     * {@inheritDoc}
     */
    public UomConfiguration createUom(UomConfiguration uomConfig) throws BusinessException {
        if (uomConfig == null) {
            throw new NullArgumentException("uomConfig");
            
        }

        // map uom VO for database
        UomDO uomDO = BeanMappingUtils.map(uomConfig, UomDO.class);
        // The site always comes from the current context and overrides any site carried by the
        // mapped configuration.
        uomDO.setSite(CommonMethods.getSite());
        
        // store uom to database
        uomDomainService.create(uomDO);
        
        // map uom VO to service output
        return BeanMappingUtils.map(uomDO, UomConfiguration.class);
    }

    /**
     * {@inheritDoc}
     */
    public UomConfiguration readUom(ObjectReference uomRef) throws BusinessException {
        if (uomRef == null) {
            throw new NullArgumentException("uomRef");
        }

        // read uom database object
        UomDO uomDO = uomDomainService.readById(uomRef.getRef());
        
        // map database object to uom VO
        return BeanMappingUtils.map(uomDO, UomConfiguration.class);
    }

    /**
     * {@inheritDoc}
     */
    public UomConfiguration updateUom(UomConfiguration uomConfig) throws BusinessException {
        if (uomConfig == null) {
            throw new NullArgumentException("uomConfig");
        }
        // map uom VO for database
        UomDO uomDO = BeanMappingUtils.map(uomConfig, UomDO.class);
        // As in createUom, the current site replaces the site from the input, so an update cannot
        // target another site.
        uomDO.setSite(CommonMethods.getSite());
        
        // update uom database object
        uomDomainService.update(uomDO);

        // map database object to uom VO
        return BeanMappingUtils.map(uomDO, UomConfiguration.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteUom(ObjectReference uomRef) throws BusinessException {
        if (uomRef == null) {
            throw new NullArgumentException("uomRef");
        }

        // read uom database object 
        UomDO uomDO = uomDomainService.readById(uomRef.getRef());
        
        // delete uom database object
        uomDomainService.delete(uomDO);
    }

    /**
     * {@inheritDoc}
     */
    public FindUomResponse findUom(FindUomRequest findUomRequest) throws BusinessException {

        if (findUomRequest == null) {
            throw new NullArgumentException("findUomRequest");
        }

        // Stays null when no UOM matches the ERP code, so callers get null rather than an empty
        // list.
        FindUomResponse findUomResponse = null;

        UomDO uomDO = uomDomainService.findUom(CommonMethods.getSite(), findUomRequest
                .getErpInternalUom());

        if (uomDO != null) {
            // Read all data
            uomDO = uomDomainService.readById(uomDO.getId());

            // When a match exists, the response always holds exactly one configuration.
            List<UomConfiguration> uomConfigurationList = new ArrayList<UomConfiguration>();
            UomConfiguration uomConfiguration = BeanMappingUtils.map(uomDO,
                    UomConfiguration.class);
            uomConfigurationList.add(uomConfiguration);

            findUomResponse = new FindUomResponse();
            findUomResponse.setUomConfigurationList(uomConfigurationList);
        }
        return findUomResponse;
    }

    /**
     * {@inheritDoc}
     */
    public String findCommercialUomByUomIdOrIsoCodeAndLocale(
            FindCommercialUomRequest findCommercialUomRequest) throws BusinessException {
        if (findCommercialUomRequest == null) {
            throw new NullArgumentException("findCommercialUomRequest");
        }
        // The same string is tried first as a uom id and then as an ISO code. If a value is valid
        // as both, the uom id meaning wins.
        String uomIdOrIsoCode = findCommercialUomRequest.getUomIdOrIsoCode();
        String locale = findCommercialUomRequest.getLocale();

        // first call get by uom id
        String commercialUom = getCommercialUomByUomId(uomIdOrIsoCode, locale);
        // Null also results when rows exist but none has a commercial UOM, so the ISO code lookup
        // runs in that case too.
        if (commercialUom == null) {
            // second call get by iso code
            commercialUom = getCommercialUomByIsoCode(uomIdOrIsoCode, locale);
        }

        return commercialUom;
    }

    /**
     * Sets the uom domain service
     * 
     * @param uomDomainService
     *            UomDomainServiceInterface
     */
    public void setUomDomainService(UomDomainServiceInterface uomDomainService) {
        this.uomDomainService = uomDomainService;
    }

    /**
     * Returns the commercialUom for the specified uom id. If no commercial uom
     * configured for the specified uom is found, than it returns null else it
     * returns the commercial uom for the preferred locale or, if none matches,
     * the last commercial uom found
     * 
     * @param uomId
     *            Uom id for which the commercial uom is desired to retrieve
     * @param locale
     *            preferred locale
     * @return the commercial uom if one configured for the specified uom id
     *         otherwise null
     */
    private String getCommercialUomByUomId(String uomId, String locale) {
        FindCommercialUomResponse findCommercialUomResponse = uomDomainService
                .findCommercialUomByUomIdAndLocale(uomId, locale);

        if (findCommercialUomResponse != null) {
            String commercialUom = null;
            List<CommercialUomResponseType> commercialUomResponseTypes = findCommercialUomResponse
                    .getCommercialUomResponseTypeList();
            // Locales are compared ignoring case. Example: rows (EN, "PC") and (DE, "ST") with
            // locale "de" give "ST". With "fr", no row matches and the last row's "ST" is
            // returned. A null locale never matches.
            for (CommercialUomResponseType commercialUomResponseType : commercialUomResponseTypes) {
                String selectedLocale = commercialUomResponseType.getLocale();
                if (selectedLocale != null && selectedLocale.equalsIgnoreCase(locale)) {
                    return commercialUomResponseType.getCommercialUom();
                }
                // The last value seen is kept as the fallback, so the result depends on the
                // query's row order.
                commercialUom = commercialUomResponseType.getCommercialUom();
            }
            // Null when the list is empty.
            return commercialUom;
        }
        return null;
    }

    /**
     * Returns the commercialUom for the specified iso code. If no uom id is
     * configured for the specified iso code, than it returns null else it
     * looks up the commercial uom of the ERP primary uom id or, if none is
     * marked primary, of the first uom id found
     * 
     * @param isoCode
     *            iso for which the commercial uom is desired to retrieve
     * @param locale
     *            preferred locale
     * @return the commercial uom if one configured for the specified iso code
     *         otherwise null
     */
    private String getCommercialUomByIsoCode(String isoCode, String locale) {
        FindUomIdByIsoCodeResponse findUomIdByIsoCodeResponse = uomDomainService
                .findUomIdByIsoCode(isoCode);
        if (findUomIdByIsoCodeResponse == null) {
            return null;
        }

        String uomId = null;
        List<FindUomIdByIsoCodeResponseType> findUomIdByIsoCodeResponseTypes = findUomIdByIsoCodeResponse
                .getFindUomIdByIsoCodeResponseTypeList();
        for (FindUomIdByIsoCodeResponseType findUomIdByIsoCodeResponseType : findUomIdByIsoCodeResponseTypes) {
            // The first uom id is remembered as the fallback for when no row is flagged primary.
            if (uomId == null) {
                uomId = findUomIdByIsoCodeResponseType.getUomId();
            }
            String erpPrimery = findUomIdByIsoCodeResponseType.getErpPrimary();
            // Only the value "true", in any case, marks a primary. The first primary row wins and
            // later ones are ignored.
            if (erpPrimery != null && erpPrimery.equalsIgnoreCase("true")) {
                uomId = findUomIdByIsoCodeResponseType.getUomId();
                return getCommercialUomByUomId(uomId, locale);

            }
        }
        // With an empty list, uomId is still null here and the lookup runs with a null id.
        return getCommercialUomByUomId(uomId, locale);
    }
}
