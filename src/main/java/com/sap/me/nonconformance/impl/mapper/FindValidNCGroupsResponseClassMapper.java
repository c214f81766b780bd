package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class FindValidNCGroupsResponseClassMapper extends GenericClassMapper {

    public FindValidNCGroupsResponseClassMapper() {
        super();
        
        // The ncGroups rows go straight into the response data with no root entry.
        registerClassPrivatePM("ncGroups", new InlineCollectionPropertyMapper());
    }
}
