/*
 * Adjusts the generic class mapping so that SEQUENCE travels as text in Data and as a BigDecimal
 * on RouterStepsInStepGroup.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.RouterStepsInStepGroup;

import java.math.BigDecimal;

/**
 * <code>RouterStepsInStepGroupClassMapper</code> converts the SEQUENCE field between BigDecimal and String.
 *
 */
public class RouterStepsInStepGroupClassMapper extends GenericClassMapper {

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        Data initialData = super.mapVOToDataExtension(resultVO, data);
        if(initialData.getBigDecimal("SEQUENCE") != null) {
            // String concatenation uses BigDecimal.toString, which keeps the scale, so 2.50
            // becomes "2.50"; a value such as 1E+3 stays in exponent form.
            String sequence = initialData.getBigDecimal("SEQUENCE") + "";
            initialData.put("SEQUENCE", sequence);
        }
        return initialData;
    }

    @Override
    public Object mapDataToVO(Data data) throws MappingException {
        Object dtoObject = super.mapDataToVO(data);
        if (dtoObject instanceof RouterStepsInStepGroup) {
            // SEQUENCE, when present in the Data, must be parseable numeric text, because it is passed
            // to new BigDecimal unchecked.
            String sequence = data.getString("SEQUENCE", "");
            RouterStepsInStepGroup stepInStepGroup = (RouterStepsInStepGroup) dtoObject;
            // A missing key yields the default "", so an absent or empty SEQUENCE leaves the
            // sequence set by the generic mapping; "2.50" becomes BigDecimal 2.50.
            if (sequence != null && sequence.length() > 0) {
                stepInStepGroup.setSequence(new BigDecimal(sequence));
            }
            return stepInStepGroup;
        }
        return dtoObject;
    }
}
