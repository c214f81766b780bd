package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class FindValidNCGroupsAndCodesResponseClassMapper extends GenericClassMapper {

    public FindValidNCGroupsAndCodesResponseClassMapper() {
        super();
        
        // The ncGroupsAndCodes rows go straight into the response data with no root entry.
        registerClassPrivatePM("ncGroupsAndCodes", new InlineCollectionPropertyMapper());
    }
}
