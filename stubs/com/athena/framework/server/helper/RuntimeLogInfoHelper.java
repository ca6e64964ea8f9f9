// Stand-in for the framework's RuntimeLogInfoHelper, which no registry serves: the bean the controllers inject.
// The controllers call none of its members, so it holds none.
package com.athena.framework.server.helper;

import org.springframework.stereotype.Component;

@Component
public class RuntimeLogInfoHelper {
}
