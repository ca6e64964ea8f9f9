package com.app.shared.authorization;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * A link between a user and one of the user's roles. Its key is a new UUID, given when it is saved.
 */
@Entity
public class UserRoleBridge {

	/**
	 * The provider sets this key on persist, so a bridge saved with a key already set fails.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.UUID)
	private String userRoleBridgeId;

	private String userId;

	private String roleId;

	public String getUserRoleBridgeId() {
		return userRoleBridgeId;
	}

	public void setUserRoleBridgeId(String userRoleBridgeId) {
		this.userRoleBridgeId = userRoleBridgeId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * The key is on a field, so JPA reads fields, and this method maps to no column.
	 */
	public String _getPrimarykey() {
		return userRoleBridgeId;
	}
}
