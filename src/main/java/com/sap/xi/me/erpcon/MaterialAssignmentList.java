package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type MaterialAssignmentList (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialAssignmentList")
public class MaterialAssignmentList
{
    protected List<MaterialAssignment> materialAssignment;

    public List<MaterialAssignment> getMaterialAssignment()
    {
        if (materialAssignment == null)
        {
            materialAssignment = new ArrayList<>();
        }
        return materialAssignment;
    }

    public void setMaterialAssignment(List<MaterialAssignment> value)
    {
        this.materialAssignment = value;
    }
}
