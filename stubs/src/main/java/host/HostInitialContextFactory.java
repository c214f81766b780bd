/*
 * Stand-in for the application server's naming service (its JNDI initial context factory; not on
 * Maven Central). Every InitialContext is the program's own flat context, ClientInitialContext,
 * whose bindings are one static table per JVM. Closing a context releases nothing here: the
 * program closes its contexts right after each lookup (JNDIUtils), which must not clear the
 * server's bindings. In a JVM of its own, with java.naming.provider.url the server's remote naming
 * (rmi://host:port, HostRemoteNaming), a name bound nowhere here is looked up there.
 */
package host;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import com.zaltero.common.ClientInitialContext;

public class HostInitialContextFactory implements InitialContextFactory {

	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		Object url = environment == null ? null : environment.get(Context.PROVIDER_URL);
		return new ClientInitialContext(environment) {
			@Override
			public void close() {
				// the names stay bound: they belong to the server, not to this context
			}

			@Override
			public Object lookup(String name) throws NamingException {
				try {
					return super.lookup(name);
				} catch (NameNotFoundException e) {
					if (url == null || !url.toString().startsWith("rmi:")) {
						throw e;
					}
					return HostRemoteNaming.lookup(url.toString(), name);
				}
			}
		};
	}
}
