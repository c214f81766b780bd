/*
 * Fills a property whose concrete response class is chosen from the markers present in the Data.
 * Once a class is chosen, MapperFactory maps the whole Data into it and the property's setter is
 * invoked by reflection. When writing out, the value's runtime class picks the ClassMapper, which
 * is bound to this mapper's parent.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.SfcCompletePendingResponse;
import com.sap.me.nonconformance.SfcDoneResponse;
import com.sap.me.nonconformance.SfcFutureHoldResponse;
import com.sap.me.nonconformance.SfcHoldResponse;
import com.sap.me.nonconformance.SfcNoDispositionResponse;
import com.sap.me.nonconformance.SfcQueueResponse;
import com.sap.me.nonconformance.SfcReturnResponse;
import com.sap.me.nonconformance.SfcScrapResponse;
import com.sap.me.nonconformance.SfcTransferResponse;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class SfcRoutingResponsePropertyMapper extends InlineBeanPropertyMapper {

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;
        }

        Class dtoClass;

        // All markers are read first. The order of the checks below sets which one takes
        // precedence.
        Data queuedSteps = (Data) originalData.get("QUEUED_STEPS");
        BOHandle holdStatusHandle = originalData.getHandle("SFC_HOLD_STATUS_BO");
        BOHandle futureHoldStatusHandle = originalData.getHandle("SFC_FUTURE_HOLD_STATUS_BO");
        boolean done = originalData.getBoolean("DONE", 0, false);
        String transferred = originalData.getString("TRANSFERRED", null);
        boolean scrapped = originalData.getBoolean("SCRAPPED", 0, false);
        boolean returnedToSite = originalData.getBoolean("RETURNED_TO_SITE", 0, false);
        Data buyoffs = (Data) originalData.get("BUYOFFS");
        // "complete_pending" must match exactly. A missing STEP_STATUS defaults to "" and does not
        // match.
        boolean samplingCompletePending = "complete_pending".equals(originalData.getString("STEP_STATUS", ""));

        // Queued steps beat every other marker, and within them a current hold beats a future
        // hold. Data with QUEUED_STEPS and DONE=true but no hold handles maps to SfcQueueResponse.
        if (queuedSteps != null) {
            if (holdStatusHandle != null) {
                dtoClass = SfcHoldResponse.class;
            } else if (futureHoldStatusHandle != null) {
                dtoClass = SfcFutureHoldResponse.class;
            } else {
                dtoClass = SfcQueueResponse.class;
            }
        } else if (scrapped) {
            dtoClass = SfcScrapResponse.class;
        } else if ((transferred != null && transferred.length() > 0)) {
            dtoClass = SfcTransferResponse.class;
        } else if (returnedToSite) {
            dtoClass = SfcReturnResponse.class;
        } else if (done) {
            dtoClass = SfcDoneResponse.class;
        } else if (buyoffs != null) {
            dtoClass = SfcCompletePendingResponse.class;
        } else if (samplingCompletePending) {
            dtoClass = SfcNoDispositionResponse.class;
        } else {
            // If no marker is present, the mapping fails with a MappingException that has no
            // message.
            throw new MappingException();
        }

        Object value = MapperFactory.mapToVO(originalData, dtoClass);

        try {
            // The setter must accept the chosen class. A type mismatch comes out as
            // IllegalArgumentException and is wrapped in MappingException like the other
            // reflection failures.
            pd.getWriteMethod().invoke(resultVO, value);
        } catch (IllegalArgumentException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }

    protected Data createNestedData(PropertyDescriptor pd, Object value) {
        // The value's runtime class is used, not the declared property type. An SfcScrapResponse
        // value therefore goes through its own mapper and gets the SCRAPPED markers.
        Class propertyType = value.getClass();
        ClassMapper mapper = getMapper(propertyType);
        return mapper.mapVOToData(value);
    }

    protected ClassMapper getMapper(Class propertyType) {
        MapperFactory factory = MapperFactory.instance();
        ClassMapper classMapper = factory.getMapper(propertyType);
        if (classMapper != null) {
            // The parent is set only when a mapper was found. A null mapper is returned as is.
            classMapper.setParent(getParent());
        }
        return classMapper;
    }
}
