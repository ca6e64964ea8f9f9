package com.app.shared.portal;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * A product in a user's cart. Its key is a new UUID, given when it is saved.
 */
@Entity
public class UserCart {

	@Id
	@GeneratedValue(strategy = GenerationType.UUID)
	private String userCartId;

	/**
	 * userId and productId are plain strings, not relations. Nothing checks that the user or
	 * product exists, and nothing stops one user holding the same product twice.
	 */
	private String userId;

	private String productId;

	public String getUserCartId() {
		return userCartId;
	}

	public void setUserCartId(String userCartId) {
		this.userCartId = userCartId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String _getPrimarykey() {
		return userCartId;
	}
}
