package com.sap.me.security.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.domain.XsrfTokenDO;
import com.sap.me.security.internal.XsrfToken;
import com.sap.me.security.internal.XsrfTokenServiceInterface;
import com.sap.xsrf.init.XsrfConfigurator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer Implementation of XsrfTokenServiceInterface. This class
 * is used by other services if a token is to be generated or validated.
 *
 */
public class XsrfTokenService 
	implements XsrfTokenServiceInterface 
{
	static private Logger logger = Logger.getLogger(XsrfTokenService.class.getName());
	static private Logger attackLogger = 
		Logger.getLogger(LoggingCategory.SECURITY_PREVENTION.getName());

	private XsrfTokenDomainServiceInterface domainService;
	private ApplicationSettingBOInterface applicationSettingService;

	/**
	 * The generated token must be at least 32 characters long. Otherwise substring throws
	 * StringIndexOutOfBoundsException before anything is stored.
	 */
	public XsrfToken generateXsrfToken()
		throws BusinessException
	{

		long timeStart = System.nanoTime();

		// Get date service. This is needed to set current date to the XSRF token which 
		// is used if the token is outside of validity period.
		DateGlobalizationServiceInterface dateService = 
			(DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		// Ensure generate occurs in update mode
		ServiceContext.instance().setProperty("UPDATE_ALLOWED_IN_READ_ONLY_MODE", true);
		
		// Create persistent token
		XsrfTokenDO tokenDO = new XsrfTokenDO();
		
		// Limit length of token to 32 characters
		tokenDO.setToken(XsrfConfigurator.getXsrfLibConfig().getXsrfTokenGenerator().generateToken().substring(0,32));  
		tokenDO.setCreatedDateTime(dateService.createDateTime());
		domainService.create(tokenDO);

		XsrfToken result = new XsrfToken();
		result.setToken(tokenDO.getToken());

		// The guard avoids building the timing message when FINE is off.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "generateXsrfToken took [" +
					(System.nanoTime() - timeStart) + "] nanoseconds");
		}
		
		return result;
	}

	/**
	 * A token counts as valid as long as a row with the same token exists. Its age is not checked
	 * here, so it stays valid until deleteXsrfTokens removes it.
	 */
	public boolean isXsrfTokenValid(XsrfToken token)
		throws BusinessException
	{

		long timeStart = System.nanoTime();
		boolean found;
		
		// Do a lookup against domain table
		XsrfTokenDO tokenDO = new XsrfTokenDO();
		tokenDO.setToken(token.getToken());
		Collection<XsrfTokenDO> collection = domainService.readByExample(tokenDO);
		
		// A null result from the lookup counts as not found.
		if (collection != null && !collection.isEmpty()) {
			found = true;
		}
		else {
			found = false;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "isXsrfTokenValid took [" +
					(System.nanoTime() - timeStart) + "] nanoseconds");
		}
		
		// Only failed lookups are written to the security prevention log, together with the token
		// value.
		if (!found) {
			attackLogger.warning("Xsrf token [" + token.getToken()  + "] validation failed.");
		}
		return found;
	}

	@Override
	public void deleteXsrfTokens()
		throws BusinessException
	{
		long timeStart = System.nanoTime();
		
		// The period is read on every run, so a changed setting applies to the next deletion.
		int minutes = getXsrfTokenValidityPeriod();
		
		domainService.deleteXsrfTokens(minutes);
		
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "deleteXsrfTokens took [" +
					(System.nanoTime() - timeStart) + "] nanoseconds");
		}
	}

	/**
	 * Reads validity period from application settings. If not found uses default value of 30.
	 * @return validity period in minutes
	 */
	private int getXsrfTokenValidityPeriod() throws BusinessException {
		int minutes = 30; // default 
		try
		{
			String value = applicationSettingService.getApplicationSetting("xsrf.token.validity.period");
			// A missing or empty setting keeps the 30-minute default. A non-numeric value throws
			// NumberFormatException, which is not converted.
			if (!Utils.isEmpty(value)) {
				minutes = Integer.valueOf(value);
			}
			
		}
		catch (BasicBOBeanException ex)
		{
			// Setting lookup failures are converted to the BusinessException this method declares.
			throw Exceptions.convert(ex);
		}
		return minutes;
	}
	
	/**
	 * @param domainService
	 *            the domainService to set
	 */
	public void setDomainService(XsrfTokenDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setApplicationSettingService(
			ApplicationSettingBOInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}
}
