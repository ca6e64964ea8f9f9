/*
 * Ties the generic JPA repository to UserCart and adds exact-match finders on the user and product
 * keys.
 */
package com.app.server.repository;

import com.app.shared.portal.UserCart;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The UserCart records in the database.
 */
@Repository
public class UserCartRepositoryImpl extends RecordRepositoryImpl<UserCart> implements UserCartRepository<UserCart> {

	public UserCartRepositoryImpl() {
		super(UserCart.class);
	}

	@Override
	public List<UserCart> findByUserId(String userId) {
		// The string is spliced into JPQL as a path, so it must match the UserCart field name.
		return findBy("userId", userId);
	}

	@Override
	public List<UserCart> findByProductId(String productId) {
		return findBy("productId", productId);
	}
}
