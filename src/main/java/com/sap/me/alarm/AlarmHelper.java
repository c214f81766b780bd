package com.sap.me.alarm;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.ext.SecurityContext;

/**
 * The alarm helper of the batch programs (looked up as the session bean "AlarmHelper"): alarms go to
 * the older layer's alarm object (AlarmBO); the certificate expiration warning period is the site's
 * system rule CERT_EXPIRE_WARN_PERIOD in days, 0 when it has no setting. The bean is called without its
 * caller's site or user: an alarm is sent for the site it names (SITE), whose alarm types it looks up, as
 * the user who signs it (SIG_USER_BO).
 */
public class AlarmHelper implements AlarmHelperInterface {

	private AlarmBOInterface alarmBO;
	private SystemRuleSOInterface systemRuleSO;

	public void setAlarmBO(AlarmBOInterface alarmBO) {
		this.alarmBO = alarmBO;
	}

	public void setSystemRuleSO(SystemRuleSOInterface systemRuleSO) {
		this.systemRuleSO = systemRuleSO;
	}

	public void schedClearingJob() throws BasicBOBeanException {
		alarmBO.sched();
	}

	public BOHandle send(Data in) throws BasicBOBeanException {
		String site = SecurityContext.instance().getSite(), user = SecurityContext.instance().getUserId();
		SecurityContext.instance().setSite(in.getString("SITE", site));
		UserBOHandle signer = UserBOHandle.convert(in.getHandle("SIG_USER_BO"));
		SecurityContext.instance().setUserId(signer == null ? user : signer.getUser());
		try {
			return alarmBO.send(in);
		} finally {
			SecurityContext.instance().setSite(site);
			SecurityContext.instance().setUserId(user);
		}
	}

	public BOHandle sendValidated(Data in) throws BasicBOBeanException {
		return send(in);
	}

	/** The warning period of the site (the callers pass the site). */
	public int getCertExpireWarnPeriodSystemRule(String site) throws BasicBOBeanException {
		Object setting = systemRuleSO.getSetting(site, "CERT_EXPIRE_WARN_PERIOD");
		return setting == null ? 0 : Integer.parseInt(setting.toString());
	}
}
