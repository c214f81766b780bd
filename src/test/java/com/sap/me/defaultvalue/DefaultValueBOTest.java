package com.sap.me.defaultvalue;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Default values of imported rows: the older layer's imports (DXImportCreate) fill the empty columns of each row with
 * the defaults its site defined for the table, read through DefaultValueBO.
 */
public class DefaultValueBOTest {

    private static DefaultValueBOInterface defaultValueBO;

    @BeforeClass
    public static void defaults() throws Exception {
        post(""); // boots the program
        defaultValueBO = (DefaultValueBOInterface) ServiceLocator.getService("DefaultValueBO");
        Data category = new Data("SITE", "1000");
        category.put("TABLE_NAME", "DB_SEQUENCE");
        category.put("DISPLAY_NAME", "Sequences");
        Data columns = new Data();
        String[][] defaults = { { "SEQUENCE_NAME", "ORDER" }, { "VALUE", "1" } };
        for (int i = 0; i < defaults.length; i++) {
            columns.put("COLUMN_NAME", defaults[i][0], i);
            columns.put("DEFAULT_VALUE", defaults[i][1], i);
            columns.put("DISPLAY_NAME", "Sequences", i);
            columns.put("PARENT_PATH", "ROOT", i);
            columns.put("IS_HANDLE", "false", i);
        }
        category.put("DEF_COLUMN_VALUE", columns);
        defaultValueBO.dbCreate(category);
    }

    private static Data sequence(Data rows, int row, String site, String name, String value) {
        rows.put("SITE", site, row);
        rows.put("SEQUENCE_NAME", name, row);
        rows.put("VALUE", value, row);
        return rows;
    }

    @Test
    public void anImportFillsOnlyTheEmptyColumnsWithTheDefaultsOfItsSite() throws Exception {
        Data rows = sequence(new Data(), 0, "1000", "", null);
        sequence(rows, 1, "1000", "LOT", "100");
        BaseDAO.getCRUDService(null, "DB_SEQUENCE").DXImportCreate(rows, null, false);
        assertEquals(Arrays.asList("1000|LOT|100", "1000|ORDER|1"),
                query("SELECT SITE, SEQUENCE_NAME, CAST(\"VALUE\" AS INT) FROM DB_SEQUENCE WHERE SITE = '1000' ORDER BY 2"));
    }

    @Test
    public void aSiteWithoutDefaultsGetsNone() throws Exception {
        try {
            BaseDAO.getCRUDService(null, "DB_SEQUENCE").DXImportCreate(sequence(new Data(), 0, "2000", "SERIAL", null), null, false);
            fail("a row without its required value was imported");
        } catch (BasicBOBeanException expected) {
            assertEquals(10015, expected.getError());
        }
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM DB_SEQUENCE WHERE SITE = '2000'"));
    }

    @Test
    public void theDefaultsAreFoundByDisplayNameAndParentPath() throws Exception {
        Data found = defaultValueBO.getDefaultValues("Sequences", "ROOT");
        assertEquals(2, found.size());
        assertEquals(Arrays.asList("SEQUENCE_NAME", "VALUE"), Arrays.asList(found.getString("COLUMN_NAME", null, 0),
                found.getString("COLUMN_NAME", null, 1)));
    }
}
