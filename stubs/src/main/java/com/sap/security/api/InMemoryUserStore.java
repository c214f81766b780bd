/*
 * Part of the stand-in for an application server's user management API (the user store; not on
 * Maven Central): a plain in-memory user store behind UMFactory. Users are keyed by the unique id
 * "USER.<logon id>", accounts by "UACC.<logon id>"; logon ids are compared without regard to
 * case. Roles exist once they are named; a role's unique id is "ROLE.UME_ROLE_PERSISTENCE.un:" and its
 * unique name (the form the program's role constants use), and either names it. Passwords
 * are kept as salted SHA-256 hashes. Nothing is persisted.
 */
package com.sap.security.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Permissions;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class InMemoryUserStore implements IUserFactory, IUserAccountFactory, IRoleFactory {

	private static final String USER_PREFIX = "USER.";
	private static final String ACCOUNT_PREFIX = "UACC.";
	private static final String ROLE_PREFIX = "ROLE.UME_ROLE_PERSISTENCE.un:";

	/**
	 * Committed users by unique id.
	 */
	private final Map<String, UserData> users = new LinkedHashMap<String, UserData>();

	/**
	 * Committed accounts by unique id.
	 */
	private final Map<String, AccountData> accounts = new LinkedHashMap<String, AccountData>();

	/**
	 * Role name to unique ids of its users.
	 */
	private final Map<String, Set<String>> roleMembers = new LinkedHashMap<String, Set<String>>();

	/**
	 * Role name to the permissions it grants.
	 */
	private final Map<String, Permissions> rolePermissions = new HashMap<String, Permissions>();

	static String userId(String logonId) {
		return USER_PREFIX + logonId.toUpperCase(Locale.ROOT);
	}

	static String accountId(String logonId) {
		return ACCOUNT_PREFIX + logonId.toUpperCase(Locale.ROOT);
	}

	// ------------------------------------------------------------------ users

	public synchronized IUser getUser(String uniqueId) throws UMException {
		UserData data = users.get(uniqueId);
		if (data == null) {
			throw new NoSuchUserException("No user with id " + uniqueId);
		}
		return new User(data.copy(), false);
	}

	public IUser getUserByLogonID(String logonId) throws UMException {
		if (logonId == null) {
			throw new NoSuchUserException("No logon id given");
		}
		return getUser(userId(logonId));
	}

	public IUserMaint getMutableUser(String uniqueId) throws UMException {
		return (IUserMaint) getUser(uniqueId);
	}

	public synchronized IUserMaint newUser(String logonId) throws UMException {
		if (logonId == null || logonId.trim().length() == 0) {
			throw new UMException("A user needs a logon id");
		}
		if (users.containsKey(userId(logonId))) {
			throw new UMException("User " + logonId + " exists already");
		}
		UserData data = new UserData();
		data.uniqueId = userId(logonId);
		data.name = logonId;
		return new User(data, true);
	}

	public void commitUser(IUserMaint user, IUserAccount account) throws UMException {
		user.commit();
		account.commit();
	}

	public synchronized void deleteUser(String uniqueId) throws UMException {
		UserData data = users.remove(uniqueId);
		if (data == null) {
			throw new NoSuchUserException("No user with id " + uniqueId);
		}
		for (Iterator<AccountData> it = accounts.values().iterator(); it.hasNext();) {
			if (uniqueId.equals(it.next().userId)) {
				it.remove();
			}
		}
		for (Set<String> members : roleMembers.values()) {
			members.remove(uniqueId);
		}
	}

	public IUserSearchFilter getUserSearchFilter() {
		return new SearchFilter();
	}

	public synchronized ISearchResult searchUsers(IUserSearchFilter filter) throws UMException {
		SearchFilter f = (SearchFilter) filter;
		List<String> found = new ArrayList<String>();
		for (UserData data : users.values()) {
			if (f.accepts(data)) {
				found.add(data.uniqueId);
			}
		}
		return new SearchResult(found);
	}

	synchronized void store(UserData data) {
		users.put(data.uniqueId, data.copy());
	}

	synchronized UserData load(String uniqueId) {
		UserData data = users.get(uniqueId);
		return data == null ? null : data.copy();
	}

	synchronized IUserAccount[] getAccounts(String userUniqueId) {
		List<IUserAccount> result = new ArrayList<IUserAccount>();
		for (AccountData data : accounts.values()) {
			if (userUniqueId.equals(data.userId)) {
				result.add(new Account(data.copy(), false));
			}
		}
		return result.toArray(new IUserAccount[result.size()]);
	}

	// --------------------------------------------------------------- accounts

	public synchronized IUserAccount getUserAccountByLogonId(String logonId) throws UMException {
		if (logonId == null) {
			return null;
		}
		AccountData data = accounts.get(accountId(logonId));
		return data == null ? null : new Account(data.copy(), false);
	}

	public synchronized IUserAccount getMutableUserAccount(String uniqueId) throws UMException {
		AccountData data = accounts.get(uniqueId);
		if (data == null) {
			throw new UMException("No account with id " + uniqueId);
		}
		return new Account(data.copy(), false);
	}

	public synchronized IUserAccount newUserAccount(String logonId, String userUniqueId) throws UMException {
		if (logonId == null || logonId.trim().length() == 0) {
			throw new UMException("An account needs a logon id");
		}
		if (accounts.containsKey(accountId(logonId))) {
			throw new UMException("Account " + logonId + " exists already");
		}
		AccountData data = new AccountData();
		data.uniqueId = accountId(logonId);
		data.logonUid = logonId;
		data.userId = userUniqueId;
		return new Account(data, true);
	}

	synchronized void store(AccountData data) throws UMException {
		if (!users.containsKey(data.userId)) {
			throw new NoSuchUserException("No user with id " + data.userId + " for account " + data.logonUid);
		}
		accounts.put(data.uniqueId, data.copy());
	}

	synchronized AccountData loadAccount(String uniqueId) {
		AccountData data = accounts.get(uniqueId);
		return data == null ? null : data.copy();
	}

	// ------------------------------------------------------------------ roles

	public synchronized IRole getRoleByUniqueName(String uniqueName) throws UMException {
		if (uniqueName == null || uniqueName.length() == 0) {
			throw new UMException("No role name given");
		}
		members(uniqueName);
		return new Role(roleId(uniqueName));
	}

	public synchronized void addUserToRole(String userUniqueId, String roleUniqueId) throws UMException {
		if (!users.containsKey(userUniqueId)) {
			throw new NoSuchUserException("No user with id " + userUniqueId);
		}
		members(roleUniqueId).add(userUniqueId);
	}

	public synchronized void removeUserFromRole(String userUniqueId, String roleUniqueId) throws UMException {
		members(roleUniqueId).remove(userUniqueId);
	}

	/**
	 * Lets a role grant a permission (what the store's administration would do); IUser.hasPermission
	 * answers from these.
	 */
	public synchronized void grantPermission(String roleUniqueId, Permission permission) {
		members(roleUniqueId);
		roleUniqueId = roleId(roleUniqueId);
		Permissions permissions = rolePermissions.get(roleUniqueId);
		if (permissions == null) {
			permissions = new Permissions();
			rolePermissions.put(roleUniqueId, permissions);
		}
		permissions.add(permission);
	}

	/**
	 * @return the unique id of the role with this unique name or unique id
	 */
	static String roleId(String role) {
		return role.startsWith(ROLE_PREFIX) ? role : ROLE_PREFIX + role;
	}

	private Set<String> members(String role) {
		role = roleId(role);
		Set<String> members = roleMembers.get(role);
		if (members == null) {
			members = new LinkedHashSet<String>();
			roleMembers.put(role, members);
		}
		return members;
	}

	synchronized List<String> getRoles(String userUniqueId) {
		List<String> roles = new ArrayList<String>();
		for (Map.Entry<String, Set<String>> e : roleMembers.entrySet()) {
			if (e.getValue().contains(userUniqueId)) {
				roles.add(e.getKey());
			}
		}
		return roles;
	}

	synchronized boolean isMember(String userUniqueId, String role) {
		Set<String> members = roleMembers.get(roleId(role));
		return members != null && members.contains(userUniqueId);
	}

	synchronized boolean implies(String userUniqueId, Permission permission) {
		for (String role : getRoles(userUniqueId)) {
			Permissions permissions = rolePermissions.get(role);
			if (permissions != null && permissions.implies(permission)) {
				return true;
			}
		}
		return false;
	}

	synchronized List<String> getMembers(String role) {
		return new ArrayList<String>(members(role));
	}

	// ------------------------------------------------------------- data types

	static class UserData {
		String uniqueId;
		String name;
		String firstName;
		String lastName;
		String email;
		Locale locale;
		Map<String, String[]> attributes = new HashMap<String, String[]>();

		UserData copy() {
			UserData c = new UserData();
			c.uniqueId = uniqueId;
			c.name = name;
			c.firstName = firstName;
			c.lastName = lastName;
			c.email = email;
			c.locale = locale;
			for (Map.Entry<String, String[]> e : attributes.entrySet()) {
				c.attributes.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
			}
			return c;
		}
	}

	static class AccountData {
		String uniqueId;
		String logonUid;
		String userId;
		byte[] salt;
		byte[] passwordHash;
		boolean passwordChangeRequired;
		boolean locked;
		int lockReason;
		String securityPolicy;
		Date validFrom;
		Date validTo;

		AccountData copy() {
			AccountData c = new AccountData();
			c.uniqueId = uniqueId;
			c.logonUid = logonUid;
			c.userId = userId;
			c.salt = salt;
			c.passwordHash = passwordHash;
			c.passwordChangeRequired = passwordChangeRequired;
			c.locked = locked;
			c.lockReason = lockReason;
			c.securityPolicy = securityPolicy;
			c.validFrom = validFrom;
			c.validTo = validTo;
			return c;
		}
	}

	private static String key(String namespace, String name) {
		return namespace + "/" + name;
	}

	private static byte[] hash(byte[] salt, String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(salt);
			return digest.digest(password.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ------------------------------------------------------------ user object

	class User implements IUserMaint {

		private UserData data;
		private final boolean isNew;

		User(UserData data, boolean isNew) {
			this.data = data;
			this.isNew = isNew;
		}

		public String getUniqueID() {
			return data.uniqueId;
		}

		public String getName() {
			return data.name;
		}

		public String getFirstName() {
			return data.firstName;
		}

		public String getLastName() {
			return data.lastName;
		}

		public String getEmail() {
			return data.email;
		}

		public Locale getLocale() {
			return data.locale;
		}

		public String[] getAttribute(String namespace, String name) {
			String[] values = data.attributes.get(key(namespace, name));
			return values == null ? null : values.clone();
		}

		public IUserAccount[] getUserAccounts() {
			return getAccounts(data.uniqueId);
		}

		public boolean isMemberOfRole(String roleId, boolean recursive) {
			return isMember(data.uniqueId, roleId);
		}

		public boolean hasPermission(Permission permission) {
			return InMemoryUserStore.this.implies(data.uniqueId, permission);
		}

		public void setFirstName(String firstName) {
			data.firstName = firstName;
		}

		public void setLastName(String lastName) {
			data.lastName = lastName;
		}

		public void setEmail(String email) {
			data.email = email;
		}

		public void setAttribute(String namespace, String name, String[] values) {
			data.attributes.put(key(namespace, name), values == null ? null : values.clone());
		}

		public Iterator getRoles(boolean recursive) {
			return InMemoryUserStore.this.getRoles(data.uniqueId).iterator();
		}

		public void save() throws UMException {
			if (data.name == null || data.name.trim().length() == 0) {
				throw new UMException("A user needs a logon id");
			}
		}

		public void commit() throws UMException {
			save();
			synchronized (InMemoryUserStore.this) {
				if (isNew && users.containsKey(data.uniqueId)) {
					throw new UMException("User " + data.name + " exists already");
				}
				if (!isNew && !users.containsKey(data.uniqueId)) {
					throw new NoSuchUserException("User " + data.name + " was deleted");
				}
				store(data);
			}
		}

		public void rollback() {
			UserData stored = load(data.uniqueId);
			if (stored != null) {
				data = stored;
			}
		}
	}

	// --------------------------------------------------------- account object

	class Account implements IUserAccount {

		private AccountData data;
		private final boolean isNew;

		Account(AccountData data, boolean isNew) {
			this.data = data;
			this.isNew = isNew;
		}

		public String getUniqueID() {
			return data.uniqueId;
		}

		public String getLogonUid() {
			return data.logonUid;
		}

		public String getAssignedUserID() {
			return data.userId;
		}

		public boolean isUserAccountLocked() {
			return data.locked;
		}

		public boolean isPasswordLocked() {
			return false;
		}

		public Date getValidFromDate() {
			return data.validFrom;
		}

		public Date getValidToDate() {
			return data.validTo;
		}

		public int checkPasswordExtended(String password) {
			if (data.locked) {
				return CHECKPWD_USERLOCKED;
			}
			long now = System.currentTimeMillis();
			if ((data.validFrom != null && now < data.validFrom.getTime())
					|| (data.validTo != null && now > data.validTo.getTime())) {
				return CHECKPWD_NOT_VALID;
			}
			if (password == null || data.passwordHash == null
					|| !Arrays.equals(data.passwordHash, hash(data.salt, password))) {
				return CHECKPWD_WRONGPWD;
			}
			return CHECKPWD_OK;
		}

		public void setPassword(String password) throws UMException {
			if (password == null || password.length() == 0) {
				throw new InvalidPasswordException("The password may not be empty");
			}
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			data.salt = salt;
			data.passwordHash = hash(salt, password);
		}

		public void setPasswordChangeRequired(boolean required) {
			data.passwordChangeRequired = required;
		}

		public void setLocked(boolean locked, int reason) {
			data.locked = locked;
			data.lockReason = locked ? reason : 0;
		}

		public void setSecurityPolicy(String policy) {
			data.securityPolicy = policy;
		}

		public void save() throws UMException {
			if (data.userId == null) {
				throw new UMException("Account " + data.logonUid + " belongs to no user");
			}
		}

		public void commit() throws UMException {
			save();
			synchronized (InMemoryUserStore.this) {
				if (isNew && accounts.containsKey(data.uniqueId)) {
					throw new UMException("Account " + data.logonUid + " exists already");
				}
				store(data);
			}
		}

		public void rollback() {
			AccountData stored = loadAccount(data.uniqueId);
			if (stored != null) {
				data = stored;
			}
		}
	}

	// ------------------------------------------------------------ role object

	class Role implements IRole {

		private final String name;

		Role(String id) {
			this.name = id;
		}

		public String getUniqueID() {
			return name;
		}

		public String getUniqueName() {
			return name.substring(ROLE_PREFIX.length());
		}

		public Iterator getUserMembers(boolean recursive) {
			return getMembers(name).iterator();
		}
	}

	// ----------------------------------------------------------------- search

	static class SearchFilter implements IUserSearchFilter {

		private Pattern uniqueName;
		private String attributeKey;
		private Pattern attributeValue;

		public void setUniqueName(String value, int mode, boolean caseSensitive) {
			uniqueName = pattern(value, mode, caseSensitive);
		}

		public void setSearchAttribute(String namespace, String name, String value, int mode,
				boolean caseSensitive) {
			attributeKey = key(namespace, name);
			attributeValue = pattern(value, mode, caseSensitive);
		}

		private static Pattern pattern(String value, int mode, boolean caseSensitive) {
			String v = value == null ? "" : value;
			StringBuilder regex = new StringBuilder();
			if (mode == LIKE_OPERATOR) {
				for (String part : v.split("\\*", -1)) {
					if (regex.length() > 0 || v.startsWith("*")) {
						regex.append(".*");
					}
					regex.append(Pattern.quote(part));
				}
			} else {
				regex.append(Pattern.quote(v));
			}
			return Pattern.compile(regex.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE
					| Pattern.UNICODE_CASE);
		}

		boolean accepts(UserData data) {
			if (uniqueName != null && (data.name == null || !uniqueName.matcher(data.name).matches())) {
				return false;
			}
			if (attributeKey != null) {
				String[] values = data.attributes.get(attributeKey);
				if (values == null) {
					return false;
				}
				for (String v : values) {
					if (v != null && attributeValue.matcher(v).matches()) {
						return true;
					}
				}
				return false;
			}
			return true;
		}
	}

	static class SearchResult implements ISearchResult {

		private final List<String> ids;
		private final Iterator<String> it;

		SearchResult(List<String> ids) {
			this.ids = ids;
			this.it = ids.iterator();
		}

		public int size() {
			return ids.size();
		}

		public boolean hasNext() {
			return it.hasNext();
		}

		public Object next() {
			return it.next();
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
