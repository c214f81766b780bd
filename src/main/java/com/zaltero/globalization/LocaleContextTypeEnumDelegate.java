package com.zaltero.globalization;

import com.zaltero.globalization.util.LocaleContextType;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;

/**
 * Writes a {@link LocaleContextType} for {@link java.beans.XMLEncoder} as a call of <code>LocaleContextType.valueOf(name)</code>.
 */
public class LocaleContextTypeEnumDelegate extends PersistenceDelegate
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /*
   * (non-Javadoc)
   * 
   * @see java.beans.PersistenceDelegate#instantiate(java.lang.Object, java.beans.Encoder)
   */
  @Override
  protected Expression instantiate(final Object oldInstance, final Encoder out)
  {
    final LocaleContextType type = (LocaleContextType) oldInstance;
    return new Expression(type, LocaleContextType.class, "valueOf", new Object[] { type.name() });
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.beans.PersistenceDelegate#mutatesTo(java.lang.Object, java.lang.Object)
   */
  @Override
  protected boolean mutatesTo(final Object oldInstance, final Object newInstance)
  {
    // enum constants are singletons
    return oldInstance == newInstance;
  }
}
