package com.sap.me.encyption;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class RemoteJarLoader {
	public void loadRemoteJar(String remoteMachineIp, String sid)
			throws IOException {
		// Parent ClassLoader
		ClassLoader sysloader = RemoteJarLoader.class.getClassLoader();
		// Child ClassLoader
		URLClassLoader classLoader = new URLClassLoader(new URL[0], sysloader);
		// Setting the ContextClassLoader
		Thread.currentThread().setContextClassLoader(classLoader);

		try {
			Method method = URLClassLoader.class.getDeclaredMethod("addURL",
					new Class[] { URL.class });

			method.setAccessible(true);
			if (getUrlConnectCheck(
					"file://%s/sapmnt/%s/SYS/global/security/lib/tools/iaik_jce.jar",
					remoteMachineIp, sid)) {
				method.invoke(
						sysloader,
						new Object[] { new URL(
								String.format(
										"file://%s/sapmnt/%s/SYS/global/security/lib/tools/iaik_jce.jar",
										remoteMachineIp, sid)) });
			} else {
				method.invoke(
						sysloader,
						new Object[] { new URL(
								String.format(
										"file:///sapmnt/%s/global/security/lib/tools/iaik_jce.jar",
										sid)) });
			}

		} catch (Throwable t) {
			throw new IOException(
					"Error, could not add URL to system classloader");
		}
	}

	// Returns whether the formatted URL can be opened
	private boolean getUrlConnectCheck(String url, String remoteSys,
			String nwSID) throws IOException {

		InputStream inputStream = null;
		try {
			URL connectURL = new URL(
					String.format(url.toString(), remoteSys, nwSID));
			inputStream = connectURL.openStream();
		} catch (MalformedURLException e) {
			return false;
		} catch (IOException e) {
			return false;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {

				}
			}

		}
		return true;
	}
}
