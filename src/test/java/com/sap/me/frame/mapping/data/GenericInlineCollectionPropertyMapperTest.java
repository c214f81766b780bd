package com.sap.me.frame.mapping.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import com.sap.me.frame.Data;

import org.junit.Test;

/** A list of plain values written as rows under one key. */
public class GenericInlineCollectionPropertyMapperTest {

    @Test
    public void mapsEachValueToARowOfANewData() {
        GenericInlineCollectionPropertyMapper mapper = new GenericInlineCollectionPropertyMapper();
        mapper.setKey("SFC");
        Data rows = mapper.mapCollectionToData(Arrays.asList("SFC1", "SFC2"), null);
        assertEquals(Arrays.asList("SFC1", "SFC2"), mapper.mapDataToCollection(rows, String.class));
    }
}
