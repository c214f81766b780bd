package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SupInOutApplicationInterface extends ApplicationInterface {
  /**
   * These are the keys of the ApplicationVO entries that getSupervisorClockStatus returns.
   */
  String SITE = "SITE";
  String COMMENTS = "COMMENTS";
  String SUPERVISOR = "SUPERVISOR";
  /**
   * This has the same name as LaborRuleBOInterface.USER_ID but a different value. A class that
   * implements both interfaces must qualify the name, because a bare USER_ID is ambiguous there
   * and does not compile.
   */
  String USER_ID = "USER_ID";
  String DATE_TIME = "DATE_TIME";
  String USER_NAME = "USER_NAME";
  String CLOCK_STATUS = "CLOCK_STATUS";
  String DEFAULT_SCREEN = "SupInOutScreen";
  /**
   * The retrieves the clock status for the currently logged in Supervisor
   *
   * @param appVO the application vo
   * @return The vo ("DATE_TIME", "USER_ID", "USER_NAME", "CLOCK_STATUS"<Null> and "COMMENTS"<Null>)
   *         along with the success message if the operation is successful or a failure
   *         message in case of an exception.
   * @throws BasicBOBeanException if an exception occurs
   */
  ApplicationVO getSupervisorClockStatus(ApplicationVO appVO) throws BasicBOBeanException;

  /**
   * The method performs the clock in or clock out of the currently logged in supervisor
   *
   * @param appVO       the application vo
   * @param actionCode  the selected action code
   * @return The success message if the operation is successful or a failure
   *         message in case of an exception.
   * @throws BasicBOBeanException if an exception occurs
   */
  ApplicationVO performClockInOut(ApplicationVO appVO, int actionCode) throws BasicBOBeanException;
}
