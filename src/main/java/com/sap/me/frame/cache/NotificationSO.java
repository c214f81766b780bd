package com.sap.me.frame.cache;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.webservice.NotificationClientInterface;
import com.zaltero.frame.service.ServiceRegistryLocator;

import java.rmi.RemoteException;

import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.xml.ws.WebServiceException;

/**
 * Notification of the cache services of the servers of the cluster (looked up as "NotificationSO"):
 * the cache service of this server named by the notification is told the updated keys, and each
 * server of HTTP_SERVER (HOST_NAME, LISTEN_PORT) through the configured notification client. In a
 * transaction the notifications are sent once it has committed (CacheNotificationSync).
 */
public class NotificationSO implements NotificationSOInterface {

	private NotificationClientInterface notificationClient;

	public void notifyCacheUpdated(Iterable domainKeys, String name) {
		Transaction tx = currentTransaction();
		if (tx == null) {
			sendUpdateMessageInternal(domainKeys, name);
			return;
		}
		Data notification = new Data("CACHE_NAME", name);
		notification.put("DATA", toData(domainKeys));
		CacheNotificationSync.registerSynchronization(tx, notification);
	}

	public void notifyCacheUpdatedForced(Iterable domainKeys, String name) {
		sendUpdateMessageInternal(domainKeys, name);
	}

	public void notifyCluster(Iterable domainKeys, String cacheName) {
		BODataSource wip = (BODataSource) ServiceLocator.getService("WIPDataSource");
		Data servers = wip.executeQuery("SELECT HOST_NAME, LISTEN_PORT FROM HTTP_SERVER ORDER BY HOST_NAME, LISTEN_PORT");
		for (int i = 0; servers != null && i < servers.size(); i++) {
			Data server = servers.extractRow(i);
			try {
				notificationClient.notifyRemoteCache(server, toData(domainKeys), cacheName);
			} catch (RemoteException | WebServiceException e) {
				// a server that cannot be reached keeps its cache until it is notified again
				Utils.errorMsg("NotificationSO: " + server + ": " + e.getMessage());
			}
		}
	}

	public void sendUpdateMessageInternal(Iterable data, String cacheName) {
		if (ServiceRegistryLocator.getConfigurationRegistry().containsService(cacheName)) {
			Object cache = ServiceLocator.getService(cacheName);
			if (cache instanceof CacheInterface) {
				((CacheInterface) cache).notify(data);
			}
		}
		notifyCluster(data, cacheName);
	}

	public void setNotificationClient(NotificationClientInterface notificationClient) {
		this.notificationClient = notificationClient;
	}

	private static Data toData(Iterable keys) {
		if (keys instanceof Data) {
			return (Data) keys;
		}
		Data data = new Data();
		int row = 0;
		for (Object key : keys) {
			data.put("KEY", key, row++);
		}
		return data;
	}

	private static Transaction currentTransaction() {
		try {
			Transaction tx = JNDIUtils.getTransactionManager().getTransaction();
			return tx != null && tx.getStatus() == Status.STATUS_ACTIVE ? tx : null;
		} catch (Exception e) {
			return null;
		}
	}
}
