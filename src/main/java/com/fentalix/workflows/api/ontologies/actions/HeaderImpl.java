/*
 * Implements Header over a backing RDF model. Each getter reads the value stored for its predicate
 * and converts it to String through the registry, each setter converts the string to an RDF Value
 * before storing it, and each clear method removes the predicate's values through ThingImpl.
 * Predicate IRIs are literal strings that must match the interface constants.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class HeaderImpl extends ThingImpl implements Thing, Actions_Thing, Header {

/**
 * Delegates all state to ThingImpl; the two constructors differ only in how the subject is given.
 */
public            HeaderImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

public            HeaderImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

/**
 * Returns empty when the header has no value statement; conversion errors come from convertValue.
 */
public    Optional<String> getHasHeaderValue() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderValue"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

public    void setHasHeaderValue(String hasHeaderValue) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHeaderValue, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderValue"));
    }

public    boolean clearHasHeaderValue() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderValue"));
    }

/**
 * Same read path as getHasHeaderValue, applied to the header name predicate.
 */
public    Optional<String> getHasHeaderName() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderName"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

/**
 * Converts the name with the registry before setProperty writes it.
 */
public    void setHasHeaderName(String hasHeaderName) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHeaderName, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderName"));
    }

public    boolean clearHasHeaderName() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeaderName"));
    }

}
