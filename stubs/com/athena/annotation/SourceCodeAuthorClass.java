// Stand-in for the framework's SourceCodeAuthorClass, which no registry serves: the authorship note on a class.
package com.athena.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SourceCodeAuthorClass {

	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
