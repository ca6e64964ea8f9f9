// Stand-in for the framework's FindByBean, which no registry serves: the request body {"findKey": ...} of a finder.
package com.athena.framework.server.bean;

public class FindByBean {

	private Object findKey;

	public Object getFindKey() {
		return findKey;
	}
}
