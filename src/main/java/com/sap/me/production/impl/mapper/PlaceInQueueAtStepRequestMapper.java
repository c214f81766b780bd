package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.PlaceInQueueAtStepRequest;

import java.beans.PropertyDescriptor;

/**
 * Maps PlaceInQueueAtStepRequest, passing handle properties to the VO as plain strings and adding
 * the SFC routing handle to the data.
 */
public class PlaceInQueueAtStepRequestMapper extends GenericClassMapper {

    /**
     * Construct mapper object.
     */
    public PlaceInQueueAtStepRequestMapper() {
        // Each ref property gets a handle mapper typed to its BO. The two SFC router refs use
        // plain BOHandle.
        registerClassPrivatePM("placementRouterRef", new PlaceInQueueHandleMapper(RouterBOHandle.class));
        registerClassPrivatePM("sfcRef", new PlaceInQueueHandleMapper(SFCBOHandle.class));
        registerClassPrivatePM("placementOperationRef", new PlaceInQueueHandleMapper(OperationBOHandle.class));
        registerClassPrivatePM("entryOperationRef", new PlaceInQueueHandleMapper(OperationBOHandle.class));
        registerClassPrivatePM("reworkSfcRouterRef", new PlaceInQueueHandleMapper(BOHandle.class));
        registerClassPrivatePM("placementSfcRouterRef", new PlaceInQueueHandleMapper(BOHandle.class));
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        Data placeInQueueData = super.mapVOToDataExtension(resultVO, data);
        // Only PlaceInQueueAtStepRequest is accepted. Any other VO raises IllegalArgumentException
        // after the generic mapping has already run.
        if (resultVO instanceof PlaceInQueueAtStepRequest) {
            PlaceInQueueAtStepRequest request = (PlaceInQueueAtStepRequest) resultVO;
            // SFCROUTING_HANDLE is derived from sfcRef alone.
            placeInQueueData.put("SFCROUTING_HANDLE", new SFCRoutingBOHandle(new SFCBOHandle(request.getSfcRef())));
        } else {
            throw new IllegalArgumentException(String.format("The input parameter is not valid. This mapper is intended to use only for 'PlaceInQueueAtStepRequest'. Invalid input %s", resultVO.getClass().getName()));
        }
        return placeInQueueData;
    }

    /**
     * Mapper for handle properties that maps the raw string value to the VO.
     */
    @SuppressWarnings("rawtypes")
    class PlaceInQueueHandleMapper extends TypeHandlePropertyMapper {

        /**
         * Construct mapper object.
         */
        public PlaceInQueueHandleMapper() {
            super();
        }

        /**
         * Construct mapper object.
         */
        public PlaceInQueueHandleMapper(Class boHandleClass) {
            super(boHandleClass);
        }

        /**
         * Map a property from <code>Data</code> to a VO property.
         *
         * @param pd Property descriptor.
         * @param originalData Data instance with a property to map.
         * @param resultVO Destination VO instance.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            // Null data leaves the VO property untouched.
            if (originalData == null) {
                return;
            }
            // write the value only if the property exists in the data
            if (originalData.get(getDataKey(pd)) != null) {
                // The stored value's toString() is written, so the VO receives a string whatever
                // type the data held.
                String resultVOStr = originalData.get(getDataKey(pd)).toString();
                writeValue(pd, resultVO, resultVOStr);
            }
        }
    }
}
