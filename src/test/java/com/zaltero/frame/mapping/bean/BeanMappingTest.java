package com.zaltero.frame.mapping.bean;

import static org.junit.Assert.assertEquals;

import com.sap.me.uom.UomConfiguration;
import com.sap.me.uom.UomTranslation;
import com.sap.me.uom.domain.UomDO;
import com.sap.me.uom.domain.UomTDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BeanMappingTest {

    @Test
    public void mapsAnApiConfigurationToItsDomainObjectAndBack() {
        UomConfiguration config = new UomConfiguration();
        config.setRef("UomBO:1000,KG");
        config.setErpInternalUom("KG");
        config.setUomIsoCode("KGM");
        UomTranslation translation = new UomTranslation();
        translation.setLocale("de");
        translation.setCommercialUom("KG");
        config.getUomTranslationsList().add(translation);

        UomDO uom = BeanMappingUtils.map(config, UomDO.class);
        assertEquals("UomBO:1000,KG", uom.getId());
        assertEquals("KGM", uom.getUomIsoCode());
        UomTDO mapped = uom.getUomTranslationsList().get(0);
        assertEquals("de", mapped.getLocale());
        assertEquals("KG", mapped.getCommercialUom());

        UomConfiguration back = BeanMappingUtils.map(uom, UomConfiguration.class);
        assertEquals("UomBO:1000,KG", back.getRef());
        assertEquals("KG", back.getUomTranslationsList().get(0).getCommercialUom());
    }

    @Test
    public void overwrittenElementsReplaceAReadOnlyListThroughItsSetter() {
        Names source = new Names();
        source.setNames(new ArrayList<String>(Arrays.asList("B")));
        Names destination = new Names();
        destination.setNames(Collections.unmodifiableList(Arrays.asList("A")));

        BeanMappingUtils.map(source, destination, BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);

        assertEquals(Arrays.asList("B"), destination.getNames());
    }

    public static class Names {
        private List<String> names;

        public List<String> getNames() {
            return names;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }
    }
}
