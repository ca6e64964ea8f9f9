package com.app.server.repository;

import java.util.List;

/**
 * The stored UserRoleBridge records, as UserRoleBridgeServiceImpl calls them.
 */
public interface UserRoleBridgeRepository<T> extends RecordRepository<T> {

	/**
	 * Both finders match the column exactly; a null key finds no record.
	 */
	List<T> findByUserId(String userId);

	List<T> findByRoleId(String roleId);
}
