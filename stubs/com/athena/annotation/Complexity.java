// Stand-in for the framework's Complexity, which no registry serves: only the values the controllers use.
package com.athena.annotation;

public enum Complexity {
	LOW, MEDIUM
}
