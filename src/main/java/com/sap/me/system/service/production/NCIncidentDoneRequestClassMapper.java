package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.NCContext;
import com.zaltero.model.NCDataRef;
import com.zaltero.model.NCOwner;

/**
 * Adds request-specific property mappers on top of the production defaults registered by the
 * superclass.
 */
public class NCIncidentDoneRequestClassMapper extends ProductionClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    /**
     * <code>NCIncidentDoneRequestClassMapper</code> constructor.
     */
    public NCIncidentDoneRequestClassMapper() {
        // With no data key given, both step references store their STEP_ID under the property's
        // own data key.
        registerClassPrivatePM( "routerStepRef", new VORef2StringPropertyMapper( "STEP_ID" ) );
        registerClassPrivatePM( "futureHoldStep", new VORef2StringPropertyMapper( "STEP_ID" ) );
        // The NC data list is mapped through the bean named "NCDataRefArrayMapper".
        registerClassPrivatePM( "NCDataList", new BeanPropertyMapper( "NCDataRefArrayMapper" ) );
        registerClassPrivatePM( NCOwner.class, new GBOPropertyMapper( NCOwner.class ) );
        registerClassPrivatePM( NCContext.class, new GBOPropertyMapper( NCContext.class ) );
        // sizeColumn is neither written to Data nor read back into the request.
        registerClassPrivatePM( "sizeColumn", new VoidPropertyMapper() );
    }

    /**
     * Maps an Array of NCDataRef to Data. Typically this is used to map the NCDataList field
     * on a collect nonconformance request.
     */
    public static class NCDataRefMapper extends GenericClassMapper {
        /**
         * Only mapVOToData uses this key. mapDataToVO always reads "HANDLE".
         */
        private String keyInData = "HANDLE";

        /**
         * @param data
         * @return Object[] of NCDataRef objects
         * @throws MappingException
         */
        public Object mapDataToVO( Data data ) throws MappingException {
            // Null or empty data gives null, not an empty array.
            if (data == null || data.size() == 0) return null;
            NCDataRef[] array = new NCDataRef[data.size()];
            for( int i=0; i < data.size(); i++ ) {
                array[i] = NCDataPropertyMapper.mapToReference( data.getHandle( "HANDLE", i ) );
            }
            return array;
        }

        /**
         * @param vo
         * @return data
         * @throws MappingException
         */
        public Data mapVOToData( Object vo ) throws MappingException {
            Data result = new Data();
            // A null array is treated as empty, which gives an empty Data.
            NCDataRef[] array = (vo == null) ? (new NCDataRef[0]) : (NCDataRef[])vo;
            for( int i=0; i < array.length; i++ ) {
                result.put( getKeyInData(), NCDataPropertyMapper.mapToHandle( array[i] ), i );
            }
            return result;
        }

        /**
         * @return keyInData, field name in the Data to map to, default is "HANDLE"
         */
        public String getKeyInData() {
            return keyInData;
        }

        /**
         * @param keyInData, field name in the Data to map to, default is "HANDLE"
         */
        public void setKeyInData( String keyInData ) {
            this.keyInData = keyInData;
        }

    }

}
