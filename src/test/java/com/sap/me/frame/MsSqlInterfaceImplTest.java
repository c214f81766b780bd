package com.sap.me.frame;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** Decimal column values as the SQL Server and HANA implementations hand them on. */
public class MsSqlInterfaceImplTest {

    @Test
    public void trimsTrailingZerosOfASmallDecimal() {
        assertEquals(new BigDecimal("0.00000001"), new MsSqlInterfaceImpl().getBigDecimal(new BigDecimal("0.000000010")));
        assertEquals(new BigDecimal("0.00000001"), new HanaSqlInterfaceImpl().getBigDecimal(new BigDecimal("0.000000010")));
        assertEquals(new BigDecimal("12.5"), new MsSqlInterfaceImpl().getBigDecimal(new BigDecimal("12.500")));
    }
}
