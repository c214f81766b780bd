/*
 * Looks up RMA number records for the current site by example, works out the next suffixed
 * revision of an RMA number, and moves a shop order's RMA data onto a different RMA number. The
 * three finders share one path: build an RmaNumberDO example with the site from CommonMethods,
 * copy request fields onto it, read it through the domain service and convert each hit with
 * createBasicConfiguration. generateRMANumberWithSuffix reaches the mask finder through the
 * injected factory and caps its result by the MaxLength annotation on RmaNumberDO's rmaNumber
 * field. Both setters must be called before use.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.FindRmaNumberByKeyFieldsRequest;
import com.sap.me.demand.FindRmaNumberByMaskRequest;
import com.sap.me.demand.FindRmaNumberByShopOrderRequest;
import com.sap.me.demand.GenerateRMANumberWithSuffixRequest;
import com.sap.me.demand.RMANumberBOHandle;
import com.sap.me.demand.RMANumberConfigurationServiceInterface;
import com.sap.me.demand.ReassignRmaDataToNewRmaNumberRequest;
import com.sap.me.demand.RmaNumberBasicConfiguration;
import com.sap.me.demand.domain.RmaDataDO;
import com.sap.me.demand.domain.RmaNumberDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.RevisionHelper;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class RMANumberConfigurationService implements RMANumberConfigurationServiceInterface {

    private static final Logger logger = Logger.getLogger(RMANumberConfigurationService.class.getName());

    /**
     * Reads, creates and deletes RmaNumberDO records; null until setDomainService is called, and
     * the finders and the reassignment all need it.
     */
    private DomainServiceInterface<RmaNumberDO> domainService = null;
    /**
     * generateRMANumberWithSuffix calls the mask finder on this factory's getService result rather
     * than directly on this instance.
     */
    private FactoryServiceInterface<RMANumberConfigurationServiceInterface> rmaNumberConfigurationService;

    /**
     * Returns one configuration per record matching the site, the mapped request fields and the
     * exact RMA number; on no match it returns the immutable Collections.EMPTY_LIST, so callers
     * must not add to the result.
     */
    public Collection<RmaNumberBasicConfiguration> findRMANumberByKeyFields(FindRmaNumberByKeyFieldsRequest request)
            throws BusinessException {
        RmaNumberDO rmaNumberDO = new RmaNumberDO();
        rmaNumberDO.setSite(CommonMethods.getSite());
        BeanMappingUtils.map(request, rmaNumberDO, new BeanMapperFlag[]{});
        // Set after the bean mapping, so the example carries the request's RMA number even if the
        // mapping set something else.
        rmaNumberDO.setRmaNumber(request.getRmaNumber());
        Collection<RmaNumberDO> searchResult = domainService.readByExample(rmaNumberDO, new DomainFilterType[] {});
        if (searchResult == null || searchResult.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            Collection<RmaNumberBasicConfiguration> result = new ArrayList<RmaNumberBasicConfiguration>();
            for (RmaNumberDO rmaDO : searchResult) {
                result.add(createBasicConfiguration(rmaDO));
            }
            return result;
        }
    }

    /**
     * reassignRmaDataToNewRmaNumber uses this lookup to find the record attached to a shop order.
     */
    @Override
    public Collection<RmaNumberBasicConfiguration> findRMANumberByShopOrder(FindRmaNumberByShopOrderRequest request)
            throws BusinessException {
        RmaNumberDO rmaNumberDO = new RmaNumberDO();
        rmaNumberDO.setSite(CommonMethods.getSite());
        BeanMappingUtils.map(request, rmaNumberDO, new BeanMapperFlag[]{});
        rmaNumberDO.setShopOrderRef(request.getShopOrderRef());
        Collection<RmaNumberDO> searchResult = domainService.readByExample(rmaNumberDO, new DomainFilterType[] {});
        if (searchResult == null || searchResult.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            Collection<RmaNumberBasicConfiguration> result = new ArrayList<RmaNumberBasicConfiguration>();
            for (RmaNumberDO rmaDO : searchResult) {
                result.add(createBasicConfiguration(rmaDO));
            }
            return result;
        }
    }

    public void setDomainService(DomainServiceInterface<RmaNumberDO> domainService) {
        this.domainService = domainService;
    }

    /**
     * Copies the domain object's properties flat into a new configuration, then sets ref to the
     * record id so callers get the record's key with its fields.
     */
    private RmaNumberBasicConfiguration createBasicConfiguration(RmaNumberDO rmaNumberDO) {
        RmaNumberBasicConfiguration rmaNumberBasicConf = new RmaNumberBasicConfiguration();
        BeanMappingUtils.map(rmaNumberDO, rmaNumberBasicConf, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
        rmaNumberBasicConf.setRef(rmaNumberDO.getId());
        return rmaNumberBasicConf;
    }

    @Override
    public Collection<RmaNumberBasicConfiguration> findRMANumberByMask(FindRmaNumberByMaskRequest request)
            throws BusinessException {
        RmaNumberDO rmaNumberDO = new RmaNumberDO();
        rmaNumberDO.setSite(CommonMethods.getSite());
        BeanMappingUtils.map(request, rmaNumberDO, new BeanMapperFlag[]{});
        // The request number must be non-null, as it seeds the StringBuffer; RMA1 becomes RMA1%.
        // generateRMANumberWithSuffix cuts RMA1.length() leading characters off each hit, so it
        // expects hits that begin with the requested number.
        rmaNumberDO.setRmaNumber(new StringBuffer(request.getRmaNumber()).append("%").toString());
        Collection<RmaNumberDO> searchResult = domainService.readByExample(rmaNumberDO, new DomainFilterType[] {});
        if (searchResult == null || searchResult.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            Collection<RmaNumberBasicConfiguration> result = new ArrayList<RmaNumberBasicConfiguration>();
            for (RmaNumberDO rmaDO : searchResult) {
                result.add(createBasicConfiguration(rmaDO));
            }
            return result;
        }
    }

    /**
     * Returns the next suffixed revision of the requested number, or the number itself when
     * nothing matches the mask, when the plain number has no record, or when the revision would be
     * too long. The plain number is collected as number-0, and a stored number counts as a
     * revision when its text after the requested number splits on - into exactly two parts whose
     * second is a valid number.
     */
    public String generateRMANumberWithSuffix(GenerateRMANumberWithSuffixRequest request) throws BusinessException {
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        String rmaNumber = request.getRmaNumber();
        FindRmaNumberByMaskRequest findRequest = new FindRmaNumberByMaskRequest();
        findRequest.setRmaNumber(rmaNumber);
        String result = rmaNumber;
        Collection<RmaNumberBasicConfiguration> rmaNumbers = rmaNumberConfigurationService.getService()
                .findRMANumberByMask(findRequest);
        if (!rmaNumbers.isEmpty()) {
            Data rmaNumbersData = new Data();
            int i = 0;
            for (RmaNumberBasicConfiguration rmaNumberBasicConfiguration : rmaNumbers) {
                if (rmaNumber.equals(rmaNumberBasicConfiguration.getRmaNumber())) {
                    // RMA1 is stored as RMA1-0; the check after the loop uses this entry to tell
                    // that the plain number exists.
                    rmaNumbersData.put("REVISION", new StringBuffer(rmaNumberBasicConfiguration.getRmaNumber()).append("-0").toString(), i++);
                }
                // Worked cases for RMA1: RMA1-2 leaves -2, splitting into an empty string and 2,
                // so it is kept; RMA1 and RMA12 each give one part; RMA1-2-3 gives three; RMA1-x
                // fails the number check.
                String[] split = rmaNumberBasicConfiguration.getRmaNumber().substring(rmaNumber.length()).split("-");
                // lets not include "-things" as revisions
                if (split.length == 2 && numberService.isValidNumber(NumberFormatStyle.NUMBER, split[1])) {
                    rmaNumbersData.put("REVISION", rmaNumberBasicConfiguration.getRmaNumber(), i++);
                }
            }
            // With only suffixed numbers stored and no plain RMA1 record, the result stays RMA1.
            if (rmaNumbersData.size() > 0 && rmaNumbersData.find("REVISION", new StringBuffer(rmaNumber).append("-0").toString()) != null) {
                String latestInnerRevision = RevisionHelper.getLatestInnerRevision(rmaNumbersData);
                result = RevisionHelper.increaseRevision(latestInnerRevision);
                // If the limit could not be read it is 0, so every revision falls back to the
                // plain number.
                if (result.length() > getRMANumberFieldValueMaxLength()) {
                    result = rmaNumber;
                }
            }
        }
        return result;
    }

    /**
     * Reads the limit by reflection; on SecurityException or NoSuchFieldException it logs a
     * warning and returns 0.
     */
    private int getRMANumberFieldValueMaxLength() {
        int result = 0;

        try {
            result = RmaNumberDO.class.getDeclaredField("rmaNumber").getAnnotation(MaxLength.class).value();
        } catch (SecurityException e) {
            logger.warning(e.getMessage());
        } catch (NoSuchFieldException e) {
            logger.warning(e.getMessage());
        }

        return result;
    }

    public void setRmaNumberConfigurationService(
            FactoryServiceInterface<RMANumberConfigurationServiceInterface> rmaNumberConfigurationService) {
        this.rmaNumberConfigurationService = rmaNumberConfigurationService;
    }

    /**
     * Does nothing when the shop order has no RMA number or already uses the requested one; only
     * the first number found is considered, and the request's number must be non-null for the
     * comparison.
     */
    @Override
    public void reassignRmaDataToNewRmaNumber(ReassignRmaDataToNewRmaNumberRequest request) throws BusinessException {
        FindRmaNumberByShopOrderRequest findRmaNumberByShopOrderRequest = new FindRmaNumberByShopOrderRequest();
        findRmaNumberByShopOrderRequest.setShopOrderRef(request.getShopOrderRef());
        Collection<RmaNumberBasicConfiguration> rmaNumberBasicConfigurationList = findRMANumberByShopOrder(findRmaNumberByShopOrderRequest);

        if (!Utils.isEmpty(rmaNumberBasicConfigurationList)) {
            RmaNumberBasicConfiguration rmaNumberBasicConfiguration = rmaNumberBasicConfigurationList.iterator().next();
            if (!request.getRmaNumber().equals(rmaNumberBasicConfiguration.getRmaNumber())) {
                RmaNumberDO oldRmaNumberDO = new RmaNumberDO();
                RmaNumberDO newRmaNumberDO = new RmaNumberDO();

                oldRmaNumberDO.setSite(CommonMethods.getSite());
                // The example is rebuilt from the found configuration plus site and shop order so
                // the read returns the full domain object with the RMA data list used below.
                BeanMappingUtils.map(rmaNumberBasicConfiguration, oldRmaNumberDO, new BeanMapperFlag[] {});
                oldRmaNumberDO.setShopOrderRef(request.getShopOrderRef());

                Collection<RmaNumberDO> searchResult = domainService.readByExample(oldRmaNumberDO, new DomainFilterType[] {});
                // iterator().next() throws NoSuchElementException if this read finds nothing.
                RmaNumberDO removeRmaNumberDO = searchResult.iterator().next();

                List<RmaDataDO> oldRmaDataList = removeRmaNumberDO.getRmaDataList();
                List<RmaDataDO> newRmaDataList = new ArrayList<RmaDataDO>();

                // Each copy keeps the old row's fields but points rmaNumberRef at a handle built
                // from the old site, the requested number and the shop order, so the rows belong
                // to the record created below.
                for (RmaDataDO oldRmaDataDO : oldRmaDataList) {
                    RmaDataDO newRmaDataDO = new RmaDataDO();
                    newRmaDataDO.setRmaNumberRef(new RMANumberBOHandle(removeRmaNumberDO.getSite(), request.getRmaNumber(),
                            new BOHandle(request.getShopOrderRef())).toString());
                    newRmaDataDO.setCustomFieldList(oldRmaDataDO.getCustomFieldList());
                    newRmaDataDO.setDataAttr(oldRmaDataDO.getDataAttr());
                    newRmaDataDO.setDataField(oldRmaDataDO.getDataField());
                    newRmaDataDO.setRequired(oldRmaDataDO.getRequired());
                    newRmaDataDO.setRmaContextGbo(oldRmaDataDO.getRmaContextGbo());
                    newRmaDataDO.setSequence(oldRmaDataDO.getSequence());
                    newRmaDataDO.setValidationType(oldRmaDataDO.getValidationType());
                    newRmaDataList.add(newRmaDataDO);
                }

                // The copies are built before this delete because their values come from the
                // record being removed.
                domainService.delete(removeRmaNumberDO);

                newRmaNumberDO.setSite(removeRmaNumberDO.getSite());
                newRmaNumberDO.setRmaNumber(request.getRmaNumber());
                newRmaNumberDO.setShopOrderRef(request.getShopOrderRef());
                newRmaNumberDO.setRmaDataList(newRmaDataList);

                domainService.create(newRmaNumberDO);
            }
        }
    }
}
