package com.app.server.repository;

import java.util.List;

/**
 * The stored UserCart records, as UserCartServiceImpl calls them.
 */
public interface UserCartRepository<T> extends RecordRepository<T> {

	/**
	 * Both finders match the column exactly; a null key finds no record.
	 */
	List<T> findByUserId(String userId);

	List<T> findByProductId(String productId);
}
