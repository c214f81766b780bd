package com.sap.me.common.mapping.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sap.me.uom.UomConfiguration;
import com.sap.me.uom.UomTranslation;
import com.sap.me.uom.domain.UomDO;
import com.sap.me.uom.domain.UomTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Bean mapping, through the service the program registers. Its callers are other services, which get it by a
 * setter; it takes several arguments, so the XML entry can't call it.
 */
public class BeanMappingServiceTest {

    private static BeanMappingServiceInterface mapping;

    @BeforeClass
    public static void boot() throws Exception {
        host.RunningProgram.post("");
        mapping = (BeanMappingServiceInterface) ServiceLocator.getService("com.sap.me.common.mapping.bean", "BeanMappingService");
    }

    private static UomTranslation translation(String locale, String commercialUom) {
        UomTranslation translation = new UomTranslation();
        translation.setLocale(locale);
        translation.setCommercialUom(commercialUom);
        return translation;
    }

    @Test
    public void theServiceMapsOntoEmptyTargetsWithoutCheckingThem() {
        UomConfiguration config = new UomConfiguration();
        mapping.map(new UomDO(), config);
        assertNull(config.getErpInternalUom());
    }

    @Test
    public void mapCopiesTheSourceOntoTheTargetAndMapCollectionAddsOneNewTargetPerSource() {
        UomConfiguration config = new UomConfiguration();
        config.setErpInternalUom("KG");
        config.setUomIsoCode("KGM");
        UomDO uom = new UomDO();
        uom.setDecimalPlaces("3");
        mapping.map(config, uom);
        assertEquals(Arrays.asList("KG", "KGM", "3"), Arrays.asList(uom.getErpInternalUom(), uom.getUomIsoCode(), uom.getDecimalPlaces()));

        config.setUomIsoCode(null);
        mapping.map(config, uom, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
        assertNull(uom.getUomIsoCode());

        List<UomTDO> targets = new ArrayList<UomTDO>(Arrays.asList(new UomTDO()));
        mapping.mapCollection(Arrays.asList(translation("en", "kg"), translation("de", "Kg")), targets, UomTDO.class);
        assertEquals(3, targets.size());
        assertEquals(Arrays.asList("en", "kg", "de", "Kg"), Arrays.asList(targets.get(1).getLocale(), targets.get(1).getCommercialUom(),
                targets.get(2).getLocale(), targets.get(2).getCommercialUom()));
    }

    @Test
    public void nothingIsMappedFromOrOntoNothing() {
        UomDO uom = new UomDO();
        mapping.map(null, uom);
        mapping.map(new UomConfiguration(), null);
        List<UomTDO> targets = new ArrayList<UomTDO>();
        mapping.mapCollection(new ArrayList<UomTranslation>(), targets, UomTDO.class);
        assertEquals(0, targets.size());
        assertNull(uom.getErpInternalUom());
    }

    @Test
    public void aTargetTypeWithoutAPublicConstructorFails() {
        try {
            mapping.mapCollection(Arrays.asList(translation("en", "kg")), new ArrayList<Integer>(), Integer.class);
            fail("mapped into a type it can't create");
        } catch (BeanMappingException expected) {
        }
    }
}
