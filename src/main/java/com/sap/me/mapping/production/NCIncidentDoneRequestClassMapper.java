/*
 * Maps the request that closes a nonconformance incident. It adds property mappers for step
 * references, the nc data collection, owner and context objects, and the sizeColumn property on
 * top of the shared production mappings. The nested NCDataRefMapper converts single NCDataRef
 * elements to and from a one-entry Data through NCDataPropertyMapper.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.NCContext;
import com.sap.xi.me.NCDataRef;
import com.sap.xi.me.Owner;

public class NCIncidentDoneRequestClassMapper
extends ProductionClassMapper
{
	public static final String classRevision = "$Revision$";


	public NCIncidentDoneRequestClassMapper()
	{
		// Both step references are flattened to a plain string under the STEP_ID key instead of a
		// handle.
		registerClassPrivatePM("routerStepRef", new VORef2StringPropertyMapper("STEP_ID"));
		registerClassPrivatePM("futureHoldStep", new VORef2StringPropertyMapper("STEP_ID"));
		
		// Each element of the ncData list is mapped by a collection mapper rather than by the
		// NCDataRef class mapping inherited from ProductionClassMapper.
		registerClassPrivatePM("ncData", new CollectionPropertyMapper());
		
		registerClassPrivatePM(Owner.class, new GBOPropertyMapper(Owner.class));
		registerClassPrivatePM(NCContext.class, new GBOPropertyMapper(NCContext.class));
		
		// sizeColumn is bound to VoidPropertyMapper instead of the default mapping for its type.
		registerClassPrivatePM("sizeColumn", new VoidPropertyMapper());
	}

	/**
	 * Element mapper for NCDataRef values. In each direction it holds exactly one handle entry per
	 * Data.
	 */
	public static class NCDataRefMapper
	extends GenericClassMapper
	{
		/**
		 * Key under which mapVOToData stores the handle; it defaults to HANDLE.
		 */
		private String keyInData = "HANDLE";

		public Object mapDataToVO( Data data ) throws MappingException
		{
			// A null or empty Data yields a null reference rather than an exception.
			if(data == null || data.size()==0) {
				return null;
			}else {
				return NCDataPropertyMapper.mapToReference( data.getHandle("HANDLE") );
			}
		}

		public Data mapVOToData( Object vo ) throws MappingException
		{
			Data result = new Data();
			NCDataRef nc = (NCDataRef) vo;
			result.put( getKeyInData(), NCDataPropertyMapper.mapToHandle( nc ) );

			return result;
		}

		public String getKeyInData()
		{
			return keyInData;
		}

		public void setKeyInData( String keyInData )
		{
			this.keyInData = keyInData;
		}
	} // end NCDataRefMapper
}
