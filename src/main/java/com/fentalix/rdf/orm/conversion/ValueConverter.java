package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import org.eclipse.rdf4j.model.Value;

/**
 * Converts the RDF values of a {@link Thing}'s properties into objects of one type, and back.
 *
 * @param <T> The type this converter handles
 */
public interface ValueConverter<T> {

    /**
     * Converts a value read from the given thing into an object of the desired type.
     */
    T convertValue(Value value, Thing thing, Class<? extends T> desiredType) throws OrmException;

    /**
     * Converts an object into the value to store on the given thing.
     */
    Value convertType(T type, Thing thing) throws OrmException;

    /**
     * @return The type this converter handles
     */
    Class<T> getType();

}
