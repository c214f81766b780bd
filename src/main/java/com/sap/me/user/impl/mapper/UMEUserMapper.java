/*
 * Maps a user-management configuration onto a basic user configuration, setting status before the
 * generic property copy. A null source gives TERMINATED, a locked account gives INACTIVE, and any
 * other source gives ACTIVE. A null target leaves status unset, and super.map is called in every
 * case.
 */
package com.sap.me.user.impl.mapper;

import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserStatus;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class UMEUserMapper extends GenericBeanMapper<UserManagementConfiguration, UserBasicConfiguration>{
	
	@Override
	public void map(UserManagementConfiguration umeConfiguration, UserBasicConfiguration configuration, BeanMapperFlag... flags) throws BeanMappingException{
		if (umeConfiguration == null && configuration != null)
			configuration.setStatus(UserStatus.TERMINATED);
		else if (configuration != null){
			if (umeConfiguration != null && umeConfiguration.isUserAccountLocked())
				configuration.setStatus(UserStatus.INACTIVE);
			else
				configuration.setStatus(UserStatus.ACTIVE);
		}
		super.map(umeConfiguration, configuration, flags);
	}

}
