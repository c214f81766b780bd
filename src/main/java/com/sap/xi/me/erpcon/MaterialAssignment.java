package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type MaterialAssignment (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialAssignment")
public class MaterialAssignment
{
    protected String material;
    protected String materialAssignmentSequence;
    protected String revision;
    protected String unitOfMeasure;

    public String getMaterial()
    {
        return material;
    }

    public void setMaterial(String value)
    {
        this.material = value;
    }

    public String getMaterialAssignmentSequence()
    {
        return materialAssignmentSequence;
    }

    public void setMaterialAssignmentSequence(String value)
    {
        this.materialAssignmentSequence = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getUnitOfMeasure()
    {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value)
    {
        this.unitOfMeasure = value;
    }
}
