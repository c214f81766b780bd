/*
 * Reads, deletes and saves RMA data value records by example, and reads shop order SFC plans by
 * example. Each method flat-maps the incoming value object onto a domain object and uses it as the
 * example for the matching domain service. For RMA data the value in dataAttr is cleared from the
 * example before reading, so records match on their other fields whatever their value;
 * saveRmaDataValues relies on this to update an existing record's value instead of creating a
 * second record.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.RmaDataValueConfiguration;
import com.sap.me.demand.RmaDataValueExample;
import com.sap.me.demand.RmaDataValueServiceInterface;
import com.sap.me.demand.ShopOrderSfcPlanConfiguration;
import com.sap.me.demand.domain.RmaDataDO;
import com.sap.me.demand.domain.ShopOrderSfcPlanDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class RmaDataValueService implements RmaDataValueServiceInterface {

    /**
     * Needed by every RMA data method; null until its setter is called.
     */
    private DomainServiceInterface<RmaDataDO> rmaDataDomainService = null;
    /**
     * Used only by findShopOrderSfcPlan; null until its setter is called.
     */
    private DomainServiceInterface<ShopOrderSfcPlanDO> shopOrderSfcPlanDomainService = null;

    /**
     * @param rmaDataDomainService
     *            the rmaDataDomainService to set
     */
    public void setRmaDataDomainService(DomainServiceInterface<RmaDataDO> rmaDataDomainService) {
        this.rmaDataDomainService = rmaDataDomainService;
    }

    public void setShopOrderSfcPlanDomainService(DomainServiceInterface<ShopOrderSfcPlanDO> shopOrderSfcPlanDomainService) {
        this.shopOrderSfcPlanDomainService = shopOrderSfcPlanDomainService;
    }

    public Collection<RmaDataValueConfiguration> findRmaDataValues(RmaDataValueExample example) {
        RmaDataDO rmaDataDO = new RmaDataDO();
        BeanMappingUtils.map(example, rmaDataDO, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
        rmaDataDO.setDataAttr(null);

        Collection<RmaDataDO> result = rmaDataDomainService.readByExample(rmaDataDO, new DomainFilterType[] {});

        return BeanMappingUtils.mapCollection(result, RmaDataValueConfiguration.class, new BeanMapperFlag[] {});
    }

    /**
     * With a non-empty ref, deletes the single record read by that id; otherwise deletes every
     * record matching the example apart from its value. The result holds one copy of the example
     * per deleted record, not the records themselves: three matches give three identical entries,
     * none give an empty list.
     */
    public Collection<RmaDataValueConfiguration> deleteRmaDataValues(RmaDataValueExample example) throws BusinessException {

        ArrayList<RmaDataValueConfiguration> result = new ArrayList<RmaDataValueConfiguration>();

        RmaDataDO rmaDataDO;
        if (example.getRef() != null && !"".equals(example.getRef())) {
            rmaDataDO = rmaDataDomainService.readById(example.getRef());

            rmaDataDomainService.delete(rmaDataDO);
            RmaDataValueConfiguration object = new RmaDataValueConfiguration();
            BeanMappingUtils.map(example, object, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
            result.add(object);
        } else {
            rmaDataDO = new RmaDataDO();
            BeanMappingUtils.map(example, rmaDataDO, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
            rmaDataDO.setDataAttr(null);

            Collection<RmaDataDO> examples = rmaDataDomainService.readByExample(rmaDataDO,
                    new DomainFilterType[] {});
            for (RmaDataDO rmaData : examples) {
                rmaDataDomainService.delete(rmaData);
                RmaDataValueConfiguration object = new RmaDataValueConfiguration();
                BeanMappingUtils.map(example, object, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
                result.add(object);
            }
        }

        return result;
    }

    /**
     * Each entry with no match is created and each with one match has that record's value updated;
     * an entry matching two or more records is neither saved nor returned, so the result can be
     * shorter than the input.
     */
    public Collection<RmaDataValueConfiguration> saveRmaDataValues(Collection<RmaDataValueConfiguration> dataValues) throws BusinessException {
        ArrayList<RmaDataValueConfiguration> result = new ArrayList<RmaDataValueConfiguration>();

        RmaDataDO rmaDataDO = null;
        Collection<RmaDataDO> examples = null;
        String value = null;

        for (RmaDataValueConfiguration dataValue : dataValues) {
            rmaDataDO = new RmaDataDO();
            BeanMappingUtils.map(dataValue, rmaDataDO, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
            // The value is set aside so the lookup ignores it, then restored so a record created
            // here keeps it.
            value = rmaDataDO.getDataAttr();
            rmaDataDO.setDataAttr(null);
            examples = rmaDataDomainService.readByExample(rmaDataDO, new DomainFilterType[] {});
            rmaDataDO.setDataAttr(value);
            if (examples.isEmpty()) {
                rmaDataDomainService.create(rmaDataDO);
                RmaDataValueConfiguration object = new RmaDataValueConfiguration();
                BeanMappingUtils.map(rmaDataDO, object, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
                result.add(object);
            } else if (examples.size() == 1) {
                RmaDataDO existDO = examples.iterator().next();
                // Only the value changes; the stored record's other fields stay as read.
                existDO.setDataAttr(value);
                rmaDataDomainService.update(existDO);
                RmaDataValueConfiguration object = new RmaDataValueConfiguration();
                // Mapped from the object built from the input rather than the updated record, so
                // the entry carries the input's fields.
                BeanMappingUtils.map(rmaDataDO, object, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
                result.add(object);
            }
        }

        return result;
    }

    /**
     * Unlike the RMA data finders, no field is cleared from the example before the read.
     */
    public Collection<ShopOrderSfcPlanConfiguration> findShopOrderSfcPlan(ShopOrderSfcPlanConfiguration example) {
        ShopOrderSfcPlanDO exampleDO = new ShopOrderSfcPlanDO();
        BeanMappingUtils.map(example, exampleDO, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
        Collection<ShopOrderSfcPlanDO> readResult = shopOrderSfcPlanDomainService.readByExample(exampleDO, new DomainFilterType[] {});
        return BeanMappingUtils.mapCollection(readResult, ShopOrderSfcPlanConfiguration.class, new BeanMapperFlag[] {});
    }
}
