package com.sap.me.wpmf;

import javax.faces.component.UIData;

/**
 * This backing bean is associated with a table, defined in a jsp page.
 * <br>
 * The config bean must be set before the table is set.
 */
public class TableBackingBean {
    private TableConfigurator configBean = null;
    private UIData table = null;

    public UIData getTable() {
        return table;
    }

    /**
     * Set the table component that is associated with the backing bean.
     * @param table
     */
    public void setTable(UIData table) {
        // setConfigBean must come first, or this throws NullPointerException; the config bean is
        // given null before the new table.
        this.configBean.setTable(null);     // detach the previous table first
        this.configBean.setTable(table);
        this.table = table;
    }
    public TableConfigurator getConfigBean() {
        return configBean;
    }
    public void setConfigBean(TableConfigurator conigBean) {
        this.configBean = conigBean;
    }

}
