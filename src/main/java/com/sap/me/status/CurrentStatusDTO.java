/*
 * Serializable pair of a DomainEnum selected value and a string selectByValue. Both are null until
 * set, and the class enforces no link between them.
 */
package com.sap.me.status;

import com.sap.me.plant.DomainEnum;

import java.io.Serializable;

public class CurrentStatusDTO implements java.io.Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    private static final long serialVersionUID = 8571498490418896098L;

    private DomainEnum selectedValue = null;

    private String selectByValue = null;

    public DomainEnum getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(DomainEnum selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getSelectByValue() {
        return selectByValue;
    }

    public void setSelectByValue(String selectByValue) {
        this.selectByValue = selectByValue;
    }
}
