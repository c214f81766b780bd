package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a DCParameterWithParametricResponse.
 * 
 * 
 * <p>Java class for DCParameterWithParametricResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParameterWithParametricResponse", propOrder = {
    "parametricMeasureList"
})
public class DCParameterWithParametricResponse
    extends DCParameter
    implements Serializable
{

    // equals and hashCode come from DCParameter and compare ref only, so two instances with
    // different measure lists are still equal.
    private static final long serialVersionUID = 1001L;
    @CollectionElementType(ParametricMeasureResponse.class)
    protected List<ParametricMeasureResponse> parametricMeasureList;

    public DCParameterWithParametricResponse() {
    }

    // Only the base fields are set here. The measure list stays null until the getter creates it.
    public DCParameterWithParametricResponse(String ref, String dcGroupRef, String parameterName, ParameterDataType dataType, String status, boolean allowMissingValue, String prompt, BigDecimal minValue, BigDecimal maxValue, BigDecimal sequence, boolean performSPC, ParameterDisplayChart displayChart, String description, String units, String spcChartRef, boolean displayDataInformation, boolean overrideMinMax, String valueMask, String expressionBuilder, BigDecimal requiredDataEntries, BigDecimal optionalDataEntries, boolean shortRun, String scriptRef, String booleanZeroValue, String booleanOneValue, boolean softLimitCheck) {
    	super(ref, dcGroupRef, parameterName, dataType, status, allowMissingValue, prompt, minValue, maxValue, sequence, performSPC, displayChart, description, units, spcChartRef, displayDataInformation, overrideMinMax, valueMask, expressionBuilder, requiredDataEntries, optionalDataEntries, shortRun, scriptRef, booleanZeroValue, booleanOneValue, softLimitCheck);
		
    }
    /**
     * Gets the value of the parametricMeasureList property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametricMeasureList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ParametricMeasureResponse }
     * </p>
     * 
     */
    @CollectionElementType(ParametricMeasureResponse.class)
    public List<ParametricMeasureResponse> getParametricMeasureList() {
        // Never returns null and hands out the live list, so additions change this object.
        if (parametricMeasureList == null) {
            parametricMeasureList = new ArrayList<ParametricMeasureResponse>();
        }
        return this.parametricMeasureList;
    }
	// Stores the given list itself, not a copy. Null is accepted and later replaced with an empty
	// list by the getter.
	public void setParametricMeasureList(
			List<ParametricMeasureResponse> parametricMeasureList) {
		this.parametricMeasureList = parametricMeasureList;
	}

}
