package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemDPMO (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDPMO")
public class ItemDPMO
{
    protected DPMOCategoryRef dpmoCategoryRef;
    protected Boolean forAllDpmoCategories;
    protected Boolean forAllOperations;
    protected OperationRef operationRef;
    protected ItemRef itemRef;

    public DPMOCategoryRef getDpmoCategoryRef()
    {
        return dpmoCategoryRef;
    }

    public void setDpmoCategoryRef(DPMOCategoryRef value)
    {
        this.dpmoCategoryRef = value;
    }

    public Boolean isForAllDpmoCategories()
    {
        return forAllDpmoCategories;
    }

    public Boolean getForAllDpmoCategories()
    {
        return forAllDpmoCategories;
    }

    public void setForAllDpmoCategories(Boolean value)
    {
        this.forAllDpmoCategories = value;
    }

    public Boolean isForAllOperations()
    {
        return forAllOperations;
    }

    public Boolean getForAllOperations()
    {
        return forAllOperations;
    }

    public void setForAllOperations(Boolean value)
    {
        this.forAllOperations = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }
}
