package com.sap.me.production;

import com.sap.me.system.base.ApplicationInterface;

/** Interface for Enterprise Bean: ECOApplication
 *
 */
public interface ECOApplication extends ApplicationInterface, ECOApplicationInterface {


}
