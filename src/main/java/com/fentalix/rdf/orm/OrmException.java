package com.fentalix.rdf.orm;

/**
 * Thrown when the RDF object mapping cannot turn a value into an object or back.
 */
public class OrmException extends RuntimeException {

    public OrmException(String message) {
        super(message);
    }

    public OrmException(String message, Throwable cause) {
        super(message, cause);
    }

}
