package com.sap.me.frame;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Just an extension of the SessionBean functionality for session beans
 */
public abstract class BaseSOBean implements SessionBean
{
  /**
   * Set by the container through setSessionContext and cleared in ejbRemove. It is null before the
   * first set and after removal.
   */
  protected SessionContext _context = null;

  /**
   * Required control fallback method for bean.  Nothing needed.
   */
  public void ejbCreate() {}
  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
   */
  public void setSessionContext(SessionContext ctx){_context = ctx;}

  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove(){_context = null;}

  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate() { }

  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate() { }
 
}
