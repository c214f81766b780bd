/*
 * Business exception with error code 15350 that records a data field and a component; both are set
 * only through the constructor, since the class offers getters and no setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class AssemblyTsmExpiredException  extends BusinessException
{
    private static final long serialVersionUID = 1L;
    private static int ERR_CODE = 15350;

    private String dataField;
    private String component;
    
    public AssemblyTsmExpiredException(String dataField, String component)
    {
        super(ERR_CODE);
        this.dataField = dataField;
        this.component = component;
    }
    
    public String getDataField()
    {
        return this.dataField;
    }
    
    public String getComponent()
    {
        return this.component;
    }
}
