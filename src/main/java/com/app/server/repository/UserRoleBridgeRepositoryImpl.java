/*
 * Ties the generic JPA repository to UserRoleBridge, with exact-match finders on either side of
 * the link, user or role.
 */
package com.app.server.repository;

import com.app.shared.authorization.UserRoleBridge;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The UserRoleBridge records in the database.
 */
@Repository
public class UserRoleBridgeRepositoryImpl extends RecordRepositoryImpl<UserRoleBridge> implements UserRoleBridgeRepository<UserRoleBridge> {

	public UserRoleBridgeRepositoryImpl() {
		super(UserRoleBridge.class);
	}

	@Override
	public List<UserRoleBridge> findByUserId(String userId) {
		// findBy writes this string into the JPQL as e.userId, so renaming the entity field means
		// changing it here.
		return findBy("userId", userId);
	}

	@Override
	public List<UserRoleBridge> findByRoleId(String roleId) {
		return findBy("roleId", roleId);
	}
}
