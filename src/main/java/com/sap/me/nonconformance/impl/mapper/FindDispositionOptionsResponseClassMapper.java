/*
 * Maps a disposition-options response and hands its dispositionOptions property to
 * DispositionOptionsPropertyMapper in place of the generic handling.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class FindDispositionOptionsResponseClassMapper extends GenericClassMapper {

    
    public FindDispositionOptionsResponseClassMapper() {
        super();
        
        registerClassPrivatePM("dispositionOptions", new DispositionOptionsPropertyMapper());
    }
}
