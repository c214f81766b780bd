package com.sap.me.rtw;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Describes the interface of the RTW Config
 * application. 
 */
public interface RTWConfigApplicationInterface extends ApplicationInterface
	{
	/**
	 * The current revision
	 */
	public String _classRevision_ = 
			"$Revision$";

	/**
	 * Site field constant
	 */
	public String SITE = "SITE";
	
	/**
	 * Resource field constant
	 */
	public String RESOURCE = "RESRCE";
	
	/**
	 * Item field constant
	 */
	public String ITEM = "ITEM";
	
	/**
	 * Operation field constant
	 */
	public String OPERATION = "OPERATION";
	
	/**
	 * Yield/pack Lower Limit field constant
	 */
	public String YP_LOWERLIMIT = "LOW_LIMIT";
	
	/**
	 * Yield/pack Upper Limit field constant
	 */
	public String YP_UPPERLIMIT = "HI_LIMIT";
	
	/**
	 * Yield/pack Message Type field constant
	 */
	public String YP_MESSAGETYPE = "MESSAGE_TYPE";
	
	/**
	 * Yield/pack Collect By field constant
	 */
	public String YP_COLLECTBY = "YP_COLLECTBY";
	
	/**
	 * YP Collect by Group Size field constant
	 */
	public String YP_COLLECTBY_GROUPSIZE = "YP_COLLECTBY_GROUPSIZE";
	
	/**
	 * YP Collect by Time field constant
	 */
	public String YP_COLLECTBY_TIME = "YP_COLLECTBY_TIME";
	
	/**
	 * Yield/pack Time preference field constant
	 */
	public String YP_TIMEPREF = "TIME_PREF";
	
	/**
	 * Yield/pack Message Log field constant
	 */
	public String YP_EVENTLOG = "YP_EVENTLOG";
	
	/**
	 * Yield/pack "alarm sent" field constant
	 */
	public String YP_ALARMSENT = "YP_ALARMSENT";
	
	/**
	 * Yield/pack Current Shift field constant
	 */
	public String YP_PRODUCTIONSHIFT = "YP_PRODUCTIONSHIFT";
	
	/**
	 * Consecutive NC Code Level field constant
	 */
	public String CNC_NCCODELEVEL = "CNC_NCCODELEVEL";
	
	/**
	 * Consecutive NC Nonconformance field constant
	 */
	public String CNC_NONCONFORMANCE = "CNC_NONCONFORMANCE";
	
	/**
	 * Consecutive NC Message Type field constant
	 */
	public String CNC_MESSAGETYPE = "CNC_MESSAGETYPE";
	
	/**
	 * Consecutive NC Count field constant
	 */
	public String CNC_COUNT = "CNC_COUNT";
	
	/**
	 * Consecutive NC Message Log field constant
	 */
	public String CNC_MESSAGELOG = "CNC_MESSAGELOG";
	
	/**
	 * Consecutive NC Alarm Sent field constant
	 */
	public String CNC_MESSAGESENT = "CNC_MESSAGESENT";
	
	/**
	 * Consecutive NC Current Shift field constant
	 */
	public String CNC_PRODUCTIONSHIFT = "CNC_PRODUCTIONSHIFT";
	
	/**
	 * yield rate key to config value
	 */
	public String YIELD_RATE = "YIELD_RATE";
	
	/**
	 * consective nonconformance key to config value
	 */
	public String CONSEC_NC = "CONSEC_NC";
	
	/**
	 * collect by group size key to config value
	 */
	public String COLLECT_BY_GROUPSIZE = "COLLECT_BY_GROUPSIZE";
	
	/**
	 * collect by time interval key to config value
	 */
	public String COLLECT_BY_TIMEINTERVAL = "COLLECT_BY_TIME";
	
	/**
	 * counter reset key to config value
	 */
	public String COUNTER_RESET = "COUNTER_RESET";
	
	/**
	 * Real time consecutive nonconformance key to config value
	 */
	public String RTW_CONSEC_NC = "RTW_CONSEC_NC";
	
	/**
	 * Real time yield rate key to config value
	 */
	public String RTW_YIELD_RATE = "RTW_YIELD_RATE";
	
	/**
	 * modified date/time key to config value
	 */
	public String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	}
