package com.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service: the controllers, repositories and entities under com.app, the framework beans
 * under com.athena and com.spartan, and the embedded H2 database whose tables are made from the entities.
 */
@SpringBootApplication(scanBasePackages = { "com.app", "com.athena", "com.spartan" })
public class Application {

	// Sprinkler and RuntimeLogInfoHelper are components under com.spartan and com.athena, so only
	// this scan list brings them in.
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
