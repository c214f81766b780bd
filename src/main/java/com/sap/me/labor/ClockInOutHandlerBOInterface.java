package com.sap.me.labor;

import com.sap.me.xchange.XMLMessageHandlerBOIface;

/**
 * <B>Description:</B><BR>
 * Message handler interface for Clock -In/out service.
 *
 * @see ClockInOutHandlerBO
 */
public interface ClockInOutHandlerBOInterface extends XMLMessageHandlerBOIface
{
}
