// Stand-in for the framework's Sprinkler, which no registry serves: the bean the controllers inject.
// The controllers call none of its members, so it holds none.
package com.spartan.sprinkler.core;

import org.springframework.stereotype.Component;

@Component
public class Sprinkler {
}
