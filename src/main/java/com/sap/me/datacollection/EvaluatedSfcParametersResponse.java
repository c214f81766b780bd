/*
 * Returns evaluated parameters as a list of EvaluateSfcParameters, the same entry type the request
 * uses. The class declares no constructor, so only the implicit no-argument one exists, and the
 * list is created empty on first read.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluatedSfcParametersResponse", propOrder = {
    "sfcValueList"
})
public class EvaluatedSfcParametersResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(EvaluateSfcParameters.class)
    protected List<EvaluateSfcParameters> sfcValueList;

    @CollectionElementType(EvaluateSfcParameters.class)
    public List<EvaluateSfcParameters> getSfcValueList() {
        // Guarantees callers a non-null list even when nothing has set the field.
        if (sfcValueList == null) {
            sfcValueList = new ArrayList<EvaluateSfcParameters>();
        }
        return this.sfcValueList;
    }

    public void setSfcValueList(List<EvaluateSfcParameters> sfcValueList) {
        this.sfcValueList = sfcValueList;
    }
}
