package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class FindValidNCCodesResponseClassMapper extends GenericClassMapper {

    public FindValidNCCodesResponseClassMapper() {
        super();
        
        // The ncCodes rows go straight into the response data with no root entry.
        registerClassPrivatePM("ncCodes", new InlineCollectionPropertyMapper());
    }
}
