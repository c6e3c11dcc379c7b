package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Creates and finds the objects of one ontology type in RDF models.
 *
 * @param <T> The type this factory creates
 */
public interface OrmFactory<T extends Thing> {

    /**
     * Writes the type statements of a new object into the model and returns the object.
     */
    T createNew(Resource resource, Model model);

    /**
     * Returns the object for a resource that the model types with this factory's type, or empty.
     */
    Optional<T> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                            ValueConverterRegistry valueConverterRegistry);

    IRI getTypeIRI();

    Set<IRI> getParentTypeIRIs();

}
