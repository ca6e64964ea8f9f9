// Stand-in for the framework's SpartanPersistenceException, which no registry serves.
package com.athena.framework.server.exception.repository;

public class SpartanPersistenceException extends Exception {
}
