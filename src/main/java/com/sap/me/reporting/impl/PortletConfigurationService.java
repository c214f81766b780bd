/*
 * Creates portlet configurations and finds them by portlet name. Creation maps the input bean to
 * Data, stores and reads it back through the injected business object, maps the result to a full
 * configuration, and then fills in its reference with a lookup by name through
 * findPortletConfigurationByKeyFields. Both injected collaborators must be set through their
 * setters before either service method is called.
 */
package com.sap.me.reporting.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.report.FindPortletConfigurationByKeyFieldsRequest;
import com.sap.me.report.PortletBasicConfiguration;
import com.sap.me.report.PortletConfigBOInterface;
import com.sap.me.report.PortletConfiguration;
import com.sap.me.report.PortletConfigurationServiceInterface;
import com.sap.me.report.PortletFullConfiguration;
import com.sap.me.reporting.domain.PortletConfigDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class PortletConfigurationService implements
		PortletConfigurationServiceInterface {

	private PortletConfigBOInterface portletConfigService;
	private DomainServiceInterface<PortletConfigDO> domainService;

	@Override
	public PortletFullConfiguration createProtletConfiguration(PortletConfiguration configuration) throws BusinessException {
		
		PortletFullConfiguration portletFullConfiguration = null;
		try {
			Data inputData = MapperFactory.mapToData(configuration);
			// The record is created and read back in a single call, so the returned Data holds the
			// stored values that are then mapped to the full configuration.
			Data outputData = this.portletConfigService.dbCreateAndRead(inputData);
			portletFullConfiguration = (PortletFullConfiguration) MapperFactory.mapToVO(outputData, PortletFullConfiguration.class);
			
			// The reference comes from a second lookup by portlet name rather than from the create
			// result. If that lookup returns an empty collection, iterator().next() throws
			// NoSuchElementException.
			FindPortletConfigurationByKeyFieldsRequest request = new FindPortletConfigurationByKeyFieldsRequest();
			request.setPortletName(portletFullConfiguration.getPortletName());
			portletFullConfiguration.setRef(findPortletConfigurationByKeyFields(request).iterator().next().getRef());
					
		} catch (BasicBOBeanException ex) {
			// Only BasicBOBeanException is converted to a BusinessException here; other exceptions
			// pass through unchanged.
			throw Exceptions.convert(ex);
		}
				
		return portletFullConfiguration;
	}
	
	@Override
	public Collection<PortletBasicConfiguration> findPortletConfigurationByKeyFields(FindPortletConfigurationByKeyFieldsRequest request) throws BusinessException {
		PortletConfigDO portletConfig = new PortletConfigDO();
		portletConfig.setPortletName(request.getPortletName());

		// The example object has only the portlet name set, and the lookup is passed the KEYS_ONLY
		// filter flag.
		Collection<PortletConfigDO> portletConfigurations = this.domainService.readByExample(portletConfig, new DomainFilterType[] { DomainFilterType.KEYS_ONLY });

		Collection<PortletBasicConfiguration> portletsBasicConfiguration = new ArrayList<PortletBasicConfiguration>();
		BeanMappingUtils.mapCollection(portletConfigurations, portletsBasicConfiguration, PortletBasicConfiguration.class, new BeanMapperFlag[0]);
		return portletsBasicConfiguration;
	}

	public void setPortletConfigService(PortletConfigBOInterface portletConfigService) {
		this.portletConfigService = portletConfigService;
	}

	public void setDomainService(DomainServiceInterface<PortletConfigDO> domainService) {
		this.domainService = domainService;
	}
}
