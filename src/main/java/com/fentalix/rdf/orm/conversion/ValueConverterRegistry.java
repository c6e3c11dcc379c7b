package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Set;

import org.eclipse.rdf4j.model.Value;

/**
 * Converts values through the {@link ValueConverter} registered for each type.
 */
public interface ValueConverterRegistry {

    <T> T convertValue(Value value, Thing thing, Class<T> desiredType) throws OrmException;

    <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) throws OrmException;

    <T> Value convertType(T type, Thing thing) throws OrmException;

    <T> Set<Value> convertTypes(Set<T> types, Thing thing) throws OrmException;

    <T> void registerValueConverter(ValueConverter<T> converter);

}
